/*
 * Supplies the views of one native-ad layout style to the BaseNativeAdView it extends, each looked
 * up by id in rootView, which the base class holds. getLayoutId names the layout these ids come
 * from. Logo, call-to-action, image and dislike views are returned as null. initialize wires the
 * banner container to a BannerImageHelper as the render listener.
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

public class AdStyle17Holder extends BaseNativeAdView {

    public AdStyle17Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getSubtitleView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    /**
     * Returns null, so this style offers no logo view, like the call-to-action, image and dislike
     * getters below.
     */
    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getContainerView() {
        return rootView;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_17;
    }

    @Override
    public void initialize() {
        // getBannerContainer is looked up by id here, so the rendered layout must already contain
        // advanced_view_container for the helper to receive a view.
        setRenderListener(new BannerImageHelper(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup findShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public View getDislikeView() {
        return null;
    }
}
