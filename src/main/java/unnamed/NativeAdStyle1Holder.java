/*
 * Binds one native ad layout to the view slots that BaseNativeAdView asks for. getLayoutId names
 * the layout resource, and each getter looks up one child by id in the inherited rootView and
 * returns whatever findViewById gives back, which is null when that id is not in the tree. This
 * style has no logo slot, and its action view is the same view as the default button. initialize
 * looks up the banner container and wraps it in a BannerImageHelper render listener, so it relies
 * on rootView already holding the layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.R;

public class NativeAdStyle1Holder extends BaseNativeAdView {

    public NativeAdStyle1Holder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public int getLayoutId() {
        long A = System.currentTimeMillis();
        // Every id looked up by the getters below must exist in this layout, or those getters
        // return null.
        int ret = R.layout.yg_sdk_native_ad_style_1;
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public TextView getTitleView() {
        long A = System.currentTimeMillis();
        // The lookup runs on each call and is not cached, so it reflects the tree as it is at call
        // time.
        TextView ret = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public TextView getDescView() {
        long A = System.currentTimeMillis();
        // The slot the base class uses for the description is filled by the view with id
        // discount_tag, not by a dedicated description view.
        TextView ret = rootView.findViewById(R.id.discount_tag);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public TextView getSubtitleView() {
        long A = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.ad_subtitle);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public ImageView getImageView() {
        long A = System.currentTimeMillis();
        // The image slot maps to the view with id ad_icon.
        ImageView ret = rootView.findViewById(R.id.ad_icon);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public ImageView getAdTagView() {
        long A = System.currentTimeMillis();
        ImageView ret = rootView.findViewById(R.id.ad_tag);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public View getCloseButton() {
        long A = System.currentTimeMillis();
        View ret = rootView.findViewById(R.id.close_btn);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public ImageView getAdLogoView() {
        long A = System.currentTimeMillis();
        // This style has no logo view, so null is returned on every call.
        ImageView ret = null;
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long A = System.currentTimeMillis();
        // initialize uses the same container to build its render listener.
        ViewGroup ret = rootView.findViewById(R.id.advanced_view_container);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public TextView getDefaultButton() {
        long A = System.currentTimeMillis();
        TextView ret = rootView.findViewById(R.id.default_btn);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    @NonNull
    public View getActionView() {
        long A = System.currentTimeMillis();
        // The @NonNull contract holds only if the layout contains default_btn, because the button
        // lookup is returned unchanged.
        View ret = getDefaultButton();
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }

    @Override
    public void initialize() {
        long A = System.currentTimeMillis();
        // The container is looked up once, here, and handed to BannerImageHelper, so a container
        // that appears in the tree later is not picked up.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        long A = System.currentTimeMillis();
        // Marked @Nullable because a layout without fl_shake_group makes this lookup return null.
        ViewGroup ret = rootView.findViewById(R.id.fl_shake_group);
        long B = System.currentTimeMillis();

        if (B - A > 1711078602338L) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(B - A).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(logBuilder);
        }

        return ret;
    }
}
