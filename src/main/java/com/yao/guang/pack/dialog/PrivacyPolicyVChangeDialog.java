package com.yao.guang.pack.dialog;

import android.app.Activity;

import com.yao.guang.R;

import unnamed.StringDecoder;

/**
 * 隐私政策有重大变更时的告知框：显示服务端给出的变更说明，只有一个知道了的按钮。
 */
public class PrivacyPolicyVChangeDialog extends BaseConfirmDialog {

    private PrivacyPolicyVChangeDialog(Activity activity) {
        super(activity);
    }

    public static void show(Activity activity, String description) {
        new PrivacyPolicyVChangeDialog(activity).showContent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                description, R.string.yg_sdk_ok, null, 0, null);
    }
}
