/*
 * Shows a native ad in a splash layout with a countdown ring and a blurred background.
 * setNativeDate finds the progress ring, close button and background image in rootView and insets
 * the button by half the ring width. It then builds a three-second animator that fills the ring
 * and clicks the close button at its end, passes the data to the base class, and shows the splash
 * layout. A posted runnable later starts the animator, and the screen's aspect ratio decides
 * whether the background shows. initialize registers an image helper whose callback fills the
 * background with a blurred copy of the ad image. releaseAnimator stops the countdown without
 * triggering the close.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yao.guang.R;
import com.yao.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

public class SplashAdScene extends BaseNativeAdView {

    private ValueAnimator animator;
    private CircleProgressView2 progressView;
    private View closeButton;
    private ImageView bgImageView;

    public SplashAdScene(Context context, @NonNull ViewGroup adParentView) {
        super(context, adParentView);
    }

    /**
     * Return the field as stored, which is null until setNativeDate assigns it; the anonymous
     * listeners below reach the fields through these.
     */
    public static ImageView getBgImageView(SplashAdScene scene) {
        // The same timing check wraps every method below except the constructor: it prints the
        // elapsed time only when it exceeds the fixed threshold.
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = scene.bgImageView;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    public static CircleProgressView2 getProgressView(SplashAdScene scene) {
        long currentTimeMillis = System.currentTimeMillis();
        CircleProgressView2 view = scene.progressView;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    public static View getCloseButton(SplashAdScene scene) {
        long currentTimeMillis = System.currentTimeMillis();
        View view = scene.closeButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Layout whose ids the finders below search for in rootView.
        int layoutResId = R.layout.yg_sdk_splash_style_layout_1;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each finder searches rootView on every call without caching, and returns null if the id
        // is not in the inflated layout.
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.ad_subtitle);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getSplashOtherLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_icon);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getDefaultButton() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getEmptyImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style offers no empty image view, so callers receive null.
        return null;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the field set in setNativeDate rather than searching again, so it is null before
        // that call.
        View view = closeButton;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initialize() {
        long currentTimeMillis = System.currentTimeMillis();
        // The helper draws into the banner container; its showBitmap override first runs the
        // normal display, then fills the background from the same bitmap.
        BannerImageHelper helper = new BannerImageHelper(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                long currentTimeMillis = System.currentTimeMillis();
                super.showBitmap(bitmap, imageView);
                // Blurred copy of the ad image is used as the background
                Bitmap blurBitmap = SplashAdScene.this.blurBitmap(imageView.getContext(), bitmap);
                // A failed blur returns null, and the background is hidden instead of showing a
                // stale or empty image.
                if (blurBitmap != null) {
                    SplashAdScene.getBgImageView(SplashAdScene.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    SplashAdScene.getBgImageView(SplashAdScene.this).setImageBitmap(blurBitmap);
                } else {
                    ViewUtils.hide(SplashAdScene.getBgImageView(SplashAdScene.this));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602345L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        helper.setImageStyle(1);
        setRenderListener(helper);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the input, blurred and then tinted. Any
     * exception, including a null input bitmap or a color string that fails to parse, makes it
     * return null. The RenderScript context is destroyed in finally on both paths.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        long currentTimeMillis = System.currentTimeMillis();
        RenderScript rsc = null;
        Bitmap outBitmap;
        try {
            outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // Create a new instance of RenderScript
            rsc = RenderScript.create(context.getApplicationContext());
            Allocation input = Allocation.createFromBitmap(rsc, bitmap);
            Allocation output = Allocation.createFromBitmap(rsc, outBitmap);
            // Element.U8_4 matches the four 8-bit channels of ARGB_8888; ScriptIntrinsicBlur
            // accepts radii above 0 and up to 25.
            ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rsc, Element.U8_4(rsc));
            script.setRadius(5f);  // 5f模糊程度可更改
            script.setInput(input);
            script.forEach(output);
            output.copyTo(outBitmap);
            Canvas cc = new Canvas(outBitmap);
            // drawColor uses SRC_OVER, so the parsed color is blended over the whole blurred image
            // and its alpha sets how much of the image shows through.
            cc.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return null;
        } finally {
            if (rsc != null) {
                rsc.destroy();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078602346L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return outBitmap;

    }

    public void releaseAnimator() {
        long currentTimeMillis = System.currentTimeMillis();
        if (animator != null) {
            // Listeners are removed before cancel because cancel on a running animator also calls
            // onAnimationEnd, which would click the close button. Setting the field to null makes
            // later calls no-ops and makes startSplashAnimation skip the start.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void showSplashAfterLayout() {
        long currentTimeMillis = System.currentTimeMillis();
//        把layout von View 变为可见 sceneadsdk_splash_ad_layout_other
        ViewGroup imgRootView = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Starting is posted to the container's message queue because startSplashAnimation reads
        // measured sizes, which stay 0 until a layout pass has run.
        imgRootView.post(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                startSplashAnimation();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void startSplashAnimation() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup mainLayout = rootView;
        if (mainLayout != null) {
            // Show the blurred background only on screens taller than 16:9
            if (1f * mainLayout.getMeasuredHeight() / rootView.getMeasuredWidth() > 1 * 16 / 9f) {
                ViewUtils.show(bgImageView);
            } else {
                ViewUtils.hide(bgImageView);
            }
        }
        // Null once releaseAnimator has run, so a posted start arriving after release does
        // nothing.
        if (animator != null) {
            animator.start();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        long currentTimeMillis = System.currentTimeMillis();
        // These lookups must come first: every later step dereferences them, and a missing
        // progress view throws at the next line.
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        bgImageView = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();
        Resources resources = context.getResources();

        int processWidth = resources.getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));
        progressView.setProcessWidth(processWidth);
        ViewGroup.LayoutParams lp = closeButton.getLayoutParams();

        if (lp instanceof ViewGroup.MarginLayoutParams) {
            // Half the stroke width is used on every side, e.g. a width of 8 px gives a 4 px
            // margin all round; non-margin layout params are left unchanged.
            int margin = (int) (processWidth / 2F);
            ((ViewGroup.MarginLayoutParams) lp).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(lp);
        }
//进度条
        animator = ValueAnimator.ofFloat(0F, 1F);
        // Each frame passes the current value, from 0 to 1, to the ring so it fills in step with
        // the countdown.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                float pro = (float) animation.getAnimatedValue();
                getProgressView(SplashAdScene.this).updateProcess(pro);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
//                模拟关闭点击
                getCloseButton(SplashAdScene.this).performClick();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078602346L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 3 seconds becomes 3000 ms.
        animator.setDuration(TimeUnit.SECONDS.toMillis(3));
        // The animator must be built before showSplashAfterLayout, whose posted runnable starts
        // it; the base class receives the data before the splash layout is made visible.
        super.setNativeDate(nativeData);
        progressView.setAnimator(animator);
        showSplashAfterLayout();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078602346L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
