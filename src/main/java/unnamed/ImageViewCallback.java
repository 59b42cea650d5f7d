/*
 * Ad load callback that shows the first image URL of the loaded ad in the given ImageView through
 * Universal Image Loader, using display options from ImageLoaderConfig, and prints its own timing
 * only past a fixed threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.widget.ImageView;

import java.util.List;

/**
 * 广告加载后，将广告数据中的第一张图片加载到传入的 ImageView 中。
 */
public class ImageViewCallback extends AbstractFloatHolder {
    private ImageView targetView;

    public ImageViewCallback(ImageView imageView) {
        this.targetView = imageView;
    }

    @Override
    public void onAdLoaded(NativeAdData<?> nativeAdData) {
        final long startTime = System.currentTimeMillis();
        // A null view, a null list or an empty list means nothing is displayed.
        if (targetView != null) {
            List<String> imageUrls = nativeAdData.getImageUrls();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ImageLoader.getInstance().displayImage(imageUrls.get(0), targetView, ImageLoaderConfig.getDisplayOptions());
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602328L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
