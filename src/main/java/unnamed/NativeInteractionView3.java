/*
 * A native ad view whose layout has a pulsing bottom button, a countdown area and a title image.
 * The constructor binds three views from rootView and starts an endless scale animation on the
 * bottom button. The overridden getters hand BaseAdView the views of this layout; some are looked
 * up on each call, and some return null where the layout offers none. initListener attaches a
 * TextCountdownListener to the countdown text. Its ticks update that text until time runs out,
 * then swap the countdown title for the title image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeInteractionView3 extends BaseAdView {

    /**
     * These three views are bound once in the constructor and reused; countdownTitle and
     * titleImage are toggled when the countdown ends.
     */
    private TextView bottomButton;
    private LinearLayout countdownTitle;
    private ImageView titleImage;

    public NativeInteractionView3(Context context, ViewGroup inflater) {
        super(context, inflater);

        // These lookups use rootView right after super returns, so the layout must contain these
        // ids. Otherwise the fields are null and later calls on them throw.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        countdownTitle = rootView.findViewById(R.id.ll_countdown_title);
        titleImage = rootView.findViewById(R.id.scene_title_iv);

        // 创建一个缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                0.9f, 1f, 0.9f, 1f, // 初始X轴缩放比例, 目标X轴缩放比例, 初始Y轴缩放比例,目标Y轴缩放比例
                Animation.RELATIVE_TO_SELF, 0.5f,  // X轴中心点相对自身坐标0.5
                Animation.RELATIVE_TO_SELF, 0.5f); // Y轴中心点相对自身坐标0.5
        // REVERSE with INFINITE makes the button swing from 0.9 to 1 and back without end. At 200
        // ms per leg, one full pulse takes 400 ms, eased at both ends by the interpolator.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);

        // setAnimation only attaches the animation, so start is called to begin it right away.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class is expected to exist in this layout.
        int layoutId = R.layout.yg_sdk_interction_style_12;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Static accessors that give TextCountdownListener the cached views; a null view argument
     * throws.
     */
    public static LinearLayout getCountdownTitle(NativeInteractionView3 view) {
        long startTime = System.currentTimeMillis();
        LinearLayout countdownTitle = view.countdownTitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownTitle;
    }

    public static ImageView getTitleImage(NativeInteractionView3 view) {
        long startTime = System.currentTimeMillis();
        ImageView titleImage = view.titleImage;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return titleImage;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null, so this style supplies no main image view; getEmptyText and getLogoImage
        // also return null.
        return null;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed image style of 1 for this layout.
        return 1;
    }

    @Override
    public TextView getEmptyText() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // Looked up on every call rather than cached, so each call runs a findViewById.
        TextView view = rootView.findViewById(R.id.sceneadsdk_sub_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdTag() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public
    @NonNull
    View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Returns the cached field, which refers to the same view that getActionButton finds by
        // R.id.bottom_btn.
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoImage() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void initListener() {
        long startTime = System.currentTimeMillis();
        // The listener is bound to whatever getTextView finds at this moment; if that is null,
        // every tick does nothing.
        setListener(new TextCountdownListener(getTextView()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.bottom_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setNativeDate(NativeAdData<?> iNativeFactory) {
        long startTime = System.currentTimeMillis();
        // The base data is applied first. The button text is then set only for non-null data, so
        // null leaves the previous text in place.
        super.setNativeDate(iNativeFactory);
        if (iNativeFactory != null) {
            bottomButton.setText(iNativeFactory.getButtonText());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602334L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Declared as an inner class so that its ticks can reach the enclosing view's countdown title
     * and title image.
     */
    public class TextCountdownListener extends CountdownCallback {

        public TextCountdownListener(TextView view) {
            super(view);
        }

        @Override
        public void onTick(int time) {
            long startTime = System.currentTimeMillis();
            TextView countdownText = getView();
            if (countdownText != null) {
                // A positive time formats the countdown text. At 0 or below, the text is left as
                // last set, the countdown title is hidden with GONE so it frees its space, and the
                // title image is shown.
                if (time > 0) {
                    countdownText.setText(String.format(StringDecoder.decode(new byte[]{},
                            new byte[]{}), time));
                } else {
                    getCountdownTitle(NativeInteractionView3.this).setVisibility(View.GONE);
                    getTitleImage(NativeInteractionView3.this).setVisibility(View.VISIBLE);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602333L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
