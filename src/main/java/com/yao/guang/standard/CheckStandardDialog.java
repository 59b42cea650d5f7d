package com.yao.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * 合规检查的提示框：列出尚未完成的合规步骤，点外面或返回即关闭
 */
public class CheckStandardDialog extends Dialog {

    private final Activity activity;
    private final TextView contentView;

    public CheckStandardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics());
        contentView = new TextView(activity);
        contentView.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scrollView);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 显示这些步骤说明；所属页面已结束时不显示
     */
    public void showContent(String content) {
        contentView.setText(content);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        show();
    }
}
