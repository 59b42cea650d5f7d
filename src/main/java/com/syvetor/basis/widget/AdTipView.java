package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 盖在广告上方的一条提示文字（如“看完视频可领取奖励”）。
 */
public class AdTipView extends FrameLayout {

    private final TextView tipText;

    public AdTipView(Context context) {
        super(context);
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        tipText.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(padding * 2);
        tipText.setBackground(background);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * 设置要提示的文字；点击提示时交给 listener（可为空）
     */
    public void setup(ViewGroup container, String tip, View.OnClickListener listener) {
        tipText.setText(tip);
        setVisibility(TextUtils.isEmpty(tip) || container == null ? GONE : VISIBLE);
        tipText.setOnClickListener(listener);
    }

    /**
     * 放到广告容器的最上层
     */
    public void attachTo(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        container.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bringToFront();
    }
}
