/*
 * Binds one native ad's data into an inflated layout and then hands the views back to the ad so it
 * can prepare them and register clicks. The constructor inflates the layout from getLayoutId and
 * runs initialize, which may install an ImageViewCallback as the render listener. Callers set
 * flags and optional extras through the setters and bindExtras, then call setNativeDate. That
 * method fills the text and image views, notifies the listener, optionally adds a shake layer,
 * tags the banner container and passes the clickable views to the ad. Title and source fall back
 * to the extras text when the ad leaves them empty.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yao.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Concrete renderers supply the layout id and the view lookups. The hooks here that return null
 * (findShakeContainer, getDescView, getImageView) turn the matching step of setNativeDate into a
 * no-op unless a subclass overrides them.
 */
public abstract class BaseNativeRenderer implements AdRenderResult {

    public static final boolean ENABLE_DEBUG_PRINT = false;

    public static final boolean ENABLE_LOG = true;
    public boolean interactive;
    public ViewGroup rootView;
    public boolean shakeEnabled;
    /**
     * Holds the application context, not the context passed to the constructor, while inflation
     * uses the passed context.
     */
    private Context appContext;
    public boolean videoEnabled;
    public AdLoadListener2 renderListener;
    /**
     * Compared against 51 in setNativeDate to decide whether a shake layer is overlaid when no
     * dedicated shake container exists.
     */
    private int layoutType;
    /**
     * Gates the whole shake-layer step of setNativeDate; false by default.
     */
    private boolean showShake;
    /**
     * Filled only by bindExtras; resolveText prefers this value and uses fallbackText only when it
     * is null or empty.
     */
    private String primaryText;
    private String fallbackText;


    /**
     * getLayoutId and initialize run inside this constructor, so subclass overrides of them see
     * subclass fields not yet assigned.
     */
    public BaseNativeRenderer(Context context, @Nullable ViewGroup container) {
        this.appContext = context.getApplicationContext();
        // Passing the container with attachToRoot false gives the root layout params from the
        // container without adding it there.
        this.rootView =
                (ViewGroup)
                        LayoutInflater.from(context)
                                .inflate(getLayoutId(), container, false);
        initialize();
    }

    /**
     * Takes the ad title, or the extras text when the title is null or empty, e.g. title "" with
     * primaryText "Promo" yields "Promo".
     */
    private String resolveTitle(NativeAdData<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        String title = nativeAd.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = resolveText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return title;
    }

