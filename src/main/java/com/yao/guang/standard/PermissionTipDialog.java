package com.yao.guang.standard;

import android.app.Activity;

import com.yao.guang.R;
import com.yao.guang.pack.dialog.BaseConfirmDialog;

/**
 * 权限被拒后引导用户去应用设置打开权限的提示框（PermissionManager）：去设置或取消。
 */
public class PermissionTipDialog extends BaseConfirmDialog {

    public PermissionTipDialog(Activity activity) {
        super(activity);
    }

    public void show(String title, String content, Runnable onSettings, Runnable onCancel) {
        showContent(title, content, R.string.yg_sdk_settings, onSettings, R.string.yg_sdk_cancel, onCancel);
    }
}
