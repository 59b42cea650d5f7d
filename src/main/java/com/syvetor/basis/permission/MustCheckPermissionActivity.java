package com.syvetor.basis.permission;

import androidx.appcompat.app.AppCompatActivity;

import permissions.dispatcher.PermissionRequest;

/**
 * 必须先检查存储（及电话状态）权限的页面：StoragePermissionHelper 申请权限后按结果回调这些方法。
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {

    /**
     * 存储与电话状态权限都已允许
     */
    public abstract void checkStorageNeedPermission();

    /**
     * 只需存储权限时，存储权限已允许
     */
    public abstract void checkStorageNotPhoneStateNeedPermission();

    public abstract void onStorageDenied();

    public abstract void onStorageNeverAskAgain();

    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateNeverAskAgain();

    public abstract void onStorageShowRationale(PermissionRequest request);

    public abstract void onStorageNotPhoneStateShowRationale(PermissionRequest request);
}
