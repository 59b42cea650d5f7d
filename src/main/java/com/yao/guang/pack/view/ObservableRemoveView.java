package com.yao.guang.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 不占地方的哨兵视图：放进一个容器里，容器（或它自己）从窗口上拿掉时通知监听者
 */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public ObservableRemoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        OnRemoveListener listener = removeListener;
        if (listener != null) {
            listener.onRemove();
        }
    }
}
