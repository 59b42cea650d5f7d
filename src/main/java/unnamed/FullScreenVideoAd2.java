/*
 * Loads and shows a full-screen video ad through the TTAdSdk native loader as one bidding-capable
 * loader type. loadAd builds a request with createAdSlot, and the SDK answers through callbacks:
 * on failure the load is finished and the failure is reported, and on success the returned ad is
 * stored along with an interaction listener that forwards show, click, close, completion and skip
 * events to adListener. showAd only works after a successful load has set fullScreenVideoAd.
 * getRequestId builds its own slot to fetch a bidding token, and createAdSlot attaches bidAdm when
 * it is non-empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * @描述 全屏视频广告对象
 */
public class FullScreenVideoAd2 extends AbstractCsjBiddingLoader {

    /**
     * Null until onFullScreenVideoAdLoad runs, and showAd and getAdInfoObject read it from there.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept as a field so showAd can reattach the same forwarding listener right before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public FullScreenVideoAd2(Context context, TimedTask timeOutTask, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdSlotState slotState, String extraInfo) {
        super(context, timeOutTask, positionConfig, listener, slotState, extraInfo);
    }

    /**
     * 广告创建环节
     */
    @Override
    public void loadAd() {
        // Start of the timing check that covers slot creation and the loadFullScreenVideoAd call,
        // but not callbacks delivered after that call returns.
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot slot = createAdSlot();
        getAdNative().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // This local shadows the one in loadAd, so the elapsed value below measures only
                // this callback body, not the time since the request.
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(logTag, toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + extraInfo
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // finishLoad runs before onLoadFailed, and the reason passed on is the numeric
                // code and the SDK message joined by a decoded separator.
                finishLoad();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                // The print only happens when the elapsed milliseconds exceed this constant
                // threshold; the same pattern closes every method here with its own threshold.
                if (elapsed > 1711078602051L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // 全屏视频广告加载回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long loadStartTime = System.currentTimeMillis();
                LogUtils.info(logTag, toString() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                // The ad is stored before anything else so later steps and showAd work on the same
                // object.
                fullScreenVideoAd = ad;
                logExtras(fullScreenVideoAd.getMediaExtraInfo());
                // A fresh AdDownloadListener is set here and again in showAd, so each show gets a
                // new download listener instance.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // Each callback logs, forwards to adListener only when it is non-null, then runs
                // the same timing check.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                                + extraInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                        if (adListener != null) {
                            adListener.onShow();
                        }
                        // An event is logged on each show, tagged with the slot state's tag or
                        // with an empty tag when slotState is null.
                        ContextSingleton.getInstance(appContext).logEvent(slotState != null ? slotState.getTag() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602002L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602002L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Both close callbacks fire, so listeners relying on either onClose or
                            // onAdClosed are notified.
                            adListener.onClose();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602002L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onComplete();
                        }
                        // Completion notifies the listener first and then records a checkpoint on
                        // the shared context singleton.
                        ContextSingleton.getInstance(appContext).checkpoint();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602002L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078602002L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                };
                // Attaching the listener before onAdLoaded means a caller that shows the ad from
                // inside onAdLoaded already has events forwarded.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null){
                    adListener.onAdLoaded();
                }
                long loadElapsed = System.currentTimeMillis() - loadStartTime;
                if (loadElapsed > 1711078602051L) {
                    System.out.println(loadElapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(logTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602051L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078602051L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // elapsed-time check around the method body
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a loaded ad or an activity nothing is shown and no callback fires, so the caller
        // gets no signal.
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shown with the GAME_GIFT_BONUS scene and a null scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建广告请求
     *
     * @return AdSlot
     */
    public final AdSlot createAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a new slot from the current adId and bidAdm, so loadAd and getRequestId
        // can see different bid data if bidAdm changes between them.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                //设置广告位id
                .setCodeId(adId)
                .setExpressViewAcceptedSize(500, 500)   //期望模板广告view的size
                .setSupportDeepLink(true)
                // 竖屏
                .setOrientation(1);
        // With a bid response present the slot requests that exact bid, and with a null or empty
        // bidAdm a normal request is made instead.
        if (!TextUtils.isEmpty(bidAdm)) {
            adSlotBuilder.withBid(bidAdm);
        }
        // Lets the base loader add its own settings to the builder before build, so settings it
        // adds apply to both the load and the bidding-token slot.
        applyRitToBuilder(adSlotBuilder);
        AdSlot slot = adSlotBuilder.build();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a field of the SDK ad object, then a field of that value, then calls a method on
        // the result and casts it to JSONObject. Any reflection failure propagates through throws
        // Throwable, and a non-JSONObject result raises ClassCastException.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object)
                ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * 获取竞价token
     *
     * @return 竞价token
     */
    @Override
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a new slot rather than reusing the one from loadAd, so the token reflects adId
        // and bidAdm as they are at this call.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 8);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * 获取广告来源类型
     *
     * @return 全屏视频
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Fixes this loader's source type as full-screen video for every instance.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * 广告是否可用
     *
     * @return true 可用
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602022L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns true whether or not fullScreenVideoAd has been loaded, so availability does not
        // depend on load state.
        return true;
    }
}
