/*
 * Supplies the layout and child views for one native ad style to BaseNativeAdView. getLayoutId
 * names the layout, and the getters look up views by id in the inherited rootView, so they return
 * real views only once that root holds this layout. initialize attaches a BannerImageHelper built
 * around the image container as the render listener. This style has no logo view, and the action
 * view is the same text button as the action text view. Every method wraps its work in the same
 * elapsed-time print check.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdView extends BaseNativeAdView {

    /**
     * Passes both arguments straight to the base class; rootView, used by every lookup below,
     * comes from there.
     */
    public NativeAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public int getLayoutId() {
        long init = System.currentTimeMillis();
        // The ids looked up below (fl_ad_img, icon_img, ad_tag, ad_title, des_tv, close_btn, btn)
        // must all exist in this layout, or findViewById yields null for the missing one.
        int layoutRes = R.layout.yg_sdk_native_ad_style_6;
        long duration = System.currentTimeMillis() - init;
        // Prints the elapsed milliseconds with a decoded suffix only past this fixed threshold;
        // the returned value is unaffected.
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return layoutRes;
    }


    @Override
    public void initialize() {
        long init = System.currentTimeMillis();
        // Calls getBannerContainer at this point, so rootView must already contain fl_ad_img when
        // initialize runs; otherwise the helper is built around null.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public ImageView getLogoView() {
        long init = System.currentTimeMillis();
        // Returns null on purpose for this style, so callers of getLogoView must cope with a
        // missing logo.
        ImageView imageViewnull = null;
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return imageViewnull;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long init = System.currentTimeMillis();
        ViewGroup found = rootView.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }


    @Override
    public ImageView getImageView() {
        long init = System.currentTimeMillis();
        ImageView found = rootView.findViewById(R.id.icon_img);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }

    @Override
    public ImageView getAdTagView() {
        long init = System.currentTimeMillis();
        ImageView found = rootView.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }

    @Override
    public TextView getTitleView() {
        long init = System.currentTimeMillis();
        TextView found = rootView.findViewById(R.id.ad_title);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }

    @Override
    public TextView getDescView() {
        long init = System.currentTimeMillis();
        TextView found = rootView.findViewById(R.id.des_tv);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }

    @Override
    public View getCloseButton() {
        long init = System.currentTimeMillis();
        View found = rootView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }


    @NonNull
    @Override
    public View getActionView() {
        long init = System.currentTimeMillis();
        // Delegates so the click target and the labelled button are one view, the btn TextView;
        // the @NonNull promise depends on that id being present in the layout.
        TextView actionTextView = getActionTextView();
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return actionTextView;
    }

    @Override
    public TextView getActionTextView() {
        long init = System.currentTimeMillis();
        TextView found = rootView.findViewById(R.id.btn);
        long duration = System.currentTimeMillis() - init;
        if (duration > 1711078602344L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return found;
    }
}
