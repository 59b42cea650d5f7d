/*
 * Supplies a banner-style native ad layout to BaseNativeAdView. getLayoutId names the layout
 * resource. The title, info, image-container and close-button getters look their views up by id
 * inside the inherited rootView. The description, icon, logo and call-to-action getters return
 * null, so this layout fills none of those slots. initialize wraps the image container in a
 * BannerImageHelper and registers it as the render listener. Every lookup depends on rootView
 * already holding views with these ids.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class BannerAdView extends BaseNativeAdView {

    /**
     * Passes the context and ad root straight to the base class; no view lookups happen here.
     */
    public BannerAdView(Context context, ViewGroup adsRoot) {
        super(context, adsRoot);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The cast assumes the news_title view is a TextView; a different widget type under that
        // id throws ClassCastException.
        TextView titleView = (TextView) rootView.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return titleView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            // No description view is looked up, so callers always receive null here and must
            // handle its absence.
            return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            // Like the description getter, this layout has no icon slot, so the result is always
            // null.
            return null;
    }

    @NonNull
    @Override
    public View getInfoView() {
        long startTime = System.currentTimeMillis();
        View newsInfo = rootView.findViewById(R.id.news_info);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return newsInfo;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            // No logo view exists in this layout; always null.
            return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast to ViewGroup matters because initialize hands this same container to
        // BannerImageHelper.
        ViewGroup bannerContainer = (ViewGroup) rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return bannerContainer;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            // No call-to-action view is provided; always null.
            return null;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        // The container is looked up from rootView again at this point rather than cached, so
        // initialize must run after rootView holds the layout; if the id is missing, the helper
        // receives null.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Looked up on each call, so repeated calls search rootView again.
        View closeBtn = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return closeBtn;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Resource id of the layout whose ids the getters above search for.
        int yg_sdk_native_ad_style_14 = R.layout.yg_sdk_native_ad_style_14;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;long threshold = 1711078602339L;if (elapsed>threshold){System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));}
            return yg_sdk_native_ad_style_14;
    }
}
