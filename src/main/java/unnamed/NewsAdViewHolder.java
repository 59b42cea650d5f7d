/*
 * Fills the base native ad view's slots from a news-style layout: the title, button, image
 * container and ad tag are found in rootView by id, while the subtitle, description and icon slots
 * return null, and initialize attaches a banner image helper to the image container.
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
 * 新闻类广告
 */
public class NewsAdViewHolder extends BaseNativeAdView {

    public NewsAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getSubtitleView() {
        // Null means this layout offers no subtitle slot; the description and icon getters below
        // follow the same rule.
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public View getButtonView() {
        return rootView.findViewById(R.id.iv_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @NonNull
    @Override
    public View getContainerView() {
        // Returns rootView itself rather than a child, keeping the non-null contract.
        return rootView;
    }

    @Override
    public ImageView getAdTagView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public void initialize() {
        // The corner radius comes from the style-15 dimension, converted to whole pixels, though
        // the layout is style 16.
        setRenderListener(new BannerImageHelper(getBannerContainer(), rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_16;
    }
}
