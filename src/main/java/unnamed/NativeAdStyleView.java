/*
 * Describes a native ad layout for BaseNativeAdView in which the whole root view is both the click
 * target and the banner container. Of the content slots, only the icon and the close button are
 * looked up. The CTA, description, subtitle, logo and ad tag slots return null, and initialize
 * adds no setup of its own. Each override measures its own run time and prints it only past a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyleView extends BaseNativeAdView {

    /**
     * Construction is left entirely to the base class.
     */
    public NativeAdStyleView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Selects the style-22 native layout that the views below are looked up in.
     */
    @Override
    public int getLayoutId() {
        long layoutIdFlags = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_22;
        long layoutIdTotalTime = System.currentTimeMillis() - layoutIdFlags;
        if (layoutIdTotalTime > 1711078602341L) {
            System.out.println(layoutIdTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    /**
     * Returns the root itself, so a tap anywhere on the ad counts as a click.
     */
    @Override
    @NonNull
    public View getClickableView() {
        long rootViewFlags = System.currentTimeMillis();
        ViewGroup clickView = rootView;
        long rootViewTotalTime = System.currentTimeMillis() - rootViewFlags;
        if (rootViewTotalTime > 1711078602341L) {
            System.out.println(rootViewTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clickView;
    }

    /**
     * This layout has no CTA button, so callers get null and must handle its absence.
     */
    @Override
    public TextView getCtaButton() {
        long ctaButtonFlags = System.currentTimeMillis();
        long ctaButtonTotalTime = System.currentTimeMillis() - ctaButtonFlags;
        if (ctaButtonTotalTime > 1711078602341L) {
            System.out.println(ctaButtonTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Does nothing apart from timing, so this style adds no extra wiring.
     */
    @Override
    public void initialize() {
        long initializeFlags = System.currentTimeMillis();
        long initializeTotalTime = System.currentTimeMillis() - initializeFlags;
        if (initializeTotalTime > 1711078602341L) {
            System.out.println(initializeTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No description text in this style; callers get null.
     */
    @Override
    public TextView getDescView() {
        long descFlags = System.currentTimeMillis();
        long descTotalTime = System.currentTimeMillis() - descFlags;
        if (descTotalTime > 1711078602341L) {
            System.out.println(descTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No subtitle in this style; callers get null.
     */
    @Override
    public TextView getSubtitleView() {
        long subTitleFlags = System.currentTimeMillis();
        long subTitleTotalTime = System.currentTimeMillis() - subTitleFlags;
        if (subTitleTotalTime > 1711078602341L) {
            System.out.println(subTitleTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No logo in this style; callers get null.
     */
    @Override
    public ImageView getLogoView() {
        long logoFlags = System.currentTimeMillis();
        long logoTotalTime = System.currentTimeMillis() - logoFlags;
        if (logoTotalTime > 1711078602341L) {
            System.out.println(logoTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * No ad tag image in this style; callers get null.
     */
    @Override
    public ImageView getAdTagView() {
        long adTagFlags = System.currentTimeMillis();
        long adTagTotalTime = System.currentTimeMillis() - adTagFlags;
        if (adTagTotalTime > 1711078602341L) {
            System.out.println(adTagTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The only content view this style looks up. If the layout has no iv_ad_icon, findViewById
     * returns null.
     */
    @Override
    public ImageView getIconView() {
        long iconFlags = System.currentTimeMillis();
        ImageView iconView = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long iconTotalTime = System.currentTimeMillis() - iconFlags;
        if (iconTotalTime > 1711078602341L) {
            System.out.println(iconTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    /**
     * Same root as getClickableView, so banner content goes straight into the top-level view.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long bannerContainerFlags = System.currentTimeMillis();
        ViewGroup container = rootView;
        long bannerContainerTotalTime = System.currentTimeMillis() - bannerContainerFlags;
        if (bannerContainerTotalTime > 1711078602341L) {
            System.out.println(bannerContainerTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Looked up by id on each call rather than cached.
     */
    @Override
    public View getCloseButton() {
        long closeButtonFlags = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long closeButtonTotalTime = System.currentTimeMillis() - closeButtonFlags;
        if (closeButtonTotalTime > 1711078602341L) {
            System.out.println(closeButtonTotalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }
}
