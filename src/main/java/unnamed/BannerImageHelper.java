/*
 * Fills a container ViewGroup with an ad's creative when onAdLoaded is called. If the ad has a
 * media view, that view is added directly and resized once it is laid out. Otherwise the first
 * image URL is loaded through Universal Image Loader into a new ImageView, which may be a
 * RoundImageView. A failed load is retried once through loadWithRetry, which reuses the same
 * listener and the URL kept in currentUrl. When the bitmap arrives, showBitmap sets the container
 * height from the container width and the bitmap's aspect ratio, and waits for a layout pass if
 * the container has no width yet. For media views, videoMode picks adjustHeight or adjustSize, and
 * imageStyle, which should be set before onAdLoaded, shapes both the image height and the
 * adjustHeight ratio.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.yao.guang.pack.view.RoundImageView;
import com.yao.guang.pack.view.banner_render.ImageStyle;
import com.yao.guang.pack.view.banner_render.VideoMode;
import com.yao.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BannerImageHelper extends AbstractFloatHolder {
    public static final int DEFAULT_IMAGE_STYLE = 1;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Counts layout-change callbacks that try to redraw a deferred bitmap. Only the callback that
     * moves it from 0 to 1 calls showBitmap again, and it is never reset, so this happens at most
     * once per helper.
     */
    private final AtomicInteger loadCounter;
    /**
     * Number of attempts made through loadWithRetry: 1 after the first failure allows another
     * request, and 2 or more stops.
     */
    private int retryCount;
    public ViewGroup container;
    private boolean autoCircle;
    /**
     * Uniform radius. The shorter constructors and the four-corner one leave it at -1, and
     * createImageView ignores any value of 0 or less.
     */
    private int cornerRadius;
    /**
     * Set only by the four-corner constructor; createImageView checks it after autoCircle and
     * cornerRadius.
     */
    private boolean useCustomCorners;
    private int cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight;

    /**
     * Style 1, the same value as DEFAULT_IMAGE_STYLE, gives tall images (width/height at most 0.8)
     * a 16:9 height in showBitmap and also decides which orientation keeps its own ratio in
     * adjustHeight.
     */
    @ImageStyle
    private int imageStyle = 1;

    /**
     * onAdLoaded calls adjustHeight for 0 and adjustSize for 1; any other value leaves the media
     * view at its added size.
     */
    @VideoMode
    private int videoMode = 0;

    /**
     * Static bridge that lets the anonymous load listener in onAdLoaded reach the private
     * loadWithRetry; the listener passes itself, so a retry reports back to the same callbacks.
     */
    public static void retryLoad(BannerImageHelper _this, SimpleImageLoadingListener loadCallback) {
        long startTime = System.currentTimeMillis();
        _this.loadWithRetry(loadCallback);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the layout-change listener in showBitmap reach the shared counter.
     */
    public static AtomicInteger getLoadCounter(BannerImageHelper _this) {
        long startTime = System.currentTimeMillis();
        AtomicInteger result = _this.loadCounter;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Set in onAdLoaded from the first image URL and read by requestImage on both the first
     * attempt and the retry.
     */
    private String currentUrl;

    public BannerImageHelper(ViewGroup container) {
        this(container, false);
    }

    public BannerImageHelper(ViewGroup container, boolean autoCircle) {
        this(container, autoCircle, (int) -1);
    }

    public BannerImageHelper(ViewGroup container, int cornerRadius) {
        this(container, false, cornerRadius);
    }

    /**
     * All shorter constructors end here; a cornerRadius of -1 means no uniform rounding, and
     * useCustomCorners keeps its default false.
     */
    public BannerImageHelper(ViewGroup container, boolean autoCircle, int cornerRadius) {
        this.loadCounter = new AtomicInteger(0);
        this.layoutListened = false;
        this.container = container;
        this.autoCircle = autoCircle;
        this.cornerRadius = cornerRadius;
        this.retryCount = 0;
    }

    /**
     * The parameters arrive as top-left, bottom-left, bottom-right, top-right, but createImageView
     * passes them to setCusCorner as top-left, top-right, bottom-left, bottom-right. cornerRadius
     * is forced to -1 so createImageView reaches the custom-corner branch.
     */
    public BannerImageHelper(ViewGroup container, int cornerTopLeft, int cornerBottomLeft, int cornerBottomRight, int cornerTopRight) {
        this.loadCounter = new AtomicInteger(0);
        this.layoutListened = false;
        this.container = container;
        this.autoCircle = false;
        this.useCustomCorners = true;
        this.cornerRadius = -1;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
        this.retryCount = 0;
    }

    /**
     * Called from the listener's onLoadingFailed. On the first failure retryCount becomes 1 and
     * the same URL is requested again with the same listener; on the second it becomes 2, an error
     * is logged and loading stops. retryCount is not reset anywhere in this class, so the one
     * retry is shared by every load made through this helper.
     */
    private void loadWithRetry(SimpleImageLoadingListener loadCallback) {
        long startTime = System.currentTimeMillis();
        retryCount++;
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
        // Only the first failure leads to another load attempt
        if (retryCount > 1) {
            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1711078602328L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestImage(loadCallback);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * loadImage returns at once and reports through loadCallback. With a null or empty currentUrl
     * nothing is requested, so no callback fires and the ImageView stays empty.
     */
    private void requestImage(ImageLoadingListener loadCallback) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(currentUrl)) {
            ImageLoader.getInstance().loadImage(currentUrl, ImageLoaderConfig.getDisplayOptions(), loadCallback);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets showBitmap add at most one layout-change listener while the container width is still 0;
     * like loadCounter, it is never cleared.
     */
    private boolean layoutListened = false;

    /**
     * Read by the global-layout listener in adjustHeight.
     */
    public static int getImageStyle(BannerImageHelper _this) {
        long startTime = System.currentTimeMillis();
        int result = _this.imageStyle;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Branches are tried in order, so autoCircle wins over any radius, and a positive cornerRadius
     * wins over custom corners. Every result starts with CENTER_CROP, which showBitmap may switch
     * to FIT_XY.
     */
    public ImageView createImageView() {
        long startTime = System.currentTimeMillis();
        ImageView resultImageView = null;
        if (autoCircle) {
            resultImageView = new RoundImageView(container.getContext());
            ((RoundImageView) resultImageView).setAutoCircle(true);
        } else if (cornerRadius > 0) {
            resultImageView = new RoundImageView(container.getContext());
            ((RoundImageView) resultImageView).setCusCorner(cornerRadius);
        } else if (useCustomCorners) {
            resultImageView = new RoundImageView(container.getContext());
            ((RoundImageView) resultImageView).setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight);
        } else {
            resultImageView = new ImageView(container.getContext());
        }
        resultImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultImageView;
    }

    /**
     * Changes layout params, so it must run on the UI thread; onAdLoaded reaches it through
     * container.post. If the container is unmeasured, the bitmap is shown without resizing and a
     * one-time layout listener calls this method again.
     */
    public void showBitmap(Bitmap bitmap, ImageView imageView) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        int containerWidth = container.getWidth();
        if (containerWidth == 0) {
            if (!layoutListened) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                layoutListened = true;
                // The container has no size yet; lay the bitmap out again once the view is laid out
                imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + left + StringDecoder.decode(new byte[]{}, new byte[]{}) + top + StringDecoder.decode(new byte[]{}, new byte[]{}) + right + StringDecoder.decode(new byte[]{}, new byte[]{}) + bottom);
                        imageView.removeOnLayoutChangeListener(this);
                        // Only the first callback re-runs showBitmap. That second call sees a real
                        // width, or, if the width is still 0, adds no further listener because
                        // layoutListened is already true.
                        if (getLoadCounter(BannerImageHelper.this).getAndIncrement() == 0) {
                            showBitmap(bitmap, imageView);
                        }
                        long totalTime = System.currentTimeMillis() - startTime;
                        if (totalTime > 1711078602327L) {
                            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            }
        } else {
            // Height of a 16:9 frame at the container's width; for example 1080 / 1.7777778 gives
            // 607.
            int standardHeight = (int) (containerWidth / 1.7777778F);
            double originalRatio = (double) originalWidth / originalHeight;
            int itemHeight;
            // A tall image under style 1 keeps the 16:9 height and stays CENTER_CROP, so it is
            // cropped: an 800x1200 bitmap (ratio 0.667) in a 1080-wide container gets 607.
            // Otherwise the height follows the bitmap and FIT_XY fills it: 1200x600 (ratio 2.0)
            // gives 1080 / 2.0 = 540.
            if (imageStyle == 1 && originalRatio <= 0.8) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + standardHeight);
                itemHeight = standardHeight;
            } else {
                itemHeight = (int) (containerWidth / originalRatio);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + itemHeight);
            }
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + originalWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemHeight);
            container.getLayoutParams().height = itemHeight;
            if (standardHeight != itemHeight) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + standardHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + itemHeight);
                container.requestLayout();
            }
        }
        // Runs in both branches, including the zero-width one, so the image appears at once and is
        // resized on the deferred pass.
        imageView.setImageBitmap(bitmap);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Waits for a global layout in which the media view has a non-zero width and height, then
     * removes the listener and changes only the container height. Under style 1 a landscape view
     * keeps its own ratio and a portrait view is treated as 16:9; under other styles a portrait
     * view keeps its ratio and a landscape view is treated as 9:16.
     */
    public void adjustHeight(View videoShowView) {
        long startTime = System.currentTimeMillis();
        videoShowView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                // Returns without removing the listener, so it runs again on the next layout until
                // the view has a size.
                if (videoShowView.getWidth() == 0 || videoShowView.getHeight() == 0) {
                    return;
                }
                videoShowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int videoWidth = videoShowView.getWidth();
                int videoHeight = videoShowView.getHeight();
                double ratio = (double) videoWidth / videoHeight;
                boolean isFloatVideo = getImageStyle(BannerImageHelper.this) == 1;
                // With a container 1080 wide: style 1 and a 1920x1080 view give 1080 / 1.778 =
                // 607; another style with the same view uses 9/16 and gives 1920; style 1 with a
                // 1080x1920 view uses 16/9 and gives 607.
                if (videoHeight < videoWidth) {
                    if (!isFloatVideo) {
                        ratio = 9.0 / 16;
                    }
                } else {
                    if (isFloatVideo) {
                        ratio = 16.0f / 9;
                    }
                }
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                int newHeight = (int) ((float) containerWidth / ratio);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + videoWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoHeight);
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                // requestLayout starts another layout pass, but the listener was already removed
                // above, so this does not repeat.
                if (newHeight != containerHeight) {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight);
                    container.getLayoutParams().height = newHeight;
                    container.requestLayout();
                }
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1711078602327L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike adjustHeight, it sizes the inner view of a MediaViewLayout, or the given view itself,
     * in both dimensions and ignores imageStyle. Landscape video keeps its own ratio, and portrait
     * video gets the height of a 16:9 frame with a width that keeps its ratio.
     */
    public void adjustSize(View videoShowView) {
        long startTime = System.currentTimeMillis();
        videoShowView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long startTime = System.currentTimeMillis();
                View resultAnalyticsView = videoShowView;
                if (videoShowView instanceof MediaViewLayout) {
                    resultAnalyticsView = ((MediaViewLayout) videoShowView).getInnerView();
                }
                int videoWidth = resultAnalyticsView.getWidth();
                int videoHeight = resultAnalyticsView.getHeight();
                // No size yet, so nothing changes and the listener stays registered for the next
                // layout.
                if (videoWidth == 0 || videoHeight == 0) {
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1711078602327L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    double ratio = (double) videoWidth / videoHeight;
                    boolean isFloatVideo = videoHeight >= videoWidth;
                    // Portrait videos take the height of a 16:9 frame
                    double heightRatio = isFloatVideo ? 16.0f / 9 : ratio;
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    // With a container 1080 wide: a 540x960 video (ratio 0.5625) gets height 607
                    // and width 341, and a 1920x1080 video gets height 607 and width 1079.
                    int newHeight = (int) ((float) containerWidth / heightRatio);
                    int newWidth = (int) ((float) newHeight * ratio);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + videoWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + videoHeight);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight);
                    // The new size is compared with the container's size but written to the inner
                    // view. The listener is removed only when a change is applied; if both values
                    // already match, it stays registered and runs again on later layouts.
                    if (newHeight != containerHeight || newWidth != containerWidth) {
                        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + containerHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + newHeight);
                        resultAnalyticsView.getLayoutParams().height = newHeight;
                        // A computed width of 0, when newHeight times the ratio rounds down to 0,
                        // leaves the existing width in place.
                        if (newWidth != 0) {
                            resultAnalyticsView.getLayoutParams().width = newWidth;
                        }
                        // Only portrait video, whose inner view ends up narrower than it is tall,
                        // gets a background colour on the outer view.
                        if (isFloatVideo) {
                            videoShowView.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        container.requestLayout();
                        videoShowView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1711078602327L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }
        });
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * onAdLoaded reads videoMode once, so this must be called before it to have an effect.
     */
    public void setVideoMode(@VideoMode int videoMode) {
        long startTime = System.currentTimeMillis();
        this.videoMode = videoMode;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by showBitmap when the bitmap arrives and by adjustHeight at layout time.
     */
    public void setImageStyle(@ImageStyle int imageStyle) {
        long startTime = System.currentTimeMillis();
        this.imageStyle = imageStyle;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing if the container or the ad is null, or if there is no media view and no image
     * URL. In the image path the empty ImageView is added to the container at once and filled
     * later by the listener.
     */
    @Override
    public void onAdLoaded(NativeAdData<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        if (container == null || nativeAd == null) {
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1711078602328L) {
                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        View videoMediaLayout = nativeAd.getMediaView();
        if (videoMediaLayout == null) {
            List<String> imgList = nativeAd.getImageUrls();
            if (imgList == null || imgList.size() == 0) {
                long totalTime = System.currentTimeMillis() - startTime;
                if (totalTime > 1711078602328L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            final ImageView imageView = createImageView();
            // Only the first URL is used.
            currentUrl = imgList.get(0);
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentUrl);
            // The same listener object is handed to a retry, so a second failure comes back here
            // and loadWithRetry then stops.
            requestImage(new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    long startTime = System.currentTimeMillis();
                    retryLoad(BannerImageHelper.this, this);
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1711078602327L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    long startTime = System.currentTimeMillis();
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // container.post runs showBitmap on the UI thread, where layout params may be
                    // changed.
                    container.post(() -> displayBitmap(loadedImage, imageView));
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1711078602327L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                private void displayBitmap(Bitmap loadedImage, ImageView imageView) {
                    long startTime = System.currentTimeMillis();
                    showBitmap(loadedImage, imageView);
                    long totalTime = System.currentTimeMillis() - startTime;
                    if (totalTime > 1711078602327L) {
                        System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Uses MATCH_PARENT on both sides, so the image height follows the container height
            // that showBitmap sets.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            // ViewUtils.remove is called before addView, which in Android throws for a view that
            // still has a parent.
            ViewUtils.remove(videoMediaLayout);
            container.addView(videoMediaLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (videoMode == 0) {
                adjustHeight(videoMediaLayout);
            } else if (videoMode == 1) {
                adjustSize(videoMediaLayout);
            }
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1711078602328L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
