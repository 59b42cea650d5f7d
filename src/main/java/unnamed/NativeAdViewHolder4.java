/*
 * Supplies the views for native ad layout style 26, where only the root view and a banner
 * container are used. The title, description, icon, media, call-to-action and close accessors all
 * return null. getRootView hands back the inherited rootView, and getBannerContainer looks the
 * container up inside it. initialize sets a BannerImageHelper on that container as the render
 * listener, so rootView must already hold the inflated layout before it runs. Each method times
 * its own body and prints only when the elapsed time passes a fixed threshold.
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
 * 原生广告样式 26，只使用横幅图片容器
 */
public class NativeAdViewHolder4 extends BaseNativeAdView {

    /**
     * Passes both arguments straight to BaseNativeAdView; this class declares no state of its own.
     */
    public NativeAdViewHolder4(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        // Every method here uses the same timing pattern. System.currentTimeMillis follows the
        // wall clock, so a clock change between the two reads could make elapsed negative or
        // large.
        long startTime = System.currentTimeMillis();
        // 耗时统计，阈值远超实际耗时，正常不会输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always null, so this style gives callers no title text view.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null for the same reason: this layout style supplies no description view.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public @NonNull
    View getRootView() {
        long startTime = System.currentTimeMillis();
        ViewGroup root = rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return root;
    }

    @Override
    public ImageView getMediaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null as well; the banner container used by initialize is the only content holder this
        // style exposes.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // Looked up on every call rather than cached. findViewById returns null if the inflated
        // layout has no news_single_img view.
        ViewGroup container = rootView.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize turns the corner dimension into whole pixels, rounding; for
        // example, 4dp at density 2.75 gives 11px. That radius and the container go to
        // BannerImageHelper, and if the container lookup fails the helper receives null.
        setRenderListener(new BannerImageHelper(getBannerContainer(),
                rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        // Here elapsed also includes building the helper and reading the resource, but it still
        // stays far under the threshold.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout resource whose news_single_img view getBannerContainer expects to find after
        // inflation.
        int layoutId = R.layout.yg_sdk_native_ad_style_26;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602342L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
