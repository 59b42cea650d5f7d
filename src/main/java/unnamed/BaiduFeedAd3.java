/*
 * Loads a Baidu feed ad for one placement through BaiduNativeManager and turns the SDK callbacks
 * into the shared loader lifecycle of BaseSdkAdLoader. loadAd starts the request. Its
 * FeedAdListener either stores the first NativeResponse, wraps it in a BaiduNativeAd3 and signals
 * onAdLoaded, or records a failure through onLoadFailed and ends loading with finishLoad. showAd
 * passes the Activity to the wrapper, reports a bidding win when the wrapper preloads, and closes
 * the show; reportBiddingFail reports a lost auction to the stored response. The fields
 * nativeResponse and nativeAdData carry state between these steps, and the static helpers at the
 * end are accessors that the anonymous callbacks call with BaiduFeedAd3.this.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * A later successful load replaces both nativeResponse and nativeAdData, so a show or bidding
 * report always refers to the most recent fill.
 */
public class BaiduFeedAd3 extends BaseSdkAdLoader {

    /**
     * Created once in the constructor and reused by every loadAd call, which sets the app sid on
     * it before each request.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * First item of the last successful fill, and null until onNativeLoad succeeds; the preload
     * override in showAd and reportBiddingFail both check it before reporting to the SDK.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(Context context,
                        TimedTask timedTask,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener listener,
                        AdSlotState adSlotState,
                        String placementId) {
        super(context, timedTask, positionConfigItem, listener, adSlotState, placementId);
        // Reads the inherited adId after super(...) has run, so the manager is bound to whatever
        // id the base constructor left in that field.
        nativeManager = new BaiduNativeManager(context, adId);
    }

    @Override
    public void loadAd() {
        // Each method in this class records its start time and computes elapsed milliseconds at
        // the end, printing the cost only when it exceeds a fixed threshold.
        long startTime = System.currentTimeMillis();
        // Parameters come from the inherited buildRequestParameters builder; this loader adds
        // nothing to them.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the global config that AppBootstrap returns and set just before
        // the request, so each load uses the config value current at that moment.
        String sId = AppBootstrap.getConfig().getTimestamp();
        nativeManager.setAppSid(sId);
        // Results reach this loader only through this listener's callbacks; loadAd itself neither
        // waits for them nor returns them.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // This startTime belongs to the callback and hides the one in loadAd, so the cost
                // printed below covers only this callback.
                long startTime = System.currentTimeMillis();
                LogUtils.info(getLoadPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failed load: the reason goes to onLoadFailed
                // and finishLoad ends the attempt, and the return keeps list.get(0) below from
                // running on an empty list.
                if (list == null || list.size() == 0) {
                    setFailReason(BaiduFeedAd3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd3.runLoadFallback(BaiduFeedAd3.this);
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1711078601961L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                //只用list中的第一条填充流程
                setNativeResponse(BaiduFeedAd3.this, list.get(0));
                // The price is parsed and stored only in the base's ready state; otherwise the
                // wrapper is still built and the load still reported, with no eCPM set here.
                if (isStateReady()) {
                    double ecpm = parseEcpm(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    setEcpm(BaiduFeedAd3.this, ecpm);
                }
                // The wrapper is built from the response just stored, read back through the
                // accessor; its bidding listener argument is the same adListener object.
                setAdWrapper(BaiduFeedAd3.this, new BaiduNativeAd3(getContext(BaiduFeedAd3.this), getNativeResponse(BaiduFeedAd3.this), getBiddingListener(BaiduFeedAd3.this)));
                // Both accessors return adListener, so this null check guards the onAdLoaded call
                // on that same object.
                if (getAdListenerForNoAd(BaiduFeedAd3.this) != null) {
                    getAdListenerForLoad(BaiduFeedAd3.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // The text joins the numeric reason, a decoded separator and the SDK message; for
                // reason 40 and message "no fill" it starts with "40" and ends with "no fill".
                String error = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(getNoAdPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // No-ad takes the same two steps as an empty list: record the text through
                // onLoadFailed, then finishLoad.
                setNoAdReason(BaiduFeedAd3.this, error);
                runNoAdFallback(BaiduFeedAd3.this);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // A video download failure is only logged; it neither fails the load nor calls
                // finishLoad, so an ad already reported as loaded stays loaded.
                LogUtils.error(getFailPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // A video download success is likewise only logged and changes no loader state.
                LogUtils.info(getSuccessPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getClosePlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A closed landing page is forwarded as onAdClosed to adListener when one is set;
                // both accessors return that same field.
                if (getAdListener(BaiduFeedAd3.this) != null) {
                    getAdListenerForClose(BaiduFeedAd3.this).onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                long startTime = System.currentTimeMillis();
                // Built the same way as the onNoAd text, with the numeric reason first and the SDK
                // message last.
                String errorReason = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(getPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorReason);
                // A native failure takes the no-ad path: onLoadFailed with the text, then
                // finishLoad.
                setLoadError(BaiduFeedAd3.this, errorReason);
                runNativeFailFallback(BaiduFeedAd3.this);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601961L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        // This timing covers only request setup and listener registration in loadAd, not the
        // callbacks that arrive through the listener.
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no stored wrapper the listener setup is skipped, but the state update and
        // finishShow below still run.
        if (nativeAdData != null) {
            // Only a BaiduNativeAd3 is given the showing Activity through setContext; the wrapper
            // was built in onNativeLoad with the loader's constructor context.
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }

            // The composite delegates to adListener, with null as its second listener, and
            // overrides only preload.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    long startTime = System.currentTimeMillis();
                    // super.preload() runs first, so the delegate's preload happens before the
                    // bidding report below.
                    super.preload();

                    // When the loader is ready and holds a response, it logs source, code id and
                    // ECPM level, then reports the win to the SDK with the response's own ECPM
                    // level as the price.
                    if (BaiduFeedAd3.this.isStateReady()) {
                        if (getNativeResponse(BaiduFeedAd3.this) != null) {
                            LogUtils.debugChunked(getBidPlacementId(BaiduFeedAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd3.this.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(BaiduFeedAd3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                            getNativeResponse(BaiduFeedAd3.this).biddingSuccess(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        }
                    }
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1711078601967L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // loadState becomes 2 before finishShow whether or not a wrapper existed.
        loadState = 2;
        finishShow();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBiddingFail(AdLoader winAdLoader) {
        long startTime = System.currentTimeMillis();
        // The base report runs first, and the SDK notice follows only when a response was stored,
        // so a loader that never filled reports nothing to Baidu.
        super.reportBiddingFail(winAdLoader);

        if (nativeResponse != null) {
            // The price sent is the base's getPriceLevel, not the response's ECPM level, and the
            // map describing the winning loader comes from buildAdInfoMap.
            String ecpm = getPriceLevel();
            HashMap failInfo = buildAdInfoMap(winAdLoader);
            LogUtils.debugChunked(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + failInfo.toString());
            nativeResponse.biddingFail(ecpm, failInfo);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base result beyond timing.
        boolean supported = super.isSupported();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object getAdInstance() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Returns the value of one field of the stored response, read by reflection with a decoded
        // field name; any reflection failure propagates, as the method declares Throwable.
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports the FEED source type, whatever was loaded.
        AdSourceType adSourceType = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /**
     * Passes the onNativeFail text to onLoadFailed; setFailReason and setNoAdReason do the same
     * for the empty-list and no-ad paths.
     */
    public static void setLoadError(BaiduFeedAd3 baiduFeedAd3, String errorReason) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed(errorReason);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener, which onLpClosed checks for null before delivering onAdClosed.
     */
    public static AdListener getAdListener(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener result = baiduFeedAd3.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same adListener field, used for the onAdLoaded call after a fill.
     */
    public static AdListener getAdListenerForLoad(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener result = baiduFeedAd3.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adId as the log tag for onNativeFail; the other placement-id and code-id accessors
     * below return the same field for their own callbacks.
     */
    public static String getPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored response, which is null before a fill; the preload override checks it,
     * while onNativeLoad reads it just after setting it.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = baiduFeedAd3.nativeResponse;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same adListener field; onNativeLoad checks it for null before notifying.
     */
    public static AdListener getAdListenerForNoAd(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener result = baiduFeedAd3.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same adListener field, used to deliver onAdClosed.
     */
    public static AdListener getAdListenerForClose(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener result = baiduFeedAd3.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the response and returns the argument, so the caller gets the value now held by the
     * loader.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd3 baiduFeedAd3, NativeResponse nativeResponse) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.nativeResponse = nativeResponse;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    /**
     * Takes a Double, so the primitive from parseEcpm is autoboxed at the call, then passed to the
     * single-argument setEcpm.
     */
    public static void setEcpm(BaiduFeedAd3 baiduFeedAd3, Double ecpm) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends the load after onNoAd; runLoadFallback and runNativeFailFallback call the same
     * finishLoad for the other failure paths.
     */
    public static void runNoAdFallback(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.finishLoad();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adId, the log tag for onNoAd.
     */
    public static String getNoAdPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adListener, which becomes the bidding listener of the BaiduNativeAd3 wrapper.
     */
    public static AdListener getBiddingListener(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        AdListener result = baiduFeedAd3.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adId, the log tag for a video download failure.
     */
    public static String getFailPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adId, the log tag written when onNativeLoad starts.
     */
    public static String getLoadPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adId, printed as the code id in the bidding win log.
     */
    public static String getCodeId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Sends the empty-list case to onLoadFailed with its decoded reason.
     */
    public static void setFailReason(BaiduFeedAd3 baiduFeedAd3, String errorReason) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed(errorReason);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the joined onNoAd text to onLoadFailed.
     */
    public static void setNoAdReason(BaiduFeedAd3 baiduFeedAd3, String reason) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.onLoadFailed(reason);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adId, the log tag for a landing page close.
     */
    public static String getClosePlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the constructor context held by the base, used to build BaiduNativeAd3 before any
     * Activity is known.
     */
    public static Context getContext(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        Context result = baiduFeedAd3.context;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Ends the load after a null or empty list.
     */
    public static void runLoadFallback(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.finishLoad();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adId, the log tag for a video download success.
     */
    public static String getSuccessPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns adId, the log tag for the bidding win report made during preload.
     */
    public static String getBidPlacementId(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        String result = baiduFeedAd3.adId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Ends the load after onNativeFail.
     */
    public static void runNativeFailFallback(BaiduFeedAd3 baiduFeedAd3) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.finishLoad();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the wrapper that showAd later reads, and returns it unchanged.
     */
    public static NativeAdData setAdWrapper(BaiduFeedAd3 baiduFeedAd3, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();
        baiduFeedAd3.nativeAdData = nativeAdData;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601960L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeAdData;
    }
}
