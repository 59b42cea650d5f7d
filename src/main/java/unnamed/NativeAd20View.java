/*
 * Binds the style-20 native ad layout to the view slots its base class asks for. Only the close
 * button, icon and banner container are looked up in rootView. The title, source, ad logo,
 * description and image slots return null, so this style fills none of them. initialize builds a
 * BannerImageHelper around the banner container with a rounded-corner radius and registers it as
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
 * 样式20原生广告
 */
public class NativeAd20View extends BaseNativeAdView {

    /**
     * Passes both arguments straight to BaseNativeAdView; this class keeps no fields of its own.
     */
    public NativeAd20View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_20;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        // findViewById returns null when rootView holds no view with this id, so callers must
        // allow a null close button.
        View viewById = rootView.findViewById(R.id.close_btn);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewById;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_ad_icon);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        // Null means this style has no title view; the source, ad logo, description and image
        // getters below follow the same pattern.
        TextView view = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSourceView() {
        long l = System.currentTimeMillis();
        TextView view = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getAdLogoView() {
        long l = System.currentTimeMillis();
        ImageView view = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long l = System.currentTimeMillis();
        TextView view = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getImageView() {
        long l = System.currentTimeMillis();
        ImageView view = null;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        // The cast assumes news_single_img is a ViewGroup; any other view type under that id
        // throws ClassCastException here.
        ViewGroup newsSingleImg = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newsSingleImg;
    }

    @Override
    @NonNull
    public View getRootView() {
        long l = System.currentTimeMillis();
        // Returns the field inherited from the base class; the @NonNull promise holds only once
        // the base has assigned it.
        ViewGroup rootView = this.rootView;
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rootView;
    }

    @Override
    public void initialize() {
        long l = System.currentTimeMillis();
        // getBannerContainer has to find its view before this runs, because the helper is built
        // around that container. The radius comes from the style-15 corner dimension, converted to
        // whole pixels by getDimensionPixelSize.
        setRenderListener(new BannerImageHelper(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1711078602340L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
