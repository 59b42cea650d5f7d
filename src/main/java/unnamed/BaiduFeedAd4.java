/*
 * Loads one Baidu native feed ad for a configured slot, keeps the first response, wraps it in a
 * presenter object and takes part in bidding as a FEED source. loadAd sizes the request from the
 * slot container, starts the SDK request and handles its results on an anonymous listener. That
 * listener reaches this loader's inherited state through the static helpers at the bottom, which
 * read or write adListener, logTag, adId, context, nativeResponse and nativeAdData. The stored
 * nativeResponse is shared by the load callbacks, showAd, reportBiddingFail and getAdInstance, so
 * those later steps depend on a successful load having happened first. showAd hands the presenter
 * an activity and a listener that reports a bidding win at preload, while reportBiddingFail
 * reports a loss to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed-ad loader on top of BaseSdkAdLoader, which supplies the adId, logTag, context, slotState,
 * adListener and nativeAdData fields used throughout this class.
 */
public class BaiduFeedAd4 extends BaseSdkAdLoader {

    /**
     * First ad from the most recent successful load; null until onNativeLoad receives a non-empty
     * list, and overwritten by each later successful load.
     */
    private NativeResponse nativeResponse;

    /**
     * Created once in the constructor and reused by every loadAd call.
     */
    private BaiduNativeManager nativeManager;

    public BaiduFeedAd4(Context context,
                        TimedTask adLoadContext,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener adListener,
                        AdSlotState adSlotState,
                        String logTag) {
        super(context, adLoadContext, positionConfigItem, adListener, adSlotState, logTag);
        // adId is read after super() returns, so the base constructor must already have set it;
        // the manager stays bound to that id even if adId changes later.
        nativeManager = new BaiduNativeManager(context, adId);
    }

