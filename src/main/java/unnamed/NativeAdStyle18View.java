/*
 * Binds the style-18 native ad layout to the slots the base ad view expects. Each getter looks up
 * its view by id in rootView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

public class NativeAdStyle18View extends BaseNativeAdView {

    public NativeAdStyle18View(Context context, ViewGroup container) {
        super(context,  container);
    }

    @Override
    public TextView getIconNameView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getTagImageView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * This layout has no logo, so callers must handle null here, and likewise for the placeholder
     * and image views.
     */
    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    /**
     * The same title TextView serves both title accessors.
     */
    @Override
    public TextView getTitleTextView() {
        return getTitleView();
    }

    /**
     * Draws the banner image into the fl_ad_img container through a BannerImageHelper.
     */
    @Override
    public void initialize() {
        setRenderListener(new BannerImageHelper(getBannerContainer()));
    }

    @Override
    public View getPlaceholderView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    /**
     * Every id looked up above must exist in this layout, or its getter returns null.
     */
    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_18;
    }
}
