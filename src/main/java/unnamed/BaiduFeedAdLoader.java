/*
 * Loads a single Baidu feed ad for one placement, stores its eCPM for bidding, wraps it in a
 * BaiduNativeAd3 for display, and tells the Baidu response whether it won or lost the bid. A load
 * builds the request parameters, sets the app SID from the AppBootstrap config and requests feed
 * ads. A successful callback keeps the first result in nativeResponse. Showing, bid-loss reporting
 * and getAdInstance all read that shared field, so they only act on the ad after a load has
 * succeeded. When the field is null they skip the ad work, but the show methods still call
 * finishShow and the bid-loss methods still call the base report.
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
 * 百度信息流广告加载器。
 */
public class BaiduFeedAdLoader extends BaseSdkAdLoader {

    /**
     * Created in the constructor with this.adId, so the base constructor must already have set
     * adId by the time this runs.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Null until a load succeeds, and replaced by the first result of each later successful load.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdSlotState slotState, String placementId) {
        super(context, timedTask, positionConfig, listener, slotState, placementId);
        nativeManager = new BaiduNativeManager(context, this.adId);
    }

    public void load() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String message) {
                // The error code and the SDK message are joined around a fixed string, and that
                // text becomes the failure reason. finishLoad follows onLoadFailed on every
                // failure path in this listener.
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                onLoadFailed(errorMsg);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure, so onAdLoaded is never fired without a
                // response to show.
                if (list == null || list.size() == 0) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }
                // Only the first response is kept and any others in the list are dropped.
                nativeResponse = list.get(0);
                // The eCPM is parsed from the SDK's ECPM level string and stored only when
                // isStateReady() holds. Otherwise the base class keeps whatever value it already
                // had.
                if (isStateReady()) {
                    double ecpmDouble = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(ecpmDouble);
                }
                // The wrapper starts with the loader's context. The show methods swap in the
                // showing Activity later.
                nativeAdData = new BaiduNativeAd3(context, nativeResponse, adListener);
                // Unlike the failure paths, success does not call finishLoad here.
                if (adListener != null) adListener.onAdLoaded();
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                onLoadFailed(errorMsg);
                finishLoad();
            }

            @Override
            public void onVideoDownloadFailed() {
                // Video download results are only logged and do not change whether the load
                // succeeded or failed.
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * Does the same work as showAd: binds the Activity to the wrapper and installs the
     * bidding-success listener.
     */
    public void onAttach(Activity activity) {
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }
            // The CompositeAdListener forwards events to the existing adListener. The override
            // below adds the bidding-success report on top.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    // Calls super first so the original listener still gets preload before the win
                    // is reported.
                    super.preload();
                    if (isStateReady() && nativeResponse != null) {
                        LogUtils.debugChunked(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getSlotState().getListener()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel()
                        );
                        // The win is reported with the response's own ECPM level as the price.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // Runs even when no ad was loaded, so the show step always finishes.
        finishShow();
    }

    /**
     * Calls super.reportBiddingFail rather than this class's override. That way the base report
     * runs once and the Baidu loss report below also runs only once.
     */
    public void onBidFailed(AdLoader winAdLoader) {
        super.reportBiddingFail(winAdLoader);
        if (nativeResponse == null) {
            return;
        }
        // The price from getPriceLevel() and the winner details from buildAdInfoMap are the two
        // arguments the SDK's biddingFail receives.
        String winSecondPrice = getPriceLevel();
        HashMap<String, Object> adInfo = buildAdInfoMap(winAdLoader);
        LogUtils.debugChunked(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + winSecondPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString());
        nativeResponse.biddingFail(
                winSecondPrice,
                adInfo);
    }

    @Override
    public void loadAd() {
        // Same request flow as load(): build the parameters, set the app SID from the global
        // config, then request feed ads.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An empty or null result is handled like a failure and ends the load without
                // firing onAdLoaded.
                if (list == null || list.size() == 0) {
                    String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                    onLoadFailed(DECODED_STRING);
                    finishLoad();
                    return;
                }
                nativeResponse = list.get(0);
                // The price is stored only while isStateReady() holds, as in load().
                if (isStateReady()) {
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }

                // Rebuilt on every successful load, so an earlier wrapper is replaced along with
                // nativeResponse.
                nativeAdData = new BaiduNativeAd3(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The failure text is the error code, a fixed string, then the SDK message. That
                // text is both logged and passed to onLoadFailed.
                String errorData = i + PATTERN + s;
                LogUtils.error(logTag, DECODED_STRING + errorData);
                onLoadFailed(errorData);
                finishLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.info(logTag, DECODED_STRING);
            }

            @Override
            public void onVideoDownloadFailed() {
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.error(logTag, DECODED_STRING);
            }

            @Override
            public void onNoAd(int i, String s) {
                String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                // No-ad is reported exactly like a native failure: log, onLoadFailed, then
                // finishLoad.
                String errorData = i + PATTERN + s;
                LogUtils.error(logTag, DECODED_STRING + errorData);

                onLoadFailed(errorData);
                finishLoad();
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(activity);
            }
            // The wrapped listener keeps adListener as its target and adds a bidding-success
            // report when preload fires.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    super.preload();
                    if (isStateReady() && nativeResponse != null) {
                        String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String PATTERN1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String PATTERN2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.debugChunked(logTag, PATTERN + getSlotState().getListener() + PATTERN1 + adId + PATTERN2 + nativeResponse.getECPMLevel());
                        // Reported only if the state is ready and a response exists, which means a
                        // load has succeeded.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        // Always called, whether or not nativeAdData was set.
        finishShow();
    }

    @Override
    public void reportBiddingFail(AdLoader loader) {
        // The base report always runs. The Baidu loss report below only runs once a response has
        // been loaded.
        super.reportBiddingFail(loader);
        if (nativeResponse != null) {
            String ecpm = getPriceLevel();
            HashMap data = buildAdInfoMap(loader);
            String DECODED_STRING1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.debugChunked(logTag, DECODED_STRING1 + getSlotState().getListener() + PATTERN + adId + PATTERN1 + ecpm + PATTERN2 + data.toString());
            nativeResponse.biddingFail(ecpm, data);
        }
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object getAdInstance() throws Throwable {
        // Reads a named field from the loaded response by reflection and returns that field's
        // value. Any reflection error propagates to the caller through the declared Throwable.
        ReflectUtils nativeResponseField = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return nativeResponseField.get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The loader always reports the FEED source type.
        return AdSourceType.FEED;
    }

}
