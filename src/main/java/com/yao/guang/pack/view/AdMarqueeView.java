package com.yao.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 广告上方的跑马灯：一排灯珠依次变换颜色。
 * 样式 2 用一组颜色轮转；样式 3 用两组颜色，每一步在两组之间交替；其余样式用一组默认颜色
 */
public class AdMarqueeView extends View {

    private static final long STEP_MILLIS = 300L;
    private static final int[] DEFAULT_COLORS = {0xFFFFCC00, 0xFFFFFFFF};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int style;
    private int[] colors = DEFAULT_COLORS;
    private int[] firstColors;
    private int[] secondColors;
    private int step;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            step++;
            invalidate();
            if (isAttachedToWindow() && getVisibility() == VISIBLE) {
                postDelayed(this, STEP_MILLIS);
            }
        }
    };

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
    }

    public void setMultiColors(int[] firstColors, int[] secondColors) {
        if (firstColors != null && firstColors.length > 0 && secondColors != null && secondColors.length > 0) {
            this.firstColors = firstColors.clone();
            this.secondColors = secondColors.clone();
            invalidate();
        }
    }

    private int[] currentColors() {
        if (style == 3 && firstColors != null) {
            return step % 2 == 0 ? firstColors : secondColors;
        }
        return colors;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTicker();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        restartTicker();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    private void restartTicker() {
        removeCallbacks(ticker);
        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
            postDelayed(ticker, STEP_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        int[] palette = currentColors();
        float radius = height / 4f;
        float gap = radius * 4f;
        int count = Math.max(1, (int) (width / gap));
        float startX = getPaddingLeft() + (width - (count - 1) * gap) / 2f;
        float centerY = getPaddingTop() + height / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(palette[(i + step) % palette.length]);
            canvas.drawCircle(startX + i * gap, centerY, radius, paint);
        }
    }
}
