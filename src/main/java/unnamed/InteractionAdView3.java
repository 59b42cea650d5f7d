/*
 * Supplies an ad view on top of BaseAdView: it names its layout, points the base class at the
 * views in that layout, and puts the ad's button text on the bottom button. The bottom button
 * pulses between 90% and full size without end, starting in the constructor. The logo, icon and
 * description slots return null, so this style shows none of them. Each overridden method times
 * its own body and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class InteractionAdView3 extends BaseAdView {
    /**
     * Found once in the constructor and reused as the click target; getCtaButton looks up the same
     * id again.
     */
    private final TextView bottomButton;

    public InteractionAdView3(Context context, ViewGroup container) {
        // Relies on rootView being ready once the base constructor returns, since the lookup runs
        // right after it.
        super(context, container);
        bottomButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        // Scales both axes from 0.9 to 1.0 around the button's centre, with pivots at 0.5 relative
        // to the view itself.
        ScaleAnimation zoomAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE combined with INFINITE repeats makes the button grow and then shrink, each leg
        // lasting 200 ms, for as long as the animation runs.
        zoomAnimation.setRepeatMode(Animation.REVERSE);
        zoomAnimation.setRepeatCount(Animation.INFINITE);

        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        zoomAnimation.setInterpolator(interpolator);

        zoomAnimation.setDuration(200L);
        // Attaches the animation and starts it at once; nothing in this class cancels it.
        bottomButton.setAnimation(zoomAnimation);
        zoomAnimation.start();
    }

    @Override
    public int getLayoutId() {
        long layoutIdFlags = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_11;
        long layoutIdTotalTime = System.currentTimeMillis() - layoutIdFlags;
        if (layoutIdTotalTime > 1711078602333L) {
            System.out.println(layoutIdTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Returns the constant 1 whatever the ad data.
     */
    @Override
    public int getImageStyle() {
        long styleFlags = System.currentTimeMillis();
        long styleTypeTotalTime = System.currentTimeMillis() - styleFlags;
        if (styleTypeTotalTime > 1711078602333L) {
            System.out.println(styleTypeTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * The base class takes the ad data first. The button text is set only for non-null data, so a
     * null ad leaves the button's current text in place.
     */
    @Override
    public void setNativeDate(NativeAdData<?> nativeData) {
        long dateFlags = System.currentTimeMillis();
        super.setNativeDate(nativeData);
        if (nativeData != null) {
            bottomButton.setText(nativeData.getButtonText());
        }
        long dateEndFlags = System.currentTimeMillis();
        long dateStartFlags = dateEndFlags - dateFlags;
        if (dateStartFlags > 1711078602333L) {
            System.out.println(dateStartFlags + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the bottom button takes clicks here, not the whole root.
     */
    @Override
    @NonNull
    public View getClickableView() {
        long clickFlags = System.currentTimeMillis();
        TextView clickView = bottomButton;
        long clickAllTime = System.currentTimeMillis() - clickFlags;
        if (clickAllTime > 1711078602333L) {
            System.out.println(clickAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    /**
     * The same bottom_btn view as the field, found again by id on each call.
     */
    @Override
    public TextView getCtaButton() {
        long buttonFlags = System.currentTimeMillis();
        TextView ctaButton = (TextView) rootView.findViewById(R.id.bottom_btn);
        long buttonAllTime = System.currentTimeMillis() - buttonFlags;
        if (buttonAllTime > 1711078602333L) {
            System.out.println(buttonAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctaButton;
    }

    /**
     * Looked up by id on each call; returns null if the layout lacks sceneadsdk_sub_title.
     */
    @Override
    public TextView getSubtitleView() {
        long subtitleFlags = System.currentTimeMillis();
        TextView subtitleView = (TextView) rootView.findViewById(R.id.sceneadsdk_sub_title);
        long subtitleTime = System.currentTimeMillis() - subtitleFlags;
        if (subtitleTime > 1711078602333L) {
            System.out.println(subtitleTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    /**
     * This style has no logo slot, so callers always get null.
     */
    @Override
    public ImageView getLogoView() {
        long curTime = System.currentTimeMillis();
        long curAllTime = System.currentTimeMillis() - curTime;
        if (curAllTime > 1711078602333L) {
            System.out.println(curAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns the countdown label from the layout, the view a countdown binder can write into.
     */
    @Override
    public TextView getTextView() {
        long countdownFlags = System.currentTimeMillis();
        TextView countdownView = (TextView) rootView.findViewById(R.id.native_interction_countdown_text);
        long countdownTimeStamp = System.currentTimeMillis() - countdownFlags;
        if (countdownTimeStamp > 1711078602333L) {
            System.out.println(countdownTimeStamp + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return countdownView;
    }

    /**
     * Ad tag image, looked up by id on each call.
     */
    @Override
    public ImageView getAdTagView() {
        long tagFlag = System.currentTimeMillis();
        ImageView tagView = (ImageView) rootView.findViewById(R.id.ad_tag);
        long tagAllTime = System.currentTimeMillis() - tagFlag;
        if (tagAllTime > 1711078602333L) {
            System.out.println(tagAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    /**
     * No icon slot in this style; callers get null.
     */
    @Override
    public ImageView getIconView() {
        long iconFlags = System.currentTimeMillis();
        long iconAllTime = System.currentTimeMillis() - iconFlags;
        if (iconAllTime > 1711078602333L) {
            System.out.println(iconAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No description slot in this style; callers get null.
     */
    @Override
    public TextView getDescView() {
        long descFlags = System.currentTimeMillis();
        long descAllTime = System.currentTimeMillis() - descFlags;
        if (descAllTime > 1711078602333L) {
            System.out.println(descAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Container for the advanced view content, found by id in the layout.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long containerFlags = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long containerAllTime = System.currentTimeMillis() - containerFlags;
        if (containerAllTime > 1711078602333L) {
            System.out.println(containerAllTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Close control, looked up by id on each call rather than cached.
     */
    @Override
    public View getCloseButton() {
        long buttonFlags = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long buttonTime = System.currentTimeMillis() - buttonFlags;
        if (buttonTime > 1711078602333L) {
            System.out.println(buttonTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }
}
