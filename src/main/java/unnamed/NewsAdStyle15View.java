/*
 * Supplies ad style 15's views to the base native ad view, which it extends. Each getter looks up
 * one child of rootView by resource id, so rootView must already hold the style 15 layout named by
 * getLayoutId before any getter runs. The image, logo and ad-choices getters return null instead.
 * initialize builds a BannerImageHelper from the banner container and a corner size and sets it as
 * the render listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

/**
 * 广告UI样式 15
 */
public class NewsAdStyle15View extends BaseNativeAdView {

    /**
     * The context and container go straight to the base class; this class keeps no state of its
     * own.
     */
    public NewsAdStyle15View(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * The cast assumes news_title is a TextView in the layout; if it isn't, a ClassCastException
     * is thrown, and null comes back if the id is absent.
     */
    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getInfoView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Always returns null, so any caller needs a null check here.
     */
    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getActionView() {
        long start = System.currentTimeMillis();
        TextView buttonView = getButtonView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    /**
     * Always null; no logo view is exposed.
     */
    @Override
    public ImageView getLogoView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * news_single_img is cast to ViewGroup, so it must be a container in the layout; initialize
     * passes it on to BannerImageHelper.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long start = System.currentTimeMillis();
        TextView textView = (TextView) rootView.findViewById(R.id.tv_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * The corner size is read as whole pixels from a dimen resource, so it scales with screen
     * density; a null banner container here would be handed to the helper unchanged.
     */
    @Override
    public void initialize() {
        long start = System.currentTimeMillis();
        setRenderListener(new BannerImageHelper(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always null; no ad-choices view is exposed.
     */
    @Override
    public View getAdChoicesView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * This id must match the layout holding every id the getters look up.
     */
    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_15;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602339L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
