package com.yao.guang.pack.view.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包着广告 SDK 给出的视频视图的容器；量尺寸时要看的是里面那个视频视图
 */
public class MediaViewLayout extends FrameLayout {

    public MediaViewLayout(Context context) {
        super(context);
    }

    public MediaViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 包着的视频视图；还没放进来时是容器自己 */
    public View getInnerView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }
}
