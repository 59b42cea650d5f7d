/*
 * Shrinks the activity's content child when the soft keyboard covers part of the window. The
 * constructor takes the first child of android.R.id.content and registers a global layout listener
 * on it. On each layout pass the visible window height is compared with the last one seen; if it
 * changed, the child's layout height is recalculated and a relayout is requested.
 * removeLayoutListener detaches the listener, and no adjustment happens after that.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 输入法弹出时调整内容布局高度
 */
public class SoftInputAdjuster {

    private final FrameLayout contentView;
    private View contentChild;
    /**
     * Held so the height can be changed in place; requestLayout then applies the new value.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height runs the adjustment.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Has to run after the content view is set, since getChildAt(0) on an empty content frame
     * gives null and the listener registration below would throw.
     */
    public SoftInputAdjuster(Activity activity) {
        this.contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentChild = contentView.getChildAt(0);
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                onGlobalLayout2(SoftInputAdjuster.this);
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1711078602273L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        this.contentLayoutParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();
    }

    private int computeVisibleHeight() {
        long startTime = System.currentTimeMillis();
        Rect rect = new Rect();
        contentChild.getWindowVisibleDisplayFrame(rect);

        // The visible display frame leaves out the area under the keyboard; for example, top 72
        // and bottom 1200 give 1128.
        int result = rect.bottom - rect.top;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602273L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void onGlobalLayout2(SoftInputAdjuster softInputSolution) {
        long startTime = System.currentTimeMillis();
        softInputSolution.adjustLayoutHeight();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602273L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 调整FrameLayout布局大小
     */
    private void adjustLayoutHeight() {
        long startTime = System.currentTimeMillis();
        int visibleHeight = computeVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            // 获取到原始view的高度
            int height = contentView.getMeasuredHeight();
            // 获取键盘高度
            int balanceHeight = height - visibleHeight;
            // 高度差大于默认高度/4
            if (balanceHeight > height / 4) {
                // Android 4.4 及以上额外加上状态栏高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = height - balanceHeight + ScreenUtils2.getStatusBarHeight(contentView.getResources());
                } else {
                    contentLayoutParams.height = height - balanceHeight;
                }
            } else {
                contentLayoutParams.height = height;
            }
            // 重新给View布局
            contentChild.requestLayout();
            // Stored only after an adjustment, so later passes with an unchanged visible height do
            // nothing, including the pass that requestLayout triggers.
            lastVisibleHeight = visibleHeight;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602273L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void removeLayoutListener() {
        long startTime = System.currentTimeMillis();
        // The null checks and the reset below make a second call a no-op.
        if (layoutListener != null && contentChild != null) {
            contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602273L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
