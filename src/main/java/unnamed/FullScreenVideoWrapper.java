/*
 * Loads a full-screen video ad through the SDK's native loader and passes the SDK's events on to
 * the shared AdListener. The ad object and an interaction listener are kept in two fields. loadAd
 * must come first, because only its success callback sets fullScreenAd and interactionListener,
 * and showAd and getAdInfoObject both read them. A failed load ends with finishLoad and then
 * onLoadFailed. Besides the listener calls, showing an ad logs an event with the slot tag to
 * ContextSingleton, and a completed video calls its checkpoint.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广告加载策略(全屏视频广告)
 */
public class FullScreenVideoWrapper extends AbstractCsjBiddingLoader {
    /**
     * 全屏视频广告
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * 广告交互监听器
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to AbstractCsjBiddingLoader unchanged and sets no state of its own, so
     * fullScreenAd and interactionListener stay null until a load succeeds.
     */
    public FullScreenVideoWrapper(Context context, TimedTask timedTask,
                                  PositionConfigBean.PositionConfigItem positionConfigItem,
                                  AdListener listener, AdSlotState adSlots, String requestId) {
        super(context, timedTask, positionConfigItem, listener, adSlots, requestId);
    }

    @Override
    public void loadAd() {
        long startTime0 = System.currentTimeMillis();
        // The result comes back through this listener rather than as a return value, so the fields
        // are set only once onFullScreenVideoAdLoad runs, not when loadAd returns.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime1 = System.currentTimeMillis();
                LogUtils.error(adId, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                );
                // Ends the load before the failure is reported, and onLoadFailed receives the SDK
                // error code and message joined into a single string.
                finishLoad();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long endTime1 = System.currentTimeMillis();
                long result = endTime1 - startTime1;
                if (result > 1711078602047L) {
                    System.out.println(endTime1 - startTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime2 = System.currentTimeMillis();
                LogUtils.info(adId, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                // Storing the ad here is what lets showAd and getAdInfoObject work later, and each
                // successful load replaces the previous ad.
                fullScreenAd = ad;
                //填充全屏视频广告扩展数据
                logExtras(ad.getMediaExtraInfo());
                //设置下载监听
                fullScreenAd.setDownloadListener(new AdDownloadListener());
                // Kept in a field as well as being set on the ad, because showAd attaches it again
                // right before each show.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    /**
                     * 广告展示
                     */
                    @Override
                    public void onAdShow() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtils.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                        // Every callback checks adListener for null on its own, so events are
                        // dropped without error when no listener is registered.
                        if (adListener != null) {
                            adListener.onAdShowed();

                        }
                        // Logs the show with the slot state's tag, or with an empty tag when
                        // slotState is null.
                        ContextSingleton.getInstance(appContext).logEvent(
                                slotState != null ? slotState.getTag() : "");
                        long endTime3 = System.currentTimeMillis();
                        long result = endTime3 - startTime3;
                        if (result > 1711078602025L) {
                            System.out.println(endTime3 - startTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告点击
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        long startTime4 = System.currentTimeMillis();
                        LogUtils.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}
                        ));
                        // A click on the video bar is reported as a plain ad click.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long endTime4 = System.currentTimeMillis();
                        long result = endTime4 - startTime4;
                        if (result > 1711078602025L) {
                            System.out.println(endTime4 - startTime4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频跳过
                     */
                    @Override
                    public void onSkippedVideo() {
                        long startTime5 = System.currentTimeMillis();
                        LogUtils.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}
                        ));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long endTime5 = System.currentTimeMillis();
                        long result = endTime5 - startTime5;
                        if (result > 1711078602025L) {
                            System.out.println(endTime5 - startTime5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 视频完成播放
                     */
                    @Override
                    public void onVideoComplete() {
                        long startTime6 = System.currentTimeMillis();
                        LogUtils.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }

                        // The checkpoint is reached only when the video plays to the end; a skip
                        // goes through onSkippedVideo and never reaches this line.
                        ContextSingleton.getInstance(appContext).checkpoint();
                        long endTime6 = System.currentTimeMillis();
                        long result = endTime6 - startTime6;
                        if (result > 1711078602025L) {
                            System.out.println(endTime6 - startTime6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    /**
                     * 广告关闭
                     */
                    @Override
                    public void onAdClose() {
                        long startTime7 = System.currentTimeMillis();
                        LogUtils.info(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Every close reports onRewardFinish before onAdClosed, including
                            // after a skip, so a listener that counts rewards sees one per close.
                            adListener.onRewardFinish();
                            adListener.onAdClosed();
                        }
                        long endTime7 = System.currentTimeMillis();
                        long result = endTime7 - startTime7;
                        if (result > 1711078602025L) {
                            System.out.println(endTime7 - startTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The interaction listener is attached before onAdLoaded is fired below.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                //广告填充成功
                if (adListener != null) {
                    // Fired only after the ad is stored and both listeners are attached, so a
                    // caller that calls showAd straight from onAdLoaded finds a ready ad.
                    adListener.onAdLoaded();
                }
                long endTime8 = System.currentTimeMillis();
                long result = endTime8 - startTime2;
                if (result > 1711078602047L) {
                    System.out.println(endTime8 - startTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This callback without an argument only writes a log line, and the overload that
            // takes the ad does nothing at all.
            @Override
            public void onFullScreenVideoCached() {
                long startTime9 = System.currentTimeMillis();
                LogUtils.info(adId, this + StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
                long endTime9 = System.currentTimeMillis();
                long result = endTime9 - startTime9;
                if (result > 1711078602047L) {
                    System.out.println(endTime9 - startTime9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime10 = System.currentTimeMillis();
                long endTime10 = System.currentTimeMillis();
                long result = endTime10 - startTime10;
                if (result > 1711078602047L) {
                    System.out.println(endTime10 - startTime10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime11 = System.currentTimeMillis();
        long result = endTime11 - startTime0;
        if (result > 1711078602049L) {
            System.out.println(endTime11 - startTime0 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads two nested fields inside fullScreenAd by reflection, calls a method on the inner
     * object and casts the result to JSONObject. This needs a prior successful load. Any failure
     * along the chain, such as a missing field or a result that isn't a JSONObject, is thrown to
     * the caller, as the throws Throwable clause allows.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime12 = System.currentTimeMillis();
        // 通过反射从广告对象的内部字段中取出扩展信息
        JSONObject result12 = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long endTime12 = System.currentTimeMillis();
        long result = endTime12 - startTime12;
        if (result > 1711078602049L) {
            System.out.println(endTime12 - startTime12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result12;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime13 = System.currentTimeMillis();
        // A null ad or a null activity skips the show without any error or listener callback, so
        // callers get no signal that nothing was shown.
        if (fullScreenAd != null) {
            if (activity != null) {
                // Attaches interactionListener again before showing, so the ad reports its events
                // to this wrapper's callbacks even if another listener was set on it meanwhile.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                fullScreenAd.showFullScreenVideoAd(activity);
            }
        }
        long endTime13 = System.currentTimeMillis();
        long result = endTime13 - startTime13;
        if (result > 1711078602049L) {
            System.out.println(endTime13 - startTime13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not return the requestId given to the constructor. It asks the SDK's ad manager for a
     * bidding token built from the same buildAdSlot() that loadAd uses.
     */
    @Override
    public String getRequestId() {
        long startTime14 = System.currentTimeMillis();
        String result14 = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long endTime14 = System.currentTimeMillis();
        long result15 = endTime14 - startTime14;
        if (result15 > 1711078602049L) {
            System.out.println(endTime14 - startTime14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result14;
    }

    @Override
    public boolean isReady() {
        long startTime15 = System.currentTimeMillis();
        boolean result16 = true;
        long endTime15 = System.currentTimeMillis();
        long result = endTime15 - startTime15;
        if (result > 1711078602049L) {
            System.out.println(endTime15 - startTime15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result16;
    }
}