    /**
     * Starts one asynchronous feed request and returns at once. The outcome arrives later on the
     * listener: either onLoadFailed followed by finishLoad, or a presenter followed by onAdLoaded.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();
        // Width stays 0 when there is no slot state, no container, or a container that has not
        // been laid out yet, since Android's getWidth returns 0 before layout.
        int width = 0;
        AdSlotState adSlotState = this.slotState;
        if (adSlotState != null) {
            ViewGroup container = adSlotState.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        // Only a positive width is sent. For example, a 720-pixel container sets width 720, while
        // 0 leaves the builder's own default width untouched.
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid is set before every request from the current config's getTimestamp value, so
        // each load uses whatever config is current at that moment.
        nativeManager.setAppSid(AppBootstrap.getConfig().getTimestamp());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getLogTagForLoad(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill: the failure text is recorded through
                // onLoadFailed, finishLoad ends the load, and no presenter is created.
                if (list == null || list.size() == 0) {
                    setErrorMessageForNoAd(BaiduFeedAd4.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    invokeNoAdNotify(BaiduFeedAd4.this);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078601967L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further responses in the list are ignored.
                setNativeResponse(BaiduFeedAd4.this, list.get(0));
                // The ECPM is parsed from the SDK's level string and stored only when isStateReady
                // holds; otherwise no ECPM is set during this load.
                if (isStateReady()) {
                    double ecpmLevel = parseEcpm(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    setEcpm(BaiduFeedAd4.this, ecpmLevel);
                }
                // style type 37 needs the video material preloaded
                if (getNativeResponse(BaiduFeedAd4.this).getStyleType() == 37) {
                    LogUtils.info(getSlotTagForLoad(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // This presenter is built with the load-time context, which showAd later
                    // replaces with the activity. The cast below relies on the response being an
                    // XAdNativeResponse; any other type throws ClassCastException.
                    setPresenter(BaiduFeedAd4.this, new BaiduNativeAd(getContext(BaiduFeedAd4.this), getNativeResponse(BaiduFeedAd4.this), getCallbackForBidding(BaiduFeedAd4.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd4.this)).preloadVideoMaterial();
                } else {
                    LogUtils.info(getLogTagForNativeLoad(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Other style types get BaiduNativeAd2, which takes no context, so showAd has
                    // nothing to rebind for it.
                    setPresenterForNative(BaiduFeedAd4.this, new BaiduNativeAd2(getNativeResponse(BaiduFeedAd4.this), getCallbackForNoAd(BaiduFeedAd4.this)));
                }
                // onAdLoaded fires as soon as the presenter is set. It does not wait for the video
                // download callbacks, which only write to the log.
                if (getCallback(BaiduFeedAd4.this) != null) {
                    getCallbackForLoad(BaiduFeedAd4.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                // The numeric error code is prefixed to the SDK message, so the stored failure
                // text begins with the code, then a fixed separator, then the SDK's own text.
                message = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(getLogTagForFail(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The failure text is recorded before finishLoad, so it is already in place when
                // the load is ended.
                setFailMessage(BaiduFeedAd4.this, message);
                invokeFailNotify(BaiduFeedAd4.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // Video download results are logged only; they change neither the load result nor
                // the presenter.
                LogUtils.info(getLogTagForVideoFail(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(getLogTagForVideoSuccess(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // Closing the landing page is logged only.
                LogUtils.info(getLogTagForClick(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                long startTime = System.currentTimeMillis();
                // Handled the same way as onNativeFail: the code is prefixed, the text goes to
                // onLoadFailed, and finishLoad ends the load.
                message = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(getLogTagForNoAd(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setErrorMessage(BaiduFeedAd4.this, message);
                invokeStop(BaiduFeedAd4.this);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078601967L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Binds the loaded presenter to the showing activity and to a bidding-aware listener, then
     * ends the show step.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // With no presenter, nothing is wired up and only finishShow runs.
        if (nativeAdData != null) {
            // BaiduNativeAd is rebound to the showing activity, replacing the context it was given
            // at load time.
            if (nativeAdData instanceof BaiduNativeAd) {
                BaiduNativeAd baiduNativeAd = (BaiduNativeAd) nativeAdData;
                baiduNativeAd.setContext(activity);
            }
            // Replaces the presenter's listener with one built on adListener whose preload step
            // also reports a bidding win.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    long startTime = System.currentTimeMillis();
                    // The base preload runs first, and only then is the win reported.
                    super.preload();
                    // The win is reported with the response's own ECPM level as the price. It
                    // happens only when isStateReady holds and a response was loaded.
                    if (BaiduFeedAd4.this.isStateReady() && getNativeResponse(BaiduFeedAd4.this) != null) {
                        LogUtils.debugChunked(getLogTagForShow(BaiduFeedAd4.this), StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAd4.this.getPositionItem().getAdPositionID() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotId(BaiduFeedAd4.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd4.this).biddingSuccess(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    }
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078601971L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // finishShow runs whether or not a presenter exists.
        finishShow();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called when another loader wins the bidding; the winner is used to build the extra info sent
     * to the SDK.
     */
    @Override
    public void reportBiddingFail(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        // Base handling runs first in every case; the SDK loss report below only happens if a
        // response was loaded.
        super.reportBiddingFail(winner);
        if (nativeResponse != null) {
            // getPriceLevel supplies the price sent to the SDK, and buildAdInfoMap turns the
            // winning loader into the info map passed alongside it.
            String winnerEcpm = getPriceLevel();
            HashMap adInfoMap = buildAdInfoMap(winner);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionItem().getAdPositionID() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            nativeResponse.biddingFail(winnerEcpm, adInfoMap);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // Adds nothing to the base check and returns its result unchanged.
        boolean supported = super.isSupported();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object getAdInstance() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the stored response by reflection, with the field name coming from
        // StringDecoder. Any reflection failure propagates to the caller as the declared
        // Throwable.
        Object adInstance = ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInstance;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always FEED, whatever style type the loaded response has.
        AdSourceType type = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Static accessors like this one let the anonymous listener in loadAd read and write this
     * loader's inherited fields. getCallback, getCallbackForLoad, getCallbackForNoAd and
     * getCallbackForBidding all return the same adListener.
     */
    public static AdListener getCallback(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adListener;
    }

    /**
     * invokeStop, invokeFailNotify and invokeNoAdNotify each only call finishLoad. Which one runs
     * depends on the callback path: onNoAd, onNativeFail, or an empty list.
     */
    public static void invokeStop(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Returns the loader's context, which onNativeLoad passes to BaiduNativeAd at load time.
     */
    public static Context getContext(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        Context context = ad.context;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return context;
    }

    /**
     * setPresenter and setPresenterForNative both assign nativeAdData and return the value passed
     * in, so each successful load overwrites any earlier presenter.
     */
    public static NativeAdData setPresenter(BaiduFeedAd4 ad, NativeAdData presenter) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdData = presenter;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return presenter;
    }


    /**
     * All the log-tag getters in this class return the same logTag and differ only in name.
     */
    public static String getLogTagForShow(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }


    public static String getLogTagForClick(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    public static String getLogTagForVideoSuccess(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    /**
     * Overwrites any response from an earlier load. showAd, reportBiddingFail and getAdInstance
     * then act on this one.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 ad, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        ad.nativeResponse = response;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return response;
    }

    /**
     * Forwards to the loader's own one-argument setEcpm. The two-argument static form does not
     * call itself, because the arity differs.
     */
    public static void setEcpm(BaiduFeedAd4 ad, Double ecpm) {
        long startTime = System.currentTimeMillis();
        ad.setEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    public static AdListener getCallbackForLoad(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener finalCallback = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalCallback;
    }


    /**
     * setErrorMessage, setErrorMessageForNoAd and setFailMessage all pass the message to
     * onLoadFailed. In loadAd's listener, each is followed by one of the finishLoad helpers.
     */
    public static void setErrorMessage(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns null before any successful load. onNativeLoad calls it only after setNativeResponse,
     * and preload checks the result for null.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        NativeResponse finalNativeResponse = ad.nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalNativeResponse;
    }

    public static void invokeFailNotify(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    public static String getLogTagForLoad(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    public static String getSlotTagForLoad(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    /**
     * Despite its name, returns the same adListener as the other callback getters.
     */
    public static AdListener getCallbackForNoAd(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener finalCallback = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalCallback;
    }

    /**
     * Used on the empty-list path, where the message comes only from StringDecoder and carries no
     * SDK error code.
     */
    public static void setErrorMessageForNoAd(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public static String getLogTagForNoAd(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    /**
     * Returns adId, the same id the native manager was created with; preload puts it into the win
     * log.
     */
    public static String getSlotId(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalSlotId = ad.adId;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalSlotId;
    }

    public static void invokeNoAdNotify(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.finishLoad();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Passed as the listener argument to BaiduNativeAd in the style-37 branch.
     */
    public static AdListener getCallbackForBidding(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener finalCallback = ad.adListener;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalCallback;
    }


    public static String getLogTagForFail(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    public static String getLogTagForNativeLoad(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    public static String getLogTagForVideoFail(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String finalLogTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return finalLogTag;
    }

    /**
     * Used by onNativeFail with the code-prefixed message.
     */
    public static void setFailMessage(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Used for BaiduNativeAd2 presenters and behaves the same as setPresenter.
     */
    public static NativeAdData setPresenterForNative(BaiduFeedAd4 ad, NativeAdData presenter) {
        long startTime = System.currentTimeMillis();
        ad.nativeAdData = presenter;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078601958L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return presenter;
    }

}
