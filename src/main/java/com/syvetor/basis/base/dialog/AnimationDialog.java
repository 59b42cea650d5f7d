package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Animation;

import androidx.annotation.LayoutRes;

/**
 * 内容以缩放淡入方式出现的全屏弹窗：子类给出布局（{@link #getLayoutResource()}）并在 {@link #init()} 里完成初始化。
 */
public abstract class AnimationDialog extends Dialog {

    private static final long ENTER_DURATION = 300L;

    private View contentView;

    public AnimationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(getLayoutResource(), null, false);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (contentView != null) {
            AnimationSet enter = new AnimationSet(false);
            ScaleAnimation scale = new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scale.setInterpolator(new OvershootInterpolator());
            enter.addAnimation(scale);
            enter.addAnimation(new AlphaAnimation(0f, 1f));
            enter.setDuration(ENTER_DURATION);
            contentView.startAnimation(enter);
        }
    }
}
