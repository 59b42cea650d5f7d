/*
 * Loads one Baidu native feed ad for a slot, wraps it for display and takes part in price bidding.
 * loadAd asks the SDK for an ad sized to the screen width at 16:9. Its listener keeps the first
 * response in nativeResponse, sets the price when isStateReady allows it, builds nativeAdData and
 * tells adListener. An empty result or an SDK error calls onShowFailed and then finishLoad.
 * showAd, getAdInstance and the bidding reports all act on what a finished load left behind, so
 * loadAd must complete first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器
 */
public class BaiduFeedAd2 extends BaseSdkAdLoader {

    /**
     * Made once per loader and reused for every loadAd call on it.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list; showAd and reportBiddingFail check for
     * null before they use it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(
        Context appContext,
        TimedTask task,
        PositionConfigBean.PositionConfigItem positionId,
        AdListener adListener,
        AdSlotState adResult,
        String strategyFlag
    ) {
        super(appContext, task, positionId, adListener, adResult, strategyFlag);
        // Built after the super call so the inherited appContext and adId can be passed to the SDK
        // manager.
        nativeManager = new BaiduNativeManager(appContext, adId, true);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Width comes from the current app screen, so the requested size follows the device; for
        // example, a width of 1080 gives 1080 / 1.7777778 ≈ 607.49, which the int cast truncates
        // to a height of 607.
        int width = ScreenUtils.getAppScreenWidth();
        RequestParameters parameters = buildRequestParameters()
            .setWidth(width)
            .setHeight((int) (width / 1.7777778F)) // 16 : 9
            .build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getTimestamp());
        nativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> infoList) {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like onNoAd: the slot is marked failed and the
                // load phase is closed, so the caller is never left waiting.
                if (infoList == null || infoList.size() == 0) {
                    onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                    if (callbackConsume > 1711078601964L) {
                        System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further responses in the list are dropped.
                nativeResponse = infoList.get(0);

                // The price is set only when the slot state allows it; parseEcpm turns the SDK's
                // ECPM level into the numeric value passed to setEcpm.
                if (isStateReady()) {
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(price);
                }

                // The wrapper gets the loader's adListener, so events from the rendered ad reach
                // the same listener as the load result.
                nativeAdData = new BaiduNativeAd(appContext, nativeResponse, adListener);
                // 视频素材可以预拉取
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();

                // adListener may be null, so the loaded event is sent only when one is present.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String message) {
                long callbackStartTime = System.currentTimeMillis();
                // The feedback string combines the SDK error code and message, and the same text
                // is logged and passed to onShowFailed.
                String feedback = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + feedback);
                // Load errors go through onShowFailed as well, followed by finishLoad to end the
                // load phase.
                onShowFailed(feedback);
                finishLoad();
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String message) {
                long callbackStartTime = System.currentTimeMillis();
                String feedback = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + feedback);
                onShowFailed(feedback);
                finishLoad();
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                long callbackStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                if (callbackConsume > 1711078601964L) {
                    System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Without a slot state or a container there is nowhere to render, so the show fails and
        // finishLoad closes the attempt before anything is touched.
        if (slotState == null || slotState.getContainer() == null) {
            LogUtils.error(
                    logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad();
            long consume = System.currentTimeMillis() - startTime;
            if (consume > 1711078601975L) {
                System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // If no ad data was built, the listener swap is skipped, but finishShow still runs below.
        if (nativeAdData != null) {
            // The wrapper is given the showing activity in place of the app context it was built
            // with.
            if(nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }

            // 展示时向百度上报竞价成功
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    long callbackStartTime = System.currentTimeMillis();
                    // super.preload runs first, so the original listener is notified before the
                    // bidding report.
                    super.preload();
                    if (isStateReady()) {
                        if (nativeResponse != null) {
                            LogUtils.debugChunked(
                                logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + nativeResponse.getECPMLevel());
                            // The ad's own ECPM level is reported as the winning price.
                            nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                        }
                    }
                    long callbackConsume = System.currentTimeMillis() - callbackStartTime;
                    if (callbackConsume > 1711078601970L) {
                        System.out.println(callbackConsume + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Called on every path that passes the container check, with or without ad data.
        finishShow();
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Identifies this loader as a feed ad source.
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInstance() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a named field of the SDK response by reflection; declaring Throwable lets any
        // reflection failure reach the caller instead of being handled here.
        Object instance = ReflectUtils.reflect(nativeResponse)
            .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    @Override
    public void reportBiddingFail(AdLoader winAdLoader) {
        long startTime = System.currentTimeMillis();
        // The base class's loss handling runs before the SDK is told about the loss.
        super.reportBiddingFail(winAdLoader);
        if (nativeResponse != null) {
            // The reported price level and the winner details come from base-class helpers, with
            // the winning loader passed in.
            String levelStr = getPriceLevel();
            HashMap<String, Object> adInfo = buildAdInfoMap(winAdLoader);

            LogUtils.debugChunked(
                logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    adId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    levelStr + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString());

            // Sends the loss to the SDK with the price level and the winner info map.
            nativeResponse.biddingFail(levelStr, adInfo);
        }
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // No feed-specific check is added; the base class result is returned as is.
        boolean result = super.isSupported();
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long consume = System.currentTimeMillis() - startTime;
        if (consume > 1711078601975L) {
            System.out.println(consume + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports that this loader takes part in bidding.
        return true;
    }
}
