package com.syvetor.answer.router;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import unnamed.PermissionCallback;

/**
 * 把权限页的结果转给宿主的 PermissionCallback：权限页结束（允许或拒绝）后宿主都继续往下走，
 * 拒绝由权限页自己记下，24 小时内不再询问。
 */
public class PermissionResultCallback implements AnswerCheckPermissionActivity.PermissionCallback {

    private final PermissionCallback callback;

    public PermissionResultCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRejected() {
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = null;
        if (callback != null) {
            callback.onGranted();
        }
    }

    @Override
    public void onAllowed() {
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = null;
        if (callback != null) {
            callback.onGranted();
        }
    }
}
