/*
 * Adapts a Baidu NativeResponse to the NativeAdData contract, with each getter reading the wrapped
 * response held in adSource. Image URLs are gathered once into the inherited imageUrls list, and
 * the video view is built lazily from the context passed to the constructor. Click and exposure
 * reporting starts in onBindViews, which registers views with the response and forwards exposure
 * to recordImpression and showAd and main clicks to performClickAsync. prepareView can route a
 * single creative view through onBindViews, so listeners are attached in one place. Each method
 * other than the constructor times its own body and prints only when the elapsed milliseconds
 * exceed a fixed constant.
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

public class BaiduNativeAd3 extends NativeAdData<NativeResponse> {

    /**
     * Read only by getMediaView to build the video view; while it is null, that method returns
     * null for video ads.
     */
    private Context appContext;
    /**
     * Cached video view, created on the first getMediaView call for a video ad and handed back
     * unchanged on later calls.
     */
    public XNativeView nativeView;

    /**
     * Stores the context through setContext, which can replace it later, before getMediaView first
     * builds the video view.
     */
    public BaiduNativeAd3(Context context, NativeResponse response, AdListener listener) {
        super(response, listener);
        setContext(context);
    }

    /**
     * Hands back the wrapped response typed as Object, with no conversion or copying done here.
     */
    public static Object unwrapResponse(BaiduNativeAd3 ad) {
        long start = System.currentTimeMillis();
        Object result = ad.adSource;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getIconUrl() {
        long start = System.currentTimeMillis();
        // Reads the response on every call with no caching, like the other plain getters below.
        String result = adSource.getIconUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List<String> getImageUrls() {
        long start = System.currentTimeMillis();
        // The list is filled only on the first call, so later calls return the same list even if
        // the response changes. A single image URL wins, and the multi-picture list is used only
        // when that URL is empty. The result is therefore one entry, all multi-picture entries, or
        // an empty list.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(adSource.getImageUrl())) {
                imageUrls.add(adSource.getImageUrl());
            } else if (adSource.getMultiPicUrls() != null && adSource.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(adSource.getMultiPicUrls());
            }
        }
        List<String> result = imageUrls;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onBindViews(@NonNull final ViewGroup clickView, @NonNull final List<View> clickViewList) {
        long start = System.currentTimeMillis();
        // Nothing is registered unless there is a response and at least one click view. When
        // clickView is null, the container comes from the first view: the view itself if it is a
        // ViewGroup, else its parent, else null. The same list is passed as both the click views
        // and the creative views.
        if (adSource != null && clickViewList != null && clickViewList.size() > 0) {
            ViewGroup view;
            if (clickView == null) {
                View v = clickViewList.get(0);
                if (v instanceof ViewGroup) {
                    view = (ViewGroup) v;
                } else if (v.getParent() != null) {
                    view = (ViewGroup) v.getParent();
                } else view = null;
            } else {
                view = clickView;
            }

            // Final copy of the chosen container so the anonymous listener can hand it to
            // recordImpression on exposure.
            final View impressionView = view;
            adSource.registerViewForInteraction(view, clickViewList, clickViewList, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long start = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The impression is recorded against the same container used for registration
                    // before the base class is told through showAd.
                    adSource.recordImpression(impressionView);
                    showAd();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601967L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long start = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601967L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long start = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Only this main click is forwarded to the base class; status changes and
                    // union clicks are only logged.
                    performClickAsync();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601967L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long start = System.currentTimeMillis();
                    LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601967L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int errorCode) {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601967L){
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup container, @NonNull View creativeViews) {
        long start = System.currentTimeMillis();
        boolean flag = false;
        // Only registers the single view here when the base class does not declare the looked-up method
        try {
            // getDeclaredMethod looks only at methods declared on NativeAdData itself, not
            // inherited ones, taking a ViewGroup and a List. If none matches it throws, and flag
            // stays false.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            flag = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Fallback path: wraps the single creative view in a one-item list and binds it with the
        // container through onBindViews above.
        if (!flag) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(creativeViews);
            onBindViews(container, views);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconResId() {
        long start = System.currentTimeMillis();
        // Always the bundled Baidu logo resource, whatever the response holds.
        int id = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    @Override
    public String getLogoUrl() {
        long start = System.currentTimeMillis();
        // Logs the logo URL, then reads it from the response a second time for the return value.
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource.getBaiduLogoUrl());
        String result = adSource.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getButtonText() {
        long start = System.currentTimeMillis();
        // isValid, meaning action type 2, selects the download label, and any other type selects
        // the detail label. The text comes from the application's resources rather than
        // appContext.
        int resId = isValid() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        String result = AppBootstrap.getApplication().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getAdLabel() {
        long start = System.currentTimeMillis();
        // The brand name from the response serves as the ad label.
        String result = adSource.getBrandName();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the context without checks. A context set after the video view exists has no effect
     * on the view, since the cached view is reused.
     */
    public void setContext(Context context) {
        long start = System.currentTimeMillis();
        appContext = context;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getMediaView() {
        long start = System.currentTimeMillis();
        // A video view is offered only when the response has a non-empty video URL and a positive
        // duration; other ads fall through to the null return at the end.
        if (!TextUtils.isEmpty(adSource.getVideoUrl()) && adSource.getDuration() > 0) {
            if (appContext == null) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601969L){
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Configured once with a shown progress bar, gray on black and 1 dp tall, then bound
            // to the response and rendered. Later calls reuse it without rendering again.
            if (nativeView == null) {
                nativeView = new XNativeView(appContext);
                nativeView.setShowProgress(true);
                nativeView.setProgressBarColor(Color.GRAY);
                nativeView.setProgressBackgroundColor(Color.BLACK);
                nativeView.setProgressHeightInDp(1);
                nativeView.setNativeItem(adSource);
                nativeView.render();
            }
            XNativeView view = nativeView;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078601969L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        // True only when the response's action type equals 2, which getButtonText uses to pick the
        // download label.
        boolean result = adSource.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getTitle() {
        long start = System.currentTimeMillis();
        String result = adSource.getTitle();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = adSource.getDesc();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getCallToAction() {
        long start = System.currentTimeMillis();
        // Returns a fixed decoded string instead of any value from the response.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Releases nothing; the cached nativeView and the wrapped response are left in place.
     */
    @Override
    public void release() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
