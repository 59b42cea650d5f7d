/*
 * Adapts a Baidu NativeResponse, held in the inherited adSource, to the NativeAdData contract. The
 * text and URL getters read straight from that response. getMediaView builds one XNativeView and
 * keeps it for later calls. onBindViews registers the caller's views with the response, so its
 * exposure and click callbacks come back as showAd and performClickAsync. prepareView funnels a
 * single click button into onBindViews, depending on a reflective check. Image URLs and the media
 * view are built on first request and reused after that.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yao.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdData<NativeResponse> {
    /**
     * Context used only to construct the media view. When it is null, getMediaView returns null
     * instead of building a view.
     */
    private Context context;
    /**
     * Lazily created media view. Once set, it is reused, so every getMediaView call returns the
     * same instance.
     */
    private XNativeView nativeView;

    /**
     * The response and listener go to the superclass before the context is stored through
     * setContext, which does nothing beyond the assignment.
     */
    public BaiduNativeAd(Context context, NativeResponse response, AdListener listener) {
        super(response, listener);
        setContext(context);
    }

    /**
     * Binds clickButton on its own, but only when the reflective lookup below fails; when the
     * lookup succeeds, nothing is bound here.
     */
    @Override
    public void prepareView(@NonNull ViewGroup viewGroup, @NonNull View clickButton) {
        long startTime = System.currentTimeMillis();
        boolean adCreative = false;
        String methodName = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Looks for a method declared directly on NativeAdData with parameters (ViewGroup,
            // List). getDeclaredMethod ignores inherited methods, and a missing method raises
            // NoSuchMethodException, leaving adCreative false.
            NativeAdData.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            adCreative = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Wraps the single button in a one-element list, so it becomes both the clickable and the
        // creative view in onBindViews.
        if (!adCreative) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> list = new ArrayList<>();
            list.add(clickButton);
            onBindViews(viewGroup, list);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the container and click views with the response. Nothing is registered when
     * adSource is null or when clickButtons is null or empty.
     */
    @Override
    public void onBindViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickButtons) {
        long startTime = System.currentTimeMillis();
        if (adSource != null && clickButtons != null && clickButtons.size() > 0) {
            // With no container given, the first click view stands in: it is used directly if it
            // is itself a ViewGroup, otherwise its parent is used. If it has no parent, viewGroup
            // stays null and is passed on as null.
            if (viewGroup == null) {
                View view = clickButtons.get(0);
                if (view instanceof ViewGroup) {
                    viewGroup = (ViewGroup) view;
                } else if (view.getParent() != null) {
                    viewGroup = (ViewGroup) view.getParent();
                }
            }
            // The anonymous listener can only capture an effectively final variable, and viewGroup
            // may have been reassigned above, so it is copied here.
            ViewGroup parent = viewGroup;
            // The same list is passed as both the click views and the creative views, so every
            // supplied view reacts to taps.
            adSource.registerViewForInteraction(viewGroup, clickButtons, clickButtons, new NativeResponse.AdInteractionListener() {
                // Reports the impression to the response against the container captured in parent,
                // then notifies the base class through showAd.
                @Override
                public void onADExposed() {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd.getResponse(BaiduNativeAd.this)).recordImpression(parent);
                    showAd();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601974L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Forwards each click reported by the response to the base class as
                // performClickAsync.
                @Override
                public void onAdClick() {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    performClickAsync();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601974L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // This callback and the two that follow only time themselves. Failed exposures,
                // status changes and union clicks reach neither the listener nor the base class.
                @Override
                public void onADExposureFailed(int i) {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601974L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601974L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1711078601974L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null, after logging, when no context was supplied. Otherwise it returns the cached
     * view.
     */
    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        if (context == null) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601970L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The first call configures a 1 dp progress bar, gray on black, attaches the response and
        // renders. Later calls skip all of this.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            // The response is attached before render, so render has content to draw.
            nativeView.setNativeItem(adSource);
            nativeView.render();
        }
        XNativeView view = nativeView;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Static accessor that returns adSource typed as Object. The exposure callback casts it back
     * to NativeResponse.
     */
    public static Object getResponse(BaiduNativeAd baiduNativeAd) {
        long startTime = System.currentTimeMillis();
        Object response = baiduNativeAd.adSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int logoResId = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoResId;
    }

    /**
     * Returns a decoded constant and never consults the response.
     */
    @Override
    public String getCallToAction() {
        long startTime = System.currentTimeMillis();
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return label;
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = adSource.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String desc = adSource.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String baiduLogoUrl = adSource.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    /**
     * The ad label is the response's brand name.
     */
    @Override
    public String getAdLabel() {
        long startTime = System.currentTimeMillis();
        String brandName = adSource.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public String getIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = adSource.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    /**
     * Builds the list once and caches it in the inherited imageUrls field. A single image URL wins
     * over multiple pictures.
     */
    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // Once created, the list is never rebuilt. If the response had no URLs, the empty list is
        // kept and returned on later calls.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();

            // For example, if getImageUrl is non-empty the result holds exactly that one URL, and
            // the multi-picture list is not consulted even if it has entries.
            if (!TextUtils.isEmpty(adSource.getImageUrl())) {
                imageUrls.add(adSource.getImageUrl());
            } else if (adSource.getMultiPicUrls() != null && adSource.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adSource.getMultiPicUrls());
            }
        }
        List<String> urls = imageUrls;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urls;
    }

    /**
     * Does nothing besides timing itself. The cached nativeView and the response are left
     * untouched.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the label from the application's resources. When isValid is true it uses the download
     * string, otherwise the detail string.
     */
    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String buttonText = AppBootstrap.getApplication().getResources().getString(isValid() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    /**
     * True only when the response's action type equals 2. getButtonText relies on this result to
     * pick the download label.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        boolean downloadType = adSource.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return downloadType;
    }

    /**
     * Replacing the context after getMediaView has run does not affect the view that is already
     * cached.
     */
    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601970L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
