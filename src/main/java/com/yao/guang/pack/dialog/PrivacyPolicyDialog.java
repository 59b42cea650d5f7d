package com.yao.guang.pack.dialog;

import android.app.Activity;

import com.yao.guang.R;

import unnamed.StringDecoder;

/**
 * 首次启动的隐私政策框：同意或不同意，各自交给调用方（PrivacyManager）。
 */
public class PrivacyPolicyDialog extends BaseConfirmDialog {

    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
    }

    public void show(Runnable onAgree, Runnable onDisagree) {
        showContent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                R.string.yg_sdk_agree, onAgree, R.string.yg_sdk_disagree, onDisagree);
    }
}
