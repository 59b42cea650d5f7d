package com.yao.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yao.guang.R;

/**
 * SDK 的确认框（隐私政策、政策变更、撤回同意、权限引导共用）：标题、可滚动的说明与一到两个按钮；
 * 点按钮先关闭再执行该按钮的动作，点外面与返回键不关闭。所属页面已结束时不显示。
 */
public class BaseConfirmDialog extends Dialog {

    private final Activity activity;
    private final TextView titleView;
    private final TextView messageView;
    private final Button positiveButton;
    private final Button negativeButton;

    public BaseConfirmDialog(Activity activity) {
        super(activity, R.style.SSdkCustomDialog);
        this.activity = activity;
        setContentView(R.layout.yg_sdk_dialog_confirm);
        titleView = findViewById(R.id.yg_sdk_dialog_title);
        messageView = findViewById(R.id.yg_sdk_dialog_message);
        positiveButton = findViewById(R.id.yg_sdk_dialog_positive);
        negativeButton = findViewById(R.id.yg_sdk_dialog_negative);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 填好内容并显示；negativeText 为 0 时只有一个按钮
     */
    protected void showContent(CharSequence title, CharSequence message, int positiveText, final Runnable onPositive,
                               int negativeText, final Runnable onNegative) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        positiveButton.setText(positiveText);
        positiveButton.setOnClickListener(v -> {
            dismiss();
            if (onPositive != null) {
                onPositive.run();
            }
        });
        if (negativeText == 0) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            negativeButton.setOnClickListener(v -> {
                dismiss();
                if (onNegative != null) {
                    onNegative.run();
                }
            });
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        show();
    }
}
