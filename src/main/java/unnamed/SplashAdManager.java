/*
 * Holds singleton state for shrinking a splash ad view into a small floating spot inside another
 * container. animateToContainer moves the view into the target container and scales and moves it,
 * pivoting on its top-left corner, to a corner position set by the margins, the alignment and the
 * target size. When the animation ends it puts the view into a new FrameLayout wrapper sized to
 * the target dimensions. The wrapper is returned at once, still empty and unattached, and
 * AnimationCallback reports the start and end. targetWidth, targetHeight and the fallback sizes
 * are read from fields, so they need to be set before animating.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdManager {
    public static volatile SplashAdManager instance = null;

    /**
     * A soft reference lets the cached ad be reclaimed under memory pressure, so readers may find
     * it cleared.
     */
    public SoftReference<CSJSplashAd> splashAdRef;
    public int[] location = new int[2];

    public int targetWidth;
    public int targetHeight;

    public View sourceView;

    public boolean animating = false;

    // 容器宽高为0时使用的尺寸
    public int fallbackWidth;
    public int fallbackHeight;

    // Margin
    public int marginLeft;
    public int marginBottom;

    // 对齐方式：0 靠左，其他值靠右
    public int alignment;

    // Animation
    public int animationDuration;

    /**
     * The defaults are a 16dp side margin, a 100dp bottom margin, right alignment and a 300 ms
     * animation, with dp converted through the application from AppBootstrap.
     */
    public SplashAdManager() {
        Application app = AppBootstrap.getApplication();
        marginLeft = ViewUtils2.dpToPx(app, 16.0F);
        marginBottom = ViewUtils2.dpToPx(app, 100.0F);
        alignment = 1;
        animationDuration = 300;
    }

    public static SplashAdManager getInstance() {
        long start = System.currentTimeMillis();
        SplashAdManager retVal;
        if(instance == null) {
            synchronized (SplashAdManager.class) {
                try {
                    // This is the same double-checked creation under the class lock as in other
                    // singletons; a constructor failure is rethrown after the timing print.
                    if(instance == null) {
                        instance = new SplashAdManager();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602056L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
            retVal = instance;
        } else {
            retVal = instance;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602056L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    public void reset() {
        long start = System.currentTimeMillis();
        // Only the ad reference and source view are cleared; sizes, margins and alignment keep
        // their values.
        splashAdRef = null;
        sourceView = null;
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602056L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ViewGroup animateToContainer(final View view, final ViewGroup targetContainer, AnimationCallback callback) {
        long start = System.currentTimeMillis();
        // It returns null without touching either view when either one is missing.
        if (view == null || targetContainer == null) {
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602056L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        }

        // Get view location on screen
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        Context context = targetContainer.getContext();
        final int originWidth = view.getWidth();
        final int originHeight = view.getHeight();
        final int containerWidth = targetContainer.getWidth();
        final int containerHeight = targetContainer.getHeight();
        // A container not yet laid out reports 0, so the fallback sizes stand in for its width and
        // height.
        final int actualContainerWidth = containerWidth == 0 ? fallbackWidth : containerWidth;
        final int actualContainerHeight = containerHeight == 0 ? fallbackHeight : containerHeight;

        // The scale factors map the current size to the target size; for example, a 1080x1920 view
        // with a 270x480 target scales by 0.25 on both axes. A view with width or height 0 gives a
        // non-finite scale.
        final float scaleX = (float) targetWidth / (float) originWidth;
        final float scaleY = (float) targetHeight / (float) originHeight;

        // These are positions in the container's coordinates. For example, a container 1080 wide
        // with a 48 margin and a 270 target gives tx = 1080 - 48 - 270 = 762 when right-aligned,
        // or 48 when alignment is 0; ty = containerHeight - marginBottom - targetHeight.
        final float tx = alignment == 0 ? marginLeft : actualContainerWidth - marginLeft - targetWidth;
        final float ty = actualContainerHeight - marginBottom - targetHeight;

        // 先把视图移到目标容器中做缩放动画，动画结束后再放入包裹容器
        ViewUtils.remove(view);

        // The view keeps its original size here, so the scale animation, not the layout, does the
        // shrinking.
        targetContainer.addView(view, new FrameLayout.LayoutParams(originWidth, originHeight));
        final FrameLayout wrapContainer = new FrameLayout(context);

        // With the pivot at the top-left corner, x and y place the top-left of the shrunken view
        // exactly at tx and ty.
        view.setPivotX(0);
        view.setPivotY(0);
        // At tension 0, OvershootInterpolator never passes the end value, so the move simply
        // decelerates into place.
        view.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(tx)
                .y(ty)
                .setInterpolator(new OvershootInterpolator(0))
                .setDuration(animationDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long start = System.currentTimeMillis();
                        if(callback != null) {
                            // The callback gets the configured duration in milliseconds.
                            callback.onStart(animationDuration);
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602004L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        long start = System.currentTimeMillis();
                        // The view leaves the target container and gets its scale and position
                        // reset, because from here the wrapper carries both the size and the
                        // offset.
                        ViewUtils.remove(view);

                        view.setScaleX(1);
                        view.setScaleY(1);
                        view.setX(0);
                        view.setY(0);

                        int[] containerLocation = new int[2];
                        targetContainer.getLocationOnScreen(containerLocation);

                        // The wrapper's offset combines the animated destination with the
                        // container's and the view's original screen positions; for example, tx
                        // 762 with the container and the view both at screen x 0 gives 762.
                        float targetViewTranslateX = (tx - containerLocation[0]) + viewLocation[0];
                        float targetViewTranslateY = (ty - containerLocation[1]) + viewLocation[1];
                        // A size of -1 is MATCH_PARENT, so the view fills the wrapper, which is
                        // laid out at targetWidth by targetHeight.
                        wrapContainer.addView(view, -1, -1);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                        targetContainer.addView(wrapContainer, layoutParams);
                        wrapContainer.setTranslationX(targetViewTranslateX);
                        wrapContainer.setTranslationY(targetViewTranslateY);

                        if(callback != null) {
                            callback.onEnd();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1711078602004L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        long start = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1711078602004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        long start = System.currentTimeMillis();
                        {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1711078602004L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
        {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602056L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // This returns before the animation finishes, while the wrapper still has no parent
            // and no child.
            return wrapContainer;
        }
    }

    /**
     * onStart receives the animation duration in milliseconds, and onEnd runs after the view sits
     * in its wrapper.
     */
    public interface AnimationCallback {
        void onStart(int duration);
        void onEnd();
    }
}
