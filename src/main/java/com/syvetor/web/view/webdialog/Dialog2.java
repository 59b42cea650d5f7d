package com.syvetor.web.view.webdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 网页模块的提示弹窗：居中显示一段文字，按配置的时长自动关闭（时长不大于 0 时点一下关闭）。
 */
public class Dialog2 {

    /**
     * 弹窗的内容与时长（毫秒）
     */
    public static class Config {
        public long duration;
        public String message;
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    public Dialog2(Context context) {
        this.context = context;
    }

    public void show(Config config) {
        if (config == null || TextUtils.isEmpty(config.message)) {
            return;
        }
        dismiss();
        TextView messageView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(padding / 2f);
        messageView.setBackground(background);
        messageView.setText(config.message);
        messageView.setOnClickListener(v -> dismiss());

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(messageView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(config.duration <= 0);
        dialog.show();
        if (config.duration > 0) {
            handler.postDelayed(this::dismiss, config.duration);
        }
    }

    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
