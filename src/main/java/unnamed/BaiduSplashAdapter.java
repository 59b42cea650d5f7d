/*
 * Integrates the Baidu mobile ads SDK splash ad into the app's loader framework through
 * BaseSdkAdLoader. loadAd builds a request sized to the screen, creates a SplashAd with an
 * interaction listener and starts loading. The SDK callbacks then forward load, exposure, click,
 * close and failure events to the shared adListener and store the ad's eCPM. showAd later renders
 * the cached ad into the slot's container, and reportBiddingFail and destroy pass auction losses
 * and cleanup back to the SDK. loadAd must run before showAd or getAdInstance, because splashAd
 * stays null until then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class BaiduSplashAdapter extends BaseSdkAdLoader {

    /**
     * Assigned only in loadAd. showAd and getAdInstance use it without a null check, while destroy
     * and reportBiddingFail guard against null.
     */
    private SplashAd splashAd;

    public BaiduSplashAdapter(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState slotState, String appSid) {
        super(context, timedTask, positionConfigItem, adListener, slotState, appSid);
    }

    /**
     * These static accessors let the anonymous listener in loadAd reach inherited state through
     * BaiduSplashAdapter.this. Every listener getter returns the same adListener field, and every
     * position-id getter, getAppSid included, returns adId, so pairs of them can be mixed freely.
     */
    public static AdListener getListener(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getPosId(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static String getPosIdForLog(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static String getPosIdForShow(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static AdListener getListenerForLoad(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getPosIdForFail(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static AdListener getListenerForPresent(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getPosIdForClick(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static AdListener getListenerForDismiss(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener getListenerForClick(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Delegates to the base class's onLoadFailed so the failure follows the framework's normal
     * path.
     */
    public static void notifyLoadFailed(BaiduSplashAdapter adapter, String message) {
        adapter.onLoadFailed(message);
    }

    public static String getPosIdForLpClose(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static String getAppSid(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    public static AdListener getListenerForPresentCallback(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Calls finishLoad to end the load phase. onAdFailed calls it only after the failure has been
     * reported.
     */
    public static void destroyLoadState(BaiduSplashAdapter adapter) {
        adapter.finishLoad();
    }

    public static SplashAd getSplashAd(BaiduSplashAdapter adapter) {
        return adapter.splashAd;
    }

    public static AdListener getListenerForClickCallback(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener getListenerForLoaded(BaiduSplashAdapter adapter) {
        return adapter.adListener;
    }

    public static String getPosIdForDismiss(BaiduSplashAdapter adapter) {
        return adapter.adId;
    }

    /**
     * Stores the parsed price through setEcpm so the framework can compare this ad with other
     * sources.
     */
    public static void reportEcpm(BaiduSplashAdapter adapter, Double ecpm) {
        adapter.setEcpm(ecpm);
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters();
        // These sizes are in dp, not pixels. For example, a 1080×2340 px screen at density 3
        // reports about 360×780 when the whole screen is available.
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int screenWidth = context.getResources().getConfiguration().screenWidthDp;
        builder.setHeight(screenHeight).setWidth(screenWidth);
        // 设置请求参数（RequestParameters ）
        RequestParameters requestParameters = builder
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .build();

        // 创建开屏广告实例
        splashAd = new SplashAd(context.getApplicationContext(), adId, requestParameters, new SplashInteractionListener() {

            /**
             * 当广告加载成功的时候调用
             */
            @Override
            public void onADLoaded() {

            }

            /**
             * 曝光时回调
             */
            @Override
            public void onAdPresent() {
                // The exposure callback tells the listener the ad was shown, then reports a
                // bidding win to the SDK.
                LogUtils.info(getPosIdForShow(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPresent(BaiduSplashAdapter.this) != null) {
                    getListenerForPresentCallback(BaiduSplashAdapter.this).onAdShowed();
                }
                // biddingSuccess receives the ad's own ECPM level, so the winning price reported
                // equals this ad's bid.
                if (getSplashAd(BaiduSplashAdapter.this) != null) {
                    LogUtils.debug(getPosIdForLog(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppSid(BaiduSplashAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    getSplashAd(BaiduSplashAdapter.this).biddingSuccess(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                }
            }

            /**
             * 当广告素材加载成功的时候调用
             */
            @Override
            public void onAdCacheSuccess() {
                // The material is now cached, so the ad can be shown.
                LogUtils.info(getPosId(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM is stored before onAdLoaded fires, so a listener reacting to the load
                // can already read this ad's price. The SDK's level string goes through parseEcpm
                // first.
                if (isStateReady()) {
                    double ecpmLevel = parseEcpm(getSplashAd(BaiduSplashAdapter.this).getECPMLevel());
                    reportEcpm(BaiduSplashAdapter.this, ecpmLevel);
                }
                // The null check and the call use different getters, but both read adListener.
                if (getListenerForLoad(BaiduSplashAdapter.this) != null) {
                    getListenerForLoaded(BaiduSplashAdapter.this).onAdLoaded();
                }
            }

            /**
             * 当广告素材加载失败的时候调用
             */
            @Override
            public void onAdCacheFailed() {

            }

            /**
             * 当广告点击以后会调用
             */
            @Override
            public void onAdClick() {
                // Clicks are logged and then forwarded only when a listener is set.
                LogUtils.info(getPosIdForClick(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClickCallback(BaiduSplashAdapter.this) != null) {
                    getListenerForClick(BaiduSplashAdapter.this).onAdClicked();
                }
            }

            /**
             * 当广告消耗完以后会调用
             */
            @Override
            public void onAdDismissed() {
                // Dismissal means the splash has finished, and it is forwarded to the listener as
                // onAdClosed.
                LogUtils.info(getPosIdForDismiss(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListener(BaiduSplashAdapter.this) != null) {
                    getListenerForDismiss(BaiduSplashAdapter.this).onAdClosed();
                }
            }

            /**
             * 当广告加载失败了会调用
             * @param s 失败原因
             */
            @Override
            public void onAdFailed(String s) {
                // The failure is logged with the SDK's reason, reported through onLoadFailed, and
                // only then is the load state closed.
                LogUtils.error(getPosIdForFail(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed(BaiduSplashAdapter.this, s);
                destroyLoadState(BaiduSplashAdapter.this);
            }

            /**
             * 当落地页关闭时调用
             */
            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged and not forwarded to the listener.
                LogUtils.info(getPosIdForLpClose(BaiduSplashAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 设置应用 ID
        splashAd.setAppSid(AppBootstrap.getConfig().getTimestamp());
        // 加载并缓存广告和素材
        splashAd.load();
    }

    @Override
    public void showAd(Activity activity) {
        // The container comes from the shared slot state. If it is missing, showing is reported as
        // failed and the SDK's show is never called.
        if (slotState.getContainer() == null) {
            LogUtils.error(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This renders the ad into the container and relies on loadAd having created splashAd.
        splashAd.show(slotState.getContainer());
    }

    @Override
    public void destroy() {
        // Base cleanup runs first. The null guard covers destroy being called before loadAd.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public boolean isSupported() {
        // Support is decided entirely by the base class.
        return super.isSupported();
    }

    @Override
    public Object getAdInstance() throws Throwable {
        // Returns the SDK's inner ad object by reading a field of splashAd by reflection and then
        // a field of that object. Field names are resolved at runtime, and a failed lookup
        // propagates to the caller through the declared Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Tags this loader as a splash source for the framework.
        return AdSourceType.SPLASH;
    }

    @Override
    public void reportBiddingFail(AdLoader loader) {
        // The base class handles the loss first. The SDK is told only when an ad was created.
        super.reportBiddingFail(loader);
        if (splashAd != null) {
            // The loss report sends the SDK a price level from getPriceLevel and an info map built
            // from the competing loader. Both are logged and then passed to biddingFail.
            String priceLevel = getPriceLevel();
            HashMap adInfoMap = buildAdInfoMap(loader);
            LogUtils.debug(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            splashAd.biddingFail(priceLevel, adInfoMap);
        }
    }
}
