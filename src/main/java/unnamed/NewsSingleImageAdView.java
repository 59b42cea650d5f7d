/*
 * Supplies a single-image native ad layout to the base ad view by mapping its view slots onto
 * children of the inherited rootView. The title, ad tag and banner container are looked up by id
 * in rootView. The description, cover, subtitle and privacy slots always return null, so code that
 * uses them must handle a missing view. initialize attaches a BannerImageHelper built on the
 * banner container as the render listener, so that container must already be present in rootView
 * when initialize runs. Every method also times its body and prints only when that time exceeds a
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

public class NewsSingleImageAdView extends BaseNativeAdView {
    public NewsSingleImageAdView(Context context, ViewGroup viewGroup) {
        // Both arguments are passed straight to the base constructor. Nothing is looked up here,
        // so the lookups below run later, on each call.
        super(context, viewGroup);
    }
    @Override
    public TextView getDescView() {
        long now = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this layout has no description slot, and callers must skip the description.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long now = System.currentTimeMillis();
        // Looked up fresh on every call, not cached. findViewById returns null if the inflated
        // layout has no view with this id.
        TextView val = rootView.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    @Override
    public ImageView getAdTagView() {
        long now = System.currentTimeMillis();
        // Returns null if the layout lacks an ad_tag view. A wrong view type for this id would
        // fail with a ClassCastException at this assignment.
        ImageView val = rootView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }
    @NonNull
    @Override
    public View getRootView() {
        long now = System.currentTimeMillis();
        // Returns the inherited field directly. The @NonNull promise therefore holds only if
        // rootView has already been set.
        ViewGroup val = rootView;
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    @Override
    public ImageView getCoverView() {
        long now = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No cover slot in this style. The image is expected to be drawn into the banner container
        // instead.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long now = System.currentTimeMillis();
        // This is the container that initialize hands to BannerImageHelper. Changing the id here
        // changes where the banner image is rendered.
        ViewGroup val = rootView.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    @Override
    public TextView getSubtitleView() {
        long now = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No subtitle slot in this layout, so null is returned.
        return null;
    }
    @Override
    public void initialize() {
        long now = System.currentTimeMillis();
        // Order matters: rootView must already contain the layout's views. Otherwise
        // getBannerContainer returns null and the helper is built around a null container.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public View getPrivacyView() {
        long now = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No privacy view exists in this style, so null is returned.
        return null;
    }
    @Override
    public int getLayoutId() {
        long now = System.currentTimeMillis();
        // This layout resource must define the news_title, ad_tag and news_single_img ids that the
        // getters above look up.
        int result = R.layout.yg_sdk_native_ad_style_27;
        long duration = System.currentTimeMillis() - now;
        if (duration > 1711078602342L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
