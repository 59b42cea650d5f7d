/*
 * Describes the view layout for an interactive native interstitial ad: each getter looks up one
 * child of rootView by id from the layout returned by getLayoutId, and getIconView and
 * getImageView return null because that layout has neither. initialize installs an
 * ImageLayoutBinder as the render listener, wired to the big-image container and the small-image
 * row. When ad data arrives, the binder picks a layout by how many image URLs the ad has: more
 * than one fills a horizontal row with up to three cropped thumbnails, otherwise a single image is
 * rendered into the banner container through BannerImageHelper. The lookups read rootView, so they
 * only find views once it holds the inflated layout.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yao.guang.R;

import java.util.List;

/**
 * 可交互的原生插屏广告布局展示
 */
public class NativeInteractionView extends BaseAdView {

    /**
     * Upper bound on thumbnails in the multi-image row; extra URLs are ignored.
     */
    private static final int MAX_IMAGES = 3;

    public NativeInteractionView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if the current layout has no view with this id, so each getter
        // depends on getLayoutId pointing at a matching layout.
        TextView titleTv = rootView.findViewById(R.id.naive_interction_title_tv);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return titleTv;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView desTv = rootView.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return desTv;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        TextView countdownTextView = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return countdownTextView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIv = rootView.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return adTagIv;
    }

    @Override
    @NonNull
    public View getTitleImageView() {
        long startTime = System.currentTimeMillis();
        View titleImg = rootView.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return titleImg;
    }

    /**
     * Returns null: this style shows no icon.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.naive_interction_bigimg_iv);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return bannerContainer;
    }

    @Override
    public TextView getAdClickButton() {
        long startTime = System.currentTimeMillis();
        TextView adClickButton = rootView.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return adClickButton;
    }

    @Override
    public void initialize() {
        long startTime = System.currentTimeMillis();
        // The small-image container is assigned to a LinearLayout parameter, so the view with that
        // id in the layout must be a LinearLayout or the generic lookup fails with a cast error.
        setRenderListener(new ImageLayoutBinder(getBannerContainer(), rootView.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return closeButton;
    }

    /**
     * Returns null: images are drawn by ImageLayoutBinder instead of a single ImageView.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every id looked up in this class must exist in this layout resource.
        int layoutRes = R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602333L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return layoutRes;
    }


    /**
     * Render listener that chooses between the single-image and multi-image presentations for each
     * loaded ad.
     */
    public static class ImageLayoutBinder extends AbstractFloatHolder {
        private ViewGroup container;
        private LinearLayout imageContainer;
        /**
         * One set of display options shared by every thumbnail this binder loads.
         */
        private DisplayImageOptions imageLoader = ImageLoaderConfig.getDisplayOptions();

        public ImageLayoutBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        /**
         * Lets BannerImageHelper render the ad into the big-image container, then makes that
         * container visible.
         */
        private void bindSingleImage(NativeAdData<?> adData) {
            long startTime = System.currentTimeMillis();
            final BannerImageHelper helper = new BannerImageHelper(container);
            helper.setImageStyle(1);
            helper.onAdLoaded(adData);
            ViewUtils.show(container);
            long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }

        /**
         * Rebuilds the thumbnail row from scratch for each ad; the caller guarantees the URL list
         * is non-null with at least two entries.
         */
        private void bindImageRow(NativeAdData<?> adData) {
            long startTime = System.currentTimeMillis();
            // Without a row container nothing is drawn and the row stays in its current
            // visibility.
            if (imageContainer == null) {
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return;
            }

            // Clearing first stops thumbnails from an earlier ad from piling up when the binder is
            // reused.
            imageContainer.removeAllViews();

            final List<String> imgUrlList = adData.getImageUrls();
            // Caps the loop at MAX_IMAGES: 5 URLs give indexes 0 to 2, while 2 URLs give 0 and 1.
            final int lastIndex = Math.min(imgUrlList.size(), MAX_IMAGES);
            for (int i = 0; i < lastIndex; i++) {
                final String imgUrl = imgUrlList.get(i);
                // Empty URLs are skipped rather than replaced by later ones, so ["a", "", "b",
                // "c"] shows only a and b.
                if (TextUtils.isEmpty(imgUrl)) {
                    continue;
                }
                final ImageView imageView = new ImageView(imageContainer.getContext());

                // 设置缩放类型为居中裁切
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));

                // 添加到容器中
                imageContainer.addView(imageView);

                // 设置布局参数
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // The cast above only works because addView already gave the child LinearLayout
                // parameters; doing it before addView would fail, since getLayoutParams would not
                // return params yet.
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                // Fixed 104dp wide, full row height, with a 2.5dp left and 2dp right gap; the
                // values are converted to pixels for the current density.
                layoutParams.width = DensityUtils.dpToPx(104f);
                layoutParams.setMargins(DensityUtils.dpToPx(2.5f), 0, DensityUtils.dpToPx(2f), 0);
                imageView.setLayoutParams(layoutParams);

                // Loads the image asynchronously into the view that was just added, using the
                // shared options.
                ImageLoader.getInstance().displayImage(imgUrl, imageView, imageLoader);
            }

            // The row is shown even if every URL was empty and no thumbnail was added.
            ViewUtils.show(imageContainer);
            long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }

        @Override
        public void onAdLoaded(NativeAdData<?> adData) {
            long startTime = System.currentTimeMillis();
            // Null ad data leaves both containers untouched.
            if (adData != null) {
                final List<String> imgUrlList = adData.getImageUrls();
                // 多图
                if (imgUrlList != null && imgUrlList.size() > 1) {
                    // Two or more URLs take the row path, even if some of them turn out empty
                    // there.
                    bindImageRow(adData);
                } else {
                    // Reached for a null list, an empty list or exactly one URL.
                    bindSingleImage(adData);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602332L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }
    }
}
