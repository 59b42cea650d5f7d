/*
 * Binds a native interaction ad layout to the views that BaseAdView asks for. getLayoutId names
 * the layout resource, and each getter looks up one child of the inherited rootView by id.
 * setNativeDate first lets the base class handle the ad data, then passes the same data to an
 * ImageViewCallback wrapped around the banner view. The getters do no caching, so every call
 * searches the view tree again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

// Each method times its own body and prints only if the elapsed time exceeds a threshold that is never reached in practice.
public class NativeInteraction4View extends BaseAdView {
    /**
     * Passes both arguments straight to BaseAdView, whose rootView every lookup below searches.
     */
    public NativeInteraction4View(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the layout has no view with this id, and the same holds
        // for every lookup below, so callers must handle a null result.
        TextView result = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.des);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // The countdown label is what this layout hands back as the generic text view.
        TextView result = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getButtonView() {
        long startTime = System.currentTimeMillis();
        // Uses the same R.id.btn as getButtonTextView, so one view serves as both the click target
        // and the button text.
        View result = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getBannerImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.banner_2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView.findViewById(R.id.banner_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getButtonTextView() {
        long startTime = System.currentTimeMillis();
        // findViewById casts to the declared return type, so the view behind R.id.btn must be a
        // TextView or a subclass such as Button, or this line throws ClassCastException.
        TextView result = rootView.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getImageStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value that does not depend on the bound ad data.
        return 1;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.little_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up by the getters above must exist in this layout resource, or those
        // getters return null.
        int result = R.layout.yg_sdk_interction_style_4;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(NativeAdData<?> data) {
        long startTime = System.currentTimeMillis();
        // The base handling of the data runs before the banner image is requested.
        super.setNativeDate(data);
        ImageView bannerImageview = getBannerImageView();
        // Skips the banner load when the layout has no banner_2 view, so ImageViewCallback never
        // gets a null target.
        if (bannerImageview != null) {
            ImageViewCallback imageViewCallback = new ImageViewCallback(bannerImageview);
            // The callback gets the same data object the base class received and fills the banner
            // view it was built with.
            imageViewCallback.onAdLoaded(data);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602335L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
