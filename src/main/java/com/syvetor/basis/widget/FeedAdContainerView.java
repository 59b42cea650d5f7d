package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 盖在信息流网页上的一层：网页里每个广告位的广告视图放在这里，按网页给出的位置摆放与显隐。
 */
public class FeedAdContainerView extends FrameLayout {

    private final int[] ownLocation = new int[2];

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 放入一个广告视图，宽度为 width 像素（不大于 0 时占满）
     */
    public void addAdView(int width, ViewGroup adView) {
        if (adView == null) {
            return;
        }
        LayoutParams params = new LayoutParams(width <= 0 ? LayoutParams.MATCH_PARENT : width, LayoutParams.WRAP_CONTENT);
        if (adView.getParent() == this) {
            adView.setLayoutParams(params);
            return;
        }
        detach(adView);
        addView(adView, params);
    }

    /**
     * 显示一个广告视图（不在这一层时先放进来）；曝光是否上报（needReport）由网页与 FeedAdBridge 处理
     */
    public void showAdView(ViewGroup adView, boolean needReport) {
        if (adView == null) {
            return;
        }
        if (adView.getParent() != this) {
            detach(adView);
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        adView.setVisibility(View.VISIBLE);
    }

    /**
     * 按网页滚动后的位置（窗口坐标，像素）摆放一个广告视图，hide 时隐藏它
     */
    public void updateAdView(ViewGroup adView, int windowX, int windowY, boolean needReport, boolean hide) {
        if (adView == null || adView.getParent() != this) {
            return;
        }
        getLocationInWindow(ownLocation);
        adView.setTranslationX(windowX - ownLocation[0]);
        adView.setTranslationY(windowY - ownLocation[1]);
        adView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
