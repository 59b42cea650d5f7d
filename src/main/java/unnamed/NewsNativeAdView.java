/*
 * Binds a native ad layout to the views that BaseNativeAdView asks for. getLayoutId names the
 * layout resource, and the title, close button and banner container getters look up child views of
 * rootView by id. The description, icon, download button and logo getters look nothing up and
 * return null. initialize reads getBannerContainer and installs a BannerImageHelper on it as the
 * render listener, so rootView must already hold the inflated layout when it runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NewsNativeAdView extends BaseNativeAdView {
    /**
     * Context and parent go straight to the base class; rootView, which the lookups below use,
     * comes from there.
     */
    public NewsNativeAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        long mmkv_js = System.currentTimeMillis();
        // findViewById returns null when news_title is absent, and the cast throws
        // ClassCastException if that id belongs to a view that is not a TextView.
        TextView textView = (TextView) this.rootView.findViewById(R.id.news_title);
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long mmkv_js = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No description view is looked up here, so callers always receive null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long mmkv_js = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Like the description getter, no icon view is looked up and null is returned.
        return null;
    }

    @Override
    public TextView getDownloadButtonView() {
        long mmkv_js = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No download button is looked up; the result is always null.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long mmkv_js = System.currentTimeMillis();
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view is looked up; the result is always null.
        return null;
    }

    @Override
    public View getCloseButton() {
        long mmkv_js = System.currentTimeMillis();
        // Returned as a plain View with no cast, so the close_btn id may belong to any view type.
        View findViewById = this.rootView.findViewById(R.id.close_btn);
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    @NonNull
    public View getRootView() {
        long mmkv_js = System.currentTimeMillis();
        // The root container itself is returned rather than a child; the @NonNull contract depends
        // on rootView having been set by the base class.
        ViewGroup viewGroup = this.rootView;
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long mmkv_js = System.currentTimeMillis();
        // The cast requires news_single_img to be a ViewGroup; this container is the one handed to
        // BannerImageHelper in initialize.
        ViewGroup viewGroup = (ViewGroup) this.rootView.findViewById(R.id.news_single_img);
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public int getLayoutId() {
        long mmkv_js = System.currentTimeMillis();
        // This resource must define the news_title, close_btn and news_single_img ids that the
        // getters look up.
        int i = R.layout.yg_sdk_native_ad_style_23;
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public void initialize() {
        long mmkv_js = System.currentTimeMillis();
        // getBannerContainer runs at this point, so a null container is passed to the helper if
        // the layout lacks news_single_img.
        setRenderListener(new BannerImageHelper(getBannerContainer(), true));
        long longValue2 = System.currentTimeMillis()-mmkv_js;
        if (longValue2 > 1711078602341L) {
            System.out.println(longValue2+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
