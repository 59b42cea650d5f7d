/*
 * Maps the style 21 native ad layout onto the view slots of BaseNativeAdView. Only the banner
 * container, the button and the description are looked up in rootView; the image, title, close
 * button, ad tag and logo slots return null. The button doubles as the action view, and initialize
 * gives the banner container to a BannerImageHelper as the render listener. Each overridden method
 * carries the same elapsed-time print as the locker style view, with its own threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeStyle21AdView extends BaseNativeAdView {

    public NativeStyle21AdView(Context context, ViewGroup parentViewGroup) {
        super(context, parentViewGroup);
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // Only three ids from this layout are used: news_single_img, default_btn and
        // sceneadsdk_default_ad_title.
        int layoutId = R.layout.yg_sdk_native_ad_style_21;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout exposes no image slot of its own.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No title view; the only text slot filled besides the button is the description, whose id
        // is named as a title.
        return null;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no close button, so callers get null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();

        // The banner container is the news_single_img view, which initialize passes to
        // BannerImageHelper.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();

        // default_btn is both the button and, through getActionView, the action view.
        TextView view = rootView.findViewById(R.id.default_btn);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();

        // Depends on rootView being inflated already, since getBannerContainer reads from it.
        setRenderListener(new BannerImageHelper(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No ad tag view in this style; callers receive null.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();

        // The description is read from a view whose id says title.
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No logo view either; null is returned unconditionally.
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();

        // The @NonNull promise depends on default_btn existing in the layout, since getButtonView
        // returns whatever findViewById finds.
        View view = getButtonView();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602341L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }
}