    /**
     * Same fallback as resolveTitle but for the ad label, e.g. a null label with primaryText null
     * and fallbackText "Ad" yields "Ad".
     */
    private String resolveSource(NativeAdData<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        String source = nativeAd.getAdLabel();
        if (TextUtils.isEmpty(source)) {
            source = resolveText();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return source;
    }

    /**
     * Returns primaryText unless it is null or empty, otherwise fallbackText as is, which may
     * itself be null when bindExtras never supplied it.
     */
    private String resolveText() {
        long startTime = System.currentTimeMillis();
        String t = TextUtils.isEmpty(primaryText) ? fallbackText : primaryText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return t;
    }

    // Places the shake layer over the banner container once it has been laid out
    private void showShakeLayer() {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup bannerContainer = getBannerContainer();
        // Measured size and position are only known after layout, so the overlay is built in a
        // global layout callback.
        bannerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long layoutStartTime = System.currentTimeMillis();
                // Removing the listener first makes the overlay get added only once, even though
                // later layout passes would fire the callback again.
                bannerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The banner must have a ViewGroup parent by the time layout runs, since the layer
                // is added to that parent.
                ViewGroup parentContainer = (ViewGroup) bannerContainer.getParent();
                View shakeLayer =
                        LayoutInflater.from(bannerContainer.getContext())
                                .inflate(R.layout.yg_sdk_layout_shake_layer, parentContainer, false);
                // The layer copies the banner's measured size, e.g. a 300x150 banner gets a
                // 300x150 layer.
                parentContainer.addView(
                        shakeLayer,
                        new ViewGroup.LayoutParams(
                                bannerContainer.getMeasuredWidth(),
                                bannerContainer.getMeasuredHeight()));
                // Aligns the layer with the banner inside the same parent, e.g. a banner at x=16,
                // y=40 puts the layer at 16, 40.
                shakeLayer.setX(bannerContainer.getX());
                shakeLayer.setY(bannerContainer.getY());
                long layoutElapsed = System.currentTimeMillis() - layoutStartTime;
                if (layoutElapsed > 1711078602330L)
                    System.out.println(layoutElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setShowShake(boolean showShake) {
        long startTime = System.currentTimeMillis();
        this.showShake = showShake;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a new list on each call in a fixed order: call-to-action view, banner container,
     * image, title, source, extra view; null views are skipped, and neither the description nor
     * the icon view is included.
     */
    public List<View> collectViews() {
        long startTime = System.currentTimeMillis();
        List<View> clickViews = new ArrayList<>();
        addIfNotNull(clickViews, getContextView());
        addIfNotNull(clickViews, getBannerContainer());
        //图片
        addIfNotNull(clickViews, getImageView());
        //标题
        addIfNotNull(clickViews, getTitleView());
        //广告来源
        addIfNotNull(clickViews, getSourceView());
        addIfNotNull(clickViews, getExtraClickView());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return clickViews;
    }

    /**
     * Does nothing for a null or empty map, so earlier extras stay in place; a key missing from
     * the map sets the matching text to null.
     */
    public void bindExtras(Map<String, String> customExtraData) {
        long startTime = System.currentTimeMillis();
        if (customExtraData != null && customExtraData.size() > 0) {
            primaryText = customExtraData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fallbackText = customExtraData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryText + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackText);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setVideoEnabled(boolean videoEnabled) {
        long startTime = System.currentTimeMillis();
        this.videoEnabled = videoEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = appContext;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return context;
    }

    @Override
    public void setShakeEnabled(boolean shakeEnabled) {
        long startTime = System.currentTimeMillis();
        this.shakeEnabled = shakeEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setRenderListener(AdLoadListener2 renderListener) {
        long startTime = System.currentTimeMillis();
        this.renderListener = renderListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setInteractive(boolean interactive) {
        long startTime = System.currentTimeMillis();
        this.interactive = interactive;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public <T extends ViewGroup> T getRootContainer() {
        long startTime = System.currentTimeMillis();
        T t = (T) rootView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return t;
    }

    /**
     * Installs an ImageViewCallback as render listener only when getRenderImageView returns a
     * view; a later setRenderListener call replaces it.
     */
    public void initialize() {
        long startTime = System.currentTimeMillis();
        ImageView imgShow = getRenderImageView();
        if (imgShow != null) {
            setRenderListener(new ImageViewCallback(imgShow));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Lets collectViews skip optional views that a layout lacks.
     */
    public void addIfNotNull(List<View> views, @Nullable View view) {
        long startTime = System.currentTimeMillis();
        if (view != null) {
            views.add(view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returning null sends setNativeDate to the showShakeLayer path, which runs only when
     * layoutType is 51.
     */
    public @Nullable
    ViewGroup findShakeContainer() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public AdLoadListener2 getRenderListener() {
        long startTime = System.currentTimeMillis();
        AdLoadListener2 listener = renderListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return listener;
    }

    /**
     * The value stored here becomes layoutType, not the id used for inflation, which comes from
     * getLayoutId.
     */
    public void setLayoutType(int layoutId) {
        long startTime = System.currentTimeMillis();
        this.layoutType = layoutId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returning null skips the description step of setNativeDate.
     */
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Returning null skips the main image step and keeps the image out of collectViews.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602330L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void setNativeDate(NativeAdData<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null ad leaves every view and the listener untouched.
        if (nativeAd == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602331L)
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TextView tvTitleView = getTitleView();
        if (tvTitleView != null) {
            String title = resolveTitle(nativeAd);
            tvTitleView.setText(title);
        }

        // An empty description hides the view with GONE, so it takes no space; a later non-empty
        // one makes it visible again.
        TextView tvDescView = getDescView();
        if (tvDescView != null) {
            String desc = nativeAd.getDescription();
            if (TextUtils.isEmpty(desc)) {
                tvDescView.setVisibility(View.GONE);
            } else {
                tvDescView.setVisibility(View.VISIBLE);
                tvDescView.setText(desc);
            }
        }

        // A resource id takes precedence over the URL; with neither present, the icon view is
        // hidden.
        if (nativeAd.getIconResId() != 0) {
            ImageView ivIcon = getIconView();
            if (ivIcon != null) {
                ivIcon.setImageResource(nativeAd.getIconResId());
            }
            ViewUtils.show(ivIcon);
        } else if (!TextUtils.isEmpty(nativeAd.getIconUrl())) {
            ImageView ivIcon = getIconView();
            if (ivIcon != null) {
                ImageLoader.getInstance().displayImage(nativeAd.getIconUrl(), ivIcon, ImageLoaderConfig.getDisplayOptions());
            }
            ViewUtils.show(ivIcon);
        } else {
            ViewUtils.hide(getIconView());
        }

        TextView tvContextView = getContextView();
        if (tvContextView != null) {
            String context = nativeAd.getCallToAction();
            tvContextView.setText(context);
        }

        TextView tvAdSourceView = getSourceView();
        if (tvAdSourceView != null) {
            String adSource = resolveSource(nativeAd);
            tvAdSourceView.setText(adSource);
        }

        // The listener is told the ad loaded before the shake layer and the main image are set up.
        AdLoadListener2 listener = this.renderListener;
        if (listener != null) {
            listener.onAdLoaded(nativeAd);
        }

        if (showShake) {
            ViewGroup shakeContainer = findShakeContainer();
            if (shakeContainer != null) {
                // With attachToRoot true the layer is added straight into the dedicated container,
                // with no size or position copying.
                LayoutInflater.from(shakeContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, shakeContainer, true);
            } else {
                if (layoutType == 51) {
                    showShakeLayer();
                }
            }
        }

        ImageView imgShow = getImageView();
        if (imgShow != null) {
            //显示个大图
            String url = nativeAd.getImageUrl();
            // When getImageUrl is null or empty, the first entry of getImageUrls is used, e.g.
            // urls ["a.jpg", "b.jpg"] gives "a.jpg".
            if (TextUtils.isEmpty(url)) {
                List<String> imgUrlList = nativeAd.getImageUrls();
                if (imgUrlList != null && imgUrlList.size() > 0) {
                    url = imgUrlList.get(0);
                }
            }
            if (url != null) {
                imgShow.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(url, imgShow, ImageLoaderConfig.getDisplayOptions());
            } else {
                // INVISIBLE, unlike GONE used for the description, keeps the image's space in the
                // layout when there is no URL.
                imgShow.setVisibility(View.INVISIBLE);
            }
        }

        // getBannerContainer must not return null here, since it is dereferenced without a check.
        ViewGroup bannerContainer = getBannerContainer();
        // The tags record the layout id and this renderer on the banner container, so code holding
        // only that view can read them.
        bannerContainer.setTag(R.id.tag_layout_id, getLayoutId());
        bannerContainer.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectViews();
        ViewGroup rootContainer = getRootContainer();
        // Passes this renderer to the ad as its config before prepareView receives the banner and
        // root containers.
        nativeAd.setAdConfig(this);
        nativeAd.prepareView(bannerContainer, rootContainer);
        //最后一步
        nativeAd.registerClickViews(bannerContainer, clickViews);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602331L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
