/*
 * Loads and shows a Baidu express interstitial ad for the base SDK loader, and turns the SDK's
 * listener events into the base loader's state changes and AdListener calls. loadAd builds a fresh
 * ExpressInterstitialAd for adId, sets its app sid and request parameters, registers one anonymous
 * listener and starts the load. Load failures go to onLoadFailed and then finishLoad. A video
 * download success records the eCPM and reports the ad as loaded, while click, close and exposure
 * events go to adListener. showAd and reportBiddingFail act on the expressAd field that loadAd
 * created, and the public static helpers at the end let the listener read fields or call base
 * methods on a given instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度插屏广告（ExpressInterstitialAd）的加载与展示实现。
 */
public class AdSourceBase extends BaseSdkAdLoader {

    /**
     * 百度插屏广告，用于获取广告。
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Holds no state of its own: every argument goes to the base loader, and expressAd stays null
     * until loadAd runs.
     */
    public AdSourceBase(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState slotState, String rootId) {
        super(context, timedTask, config, listener, slotState, rootId);
    }

    /**
     * Each call replaces expressAd with a new SDK object. The listener reaches the ad only through
     * getExpressAd, which reads the field when a callback fires, so it always sees the instance
     * from the latest loadAd call.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        expressAd = new ExpressInterstitialAd(context, adId);
        // The app sid comes from the global config's getTimestamp value and is set on the ad
        // before the listener, the request parameters and load().
        expressAd.setAppSid(AppBootstrap.getConfig().getTimestamp());
        // The listener is attached before load() on the steps below, so it is in place for any
        // callback that load() triggers.
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            // A no-fill result is treated like a failed load: reportNoAd passes the SDK's error
            // code and reason to onLoadFailed, and only then does clearAfterNoAd call finishLoad.
            @Override
            public void onNoAd(int errorCode, String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getNoAdLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportNoAd(AdSourceBase.this, errorCode, reason);
                clearAfterNoAd(AdSourceBase.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // Each method in this class times its own body and prints the elapsed milliseconds
                // with a decoded suffix only when the time exceeds this fixed constant, so the
                // check never changes the result.
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs: a failed video download neither reports a load failure nor calls
            // finishLoad here.
            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getVideoFailTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the click to adListener only when it is non-null. The null check and the
            // call read the same field through two different helpers.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getClickLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickCallback(AdSourceBase.this) != null) {
                    getClickCallbackTarget(AdSourceBase.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Load success is reported from this callback, not from onADLoaded or
            // onAdCacheSuccess, which only log. When isStateReady holds, the SDK's eCPM level is
            // turned into a number by parseEcpm and stored with setEcpm before listeners are told
            // the ad is loaded, so they can read the price.
            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                if (isStateReady()) {
                    double ecpm = parseEcpm(getExpressAd(AdSourceBase.this).getECPMLevel());
                    applyEcpm(AdSourceBase.this, ecpm);
                }
                // The log line and onAdLoaded both run only when adListener is set. Without a
                // listener the ad is still loaded but no one is told.
                if (getLoadCallbackRef(AdSourceBase.this) != null) {
                    LogUtils.info(getVideoLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getLoadCallback(AdSourceBase.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close event to adListener when one is set. No load state is changed
            // here.
            @Override
            public void onAdClose() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getCloseLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCallbackRef(AdSourceBase.this) != null) {
                    getCloseCallback(AdSourceBase.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handles a failed load the same way as onNoAd: onLoadFailed gets the SDK's code and
            // reason first, then clearAdState calls finishLoad.
            @Override
            public void onAdFailed(int errorCode, String reason) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getAdFailLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportAdFailure(AdSourceBase.this, errorCode, reason);
                clearAdState(AdSourceBase.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. Caching does not count as loaded and does not change eCPM or listener
            // state.
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getCacheSuccessTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs when the landing page is closed. The ad's own close arrives separately
            // through onAdClose.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getLpClosedLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs: a cache failure is not reported through onLoadFailed and does not call
            // finishLoad.
            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getCacheFailTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The loaded callback to adListener comes from onVideoDownloadSuccess
            // instead.
            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getLoadedLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards exposure to adListener when set. This is the only path to onAdExposure in
            // this class.
            @Override
            public void onADExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(getExposureLogTag(AdSourceBase.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureCallbackRef(AdSourceBase.this) != null) {
                    getExposureCallback(AdSourceBase.this).onAdExposure();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A failed exposure is reported through notifyError with code -100, the same code
            // showAd uses when the ad is not ready.
            @Override
            public void onADExposureFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601965L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // Request parameters come from the base class builder and are set after the listener and
        // before load(), so the load request uses them.
        expressAd.setRequestParameters(buildRequestParameters().build());
        expressAd.load();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Needs a prior loadAd whose ad the SDK reports as ready. If loadAd never ran (expressAd null)
     * or the ad is not ready yet, notifyError(-100, ...) is called and nothing is shown.
     */
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class is always told about the lost bid first. The SDK is told only when loadAd has
     * created an ad. The price level and the info map built from the winning loader are logged in
     * chunks with the slot listener and adId, then passed to biddingFail.
     */
    @Override
    public void reportBiddingFail(AdLoader winBidder) {
        long currentTimeMillis = System.currentTimeMillis();
        super.reportBiddingFail(winBidder);
        if (expressAd != null) {
            String level = getPriceLevel();
            HashMap params = buildAdInfoMap(winBidder);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());

            expressAd.biddingFail(level, params);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives the same result as the base class. Only timing is added.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    /**
     * Reaches the SDK's inner object by reflection in two steps: it reads a field of expressAd
     * named by a decoded string, then a second decoded field of that value. Any failure in either
     * lookup comes back to the caller as the declared Throwable.
     */
    @Override
    public Object getAdInstance() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        ReflectUtils expressWrap = ReflectUtils.reflect(expressAd);
        ReflectUtils adapterWrap = ReflectUtils.reflect((Object) expressWrap.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        Object realAdapter = adapterWrap.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return realAdapter;
    }

    /**
     * Always reports this loader as the INTERACTION ad type, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Called from onAdFailed. It ends the load through finishLoad, just like clearAfterNoAd does
     * for onNoAd.
     */
    public static void clearAdState(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        target.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the instance's logTag for the onADLoaded log line. Each *Tag helper below returns
     * the same field for a different callback.
     */
    public static String getLoadedLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Read by onAdClick for its null check. It returns adListener, the same field that
     * getClickCallbackTarget returns.
     */
    public static AdListener getClickCallback(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Takes a boxed Double, so the double from parseEcpm is autoboxed on the way to setEcpm.
     */
    public static void applyEcpm(AdSourceBase target, Double value) {
        long currentTimeMillis = System.currentTimeMillis();
        target.setEcpm(value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onAdClose for its null check before getCloseCallback is used for the call.
     */
    public static AdListener getCloseCallbackRef(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for the deprecated onVideoDownloadFailed callback.
     */
    public static String getVideoFailTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns whatever expressAd holds at call time, which is null before the first loadAd.
     */
    public static ExpressInterstitialAd getExpressAd(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd expressAd = target.expressAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expressAd;
    }

    /**
     * Read by onADExposed for its null check, while getExposureCallback does the call.
     */
    public static AdListener getExposureCallbackRef(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for onAdCacheFailed.
     */
    public static String getCacheFailTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Used only for no-fill results. It forwards the SDK's code and reason unchanged to
     * onLoadFailed.
     */
    public static void reportNoAd(AdSourceBase target, int errorCode, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        target.onLoadFailed(errorCode, reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Second step of the no-ad path: finishLoad runs after onLoadFailed has already been called.
     */
    public static void clearAfterNoAd(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        target.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by onVideoDownloadSuccess to decide whether to log and call onAdLoaded.
     */
    public static AdListener getLoadCallbackRef(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for onLpClosed.
     */
    public static String getLpClosedLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the listener that receives onAdClicked after getClickCallback found it non-null.
     */
    public static AdListener getClickCallbackTarget(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for onAdClick.
     */
    public static String getClickLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the listener that receives onAdClosed once getCloseCallbackRef has been checked.
     */
    public static AdListener getCloseCallback(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for onNoAd.
     */
    public static String getNoAdLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the log tag for onAdFailed.
     */
    public static String getAdFailLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the log tag used when onVideoDownloadSuccess reports a load.
     */
    public static String getVideoLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the listener that receives onAdLoaded after getLoadCallbackRef found it non-null.
     */
    public static AdListener getLoadCallback(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the listener that receives onAdExposure once the null check has passed.
     */
    public static AdListener getExposureCallback(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = target.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Gives the log tag for onADExposed.
     */
    public static String getExposureLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the log tag for onAdCacheSuccess.
     */
    public static String getCacheSuccessTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the log tag for onAdClose.
     */
    public static String getCloseLogTag(AdSourceBase target) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = target.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Used for onAdFailed. It passes the code and reason to onLoadFailed just as reportNoAd does,
     * leaving finishLoad to clearAdState.
     */
    public static void reportAdFailure(AdSourceBase target, int errorCode, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        target.onLoadFailed(errorCode, reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601962L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
