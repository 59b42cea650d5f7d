package com.yao.guang.pack.dialog;

import android.app.Activity;

import com.yao.guang.R;

import unnamed.StringDecoder;

/**
 * 撤回隐私政策同意的确认框：取消什么也不改，确认交给调用方（PrivacyManager 随之注销并退出应用）。
 */
public class RevokePrivacyPolicyDialog extends BaseConfirmDialog {

    private RevokePrivacyPolicyDialog(Activity activity) {
        super(activity);
    }

    public static void show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        new RevokePrivacyPolicyDialog(activity).showContent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.string.yg_sdk_confirm, onConfirm,
                R.string.yg_sdk_cancel, onCancel);
    }
}
