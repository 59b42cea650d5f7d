/*
 * Fills in the view slots of BaseNativeAdView for one layout resource by looking up fixed child
 * ids inside rootView. Each getter runs findViewById on every call, with no caching. A getter
 * returns null when the inflated layout lacks its id. The banner container is rootView itself, and
 * the ad logo slot is always empty. The tap target is the same view as the button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdBannerView extends BaseNativeAdView {
    @Override
    public int getLayoutId() {
        long _perfStart = System.currentTimeMillis();
        // Layout resource whose ids the getters below rely on; a replacement layout must keep
        // close_btn, icon, btn, title, sub_title and ad_tag.
        int result__ = R.layout.yg_sdk_native_ad_style_no_banner;
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    public NativeAdBannerView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public void initialize() {
        long _perfStart = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _perfStart = System.currentTimeMillis();
        ViewGroup result__ = rootView;
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public View getCloseButton() {
        long _perfStart = System.currentTimeMillis();
        View result__ = rootView.findViewById(R.id.close_btn);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public ImageView getImageView() {
        long _perfStart = System.currentTimeMillis();
        ImageView result__ = rootView.findViewById(R.id.icon);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public TextView getButton() {
        long _perfStart = System.currentTimeMillis();
        // The btn view serves both as the text button and, through getButtonView, as the click
        // target.
        TextView result__ = rootView.findViewById(R.id.btn);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public TextView getTitleView() {
        long _perfStart = System.currentTimeMillis();
        // Title and subtitle come from separate ids, title and sub_title; either is null if the
        // layout omits it.
        TextView result__ = rootView.findViewById(R.id.title);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public TextView getSubtitleView() {
        long _perfStart = System.currentTimeMillis();
        TextView result__ = rootView.findViewById(R.id.sub_title);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public ImageView getAdTag() {
        long _perfStart = System.currentTimeMillis();
        // The ad tag is an ImageView here, distinct from the null ad logo.
        ImageView result__ = rootView.findViewById(R.id.ad_tag);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public ImageView getAdLogo() {
        long _perfStart = System.currentTimeMillis();
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return null;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long _perfStart = System.currentTimeMillis();
        View result__ = getButton();
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long _perfStart = System.currentTimeMillis();
        super.setNativeDate(data);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602345L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }
}
