/*
 * Renders a list-item style native ad with BaseNativeAdView's close handling. Only the title, the
 * image container and the close button come from the layout. The subtitle, ad tag, logo, default
 * button and image view are all null. The whole root view is returned as the clickable area.
 * initialize hands the image container to a BannerImageHelper, which becomes the render listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class PlainNativeAdView extends BaseNativeAdView {

    public PlainNativeAdView(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The layout has no subtitle, so null is returned and any subtitle text in the ad data has
        // nowhere to go.
        TextView textView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long startTime = System.currentTimeMillis();
        // Returns the entire root, so a tap anywhere on the item counts as the clickable view,
        // unlike layouts that expose a single button.
        ViewGroup viewGroup = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looked up fresh on each call. initialize relies on it to pick the container that
        // BannerImageHelper draws into.
        ViewGroup viewGroup = rootView.findViewById(R.id.image_container);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No default button exists in this layout, so callers must accept null.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_home_list_ad_item;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeBtn = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // Returns null because the ad image is shown through the banner container, not through a
        // separate image view.
        ImageView imageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602345L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
