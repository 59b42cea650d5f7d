/*
 * Wraps one full-screen video ad from the openadsdk SDK: loadAd requests it with the slot from
 * buildAdSlot, and the SDK answers on one of the anonymous callbacks. On success the callback
 * stores the ad, attaches download and interaction listeners that forward show, click, close,
 * completion and skip events to adListener, and then reports the load. On error it destroys the
 * wrapper and reports the failure instead. showAd does nothing until a successful load has set
 * fullScreenVideoAd, so loadAd must complete first. The static accessors hand inherited fields
 * (adId, adListener, logTag, slotState, appContext) to those callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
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
 * <p>描述：封装穿山甲全屏视频广告</p>
 */
public class FullScreenVideoAdWrapper extends AbstractCsjBiddingLoader {

    /**
     * Set only in onFullScreenVideoAdLoad; stays null after a failed load or before any load,
     * which makes showAd a no-op.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built in the same success callback right after the ad is stored, and attached again by every
     * showAd call.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Keeps no state of its own; every argument goes to the superclass, which owns the listener,
     * slot state and request id.
     */
    public FullScreenVideoAdWrapper(Context context,
                                    TimedTask loadContext,
                                    PositionConfigBean.PositionConfigItem positionItem,
                                    AdListener listener,
                                    AdSlotState slotState,
                                    String requestId) {
        super(context, loadContext, positionItem, listener, slotState, requestId);
    }

    /**
     * 通过反射从广告对象内部读取 JSON 数据
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        // Reads a field of the ad, then a field of that object, then invokes a method on the
        // result and casts it to JSONObject. Any failure in the chain (null ad, missing member,
        // wrong type) is thrown to the caller, as the method declares Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    /**
     * Shows only when a loaded ad and an activity are both present; otherwise returns silently.
     */
    @Override
    public void showAd(Activity activity) {
        if (fullScreenVideoAd != null && activity != null) {
            // A fresh download listener is attached on each show, replacing the one set at load
            // time.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Passes the GAME_GIFT_BONUS scene with no custom scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    /**
     * Returns a bidding token rather than a stored id; building the slot through buildAdSlot keeps
     * the token's slot the same as the one loadAd requests.
     */
    @Override
    public String getRequestId() {
        AdSlot adSlot = buildAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports the REWARD_VIDEO source type even though the wrapped ad is a full-screen video.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isAvailable() {
        // Answers true unconditionally, without checking whether fullScreenVideoAd has been set.
        return true;
    }

    /**
     * 加载全屏视频广告
     */
    @Override
    public void loadAd() {
        // Uses the same slot as getRequestId, so a bid response in bidAdm is applied to this
        // request as well.
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Logs the slot id, code id, error code and message, all read from adId through
                // the static accessors.
                LogUtils.error(getTagForError(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForError(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The wrapper is destroyed before the failure is reported, so the listener never
                // sees a live wrapper after an error.
                releaseAd(FullScreenVideoAdWrapper.this);
                // The failure reason is the numeric code joined to the SDK message by a decoded
                // separator.
                notifyLoadFailed(FullScreenVideoAdWrapper.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            /**
             * 广告加载成功
             */
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtils.info(getTagForLoad(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForLoad(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAdWrapper.this));
                // Stored before anything else, so showAd can use it once the caller is told the
                // load succeeded.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // 记录广告媒体信息
                logExtras(ttFullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // Logs the show with the slot and code ids.
                        LogUtils.info(getTagForShow(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotIdForShow(FullScreenVideoAdWrapper.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAdWrapper.this));
                        // Each forwarding callback checks adListener for null before calling it,
                        // so a wrapper built without a listener only logs.
                        if (getListenerCheckForShow(FullScreenVideoAdWrapper.this) != null) {
                            getListenerForShow(FullScreenVideoAdWrapper.this).onAdShowed();
                        }
                        // Records an event tagged with the slot state's tag, or with an empty tag
                        // when slotState is null.
                        ContextSingleton.getInstance(getApplicationForShow(FullScreenVideoAdWrapper.this)).logEvent(getAdMetaInfoCheck(FullScreenVideoAdWrapper.this) != null ? getAdMetaInfo(FullScreenVideoAdWrapper.this).getTag() : "");
                    }

                    /**
                     * 广告点击
                     */
                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.info(getTagForClick(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerCheckForClick(FullScreenVideoAdWrapper.this) != null) {
                            getListenerForClick(FullScreenVideoAdWrapper.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.info(getTagForClose(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // One null check on adListener covers two calls, onVideoClosed and then
                        // onAdClosed, both on that same listener.
                        if (getListenerCheckForClose(FullScreenVideoAdWrapper.this) != null) {
                            getCloseListener(FullScreenVideoAdWrapper.this).onVideoClosed();
                            getListenerForAdClosed(FullScreenVideoAdWrapper.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.info(getTagForComplete(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerCheckForComplete(FullScreenVideoAdWrapper.this) != null) {
                            getListenerForComplete(FullScreenVideoAdWrapper.this).onVideoFinished();
                        }
                        // Runs the ContextSingleton checkpoint after every completed video,
                        // whether or not a listener is present.
                        ContextSingleton.getInstance(getApplicationForComplete(FullScreenVideoAdWrapper.this)).checkpoint();
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.info(getTagForSkip(FullScreenVideoAdWrapper.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (getListenerCheckForSkip(FullScreenVideoAdWrapper.this) != null) {
                            // Skips are forwarded only to adListener and, unlike completion,
                            // trigger no checkpoint.
                            getListenerForSkip(FullScreenVideoAdWrapper.this).onSkippedVideo();
                        }
                    }
                };
                // Attached at load time as well as at show, so the listener is already in place
                // before the caller is notified.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Notification comes last, after the ad and both listeners are set, so a caller
                // that calls showAd from onAdLoaded finds everything ready.
                if (getListenerCheckForLoad(FullScreenVideoAdWrapper.this) != null) {
                    getListenerForLoad(FullScreenVideoAdWrapper.this).onAdLoaded();
                }
            }

            /**
             * 缓存文件下载完成
             */
            @Override
            public void onFullScreenVideoCached() {
                // Caching of the video only produces a log line; no listener is notified.
                LogUtils.info(getTagForCreate(FullScreenVideoAdWrapper.this), toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 缓存文件下载完成
             */
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Shared by loadAd and getRequestId so the bidding token and the load request describe the
     * same slot: code id from adId, a 500 by 500 express size, deep links enabled and orientation
     * 1.
     */
    public final AdSlot buildAdSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId).setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true).setOrientation(1);
        // A bid payload is attached only when bidAdm is neither null nor empty; otherwise the
        // request is a plain load.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        // The superclass gets the last chance to change the builder before it is built.
        applyRitToBuilder(builder);
        return builder.build();
    }


    /**
     * Static accessors like this one let the anonymous callbacks read inherited fields; several
     * return the same field under different names.
     */
    public static String getCodeId(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    /**
     * Returns the same adListener that getListenerCheckForClose tests, so the close path's null
     * check protects this call too.
     */
    public static AdListener getCloseListener(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    /**
     * Returns slotState, the same object getAdMetaInfoCheck tests before getTag is called.
     */
    public static AdSlotState getAdMetaInfo(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.slotState;
    }

    public static String getSlotIdForError(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    public static AdListener getListenerForClick(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static AdListener getListenerForSkip(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static String getSlotIdForLoad(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    public static Application getApplicationForComplete(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.appContext;
    }

    public static AdListener getListenerForComplete(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static Application getApplicationForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.appContext;
    }

    /**
     * Destroys the wrapper through the superclass's destroy; called only from the load error path.
     */
    public static void releaseAd(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        fullScreenVideoAdWrapper.destroy();
    }

    public static AdListener getListenerForLoad(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static AdListener getListenerCheckForSkip(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static String getTagForCreate(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static AdListener getListenerCheckForClose(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static String getCodeIdForError(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    public static String getTagForClose(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static String getTagForSkip(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static String getTagForError(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static String getTagForClick(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static AdListener getListenerCheckForClick(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static AdListener getListenerForAdClosed(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static AdListener getListenerCheckForComplete(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    /**
     * Delegates to the superclass's onLoadFailed with the combined code and message text.
     */
    public static void notifyLoadFailed(FullScreenVideoAdWrapper fullScreenVideoAdWrapper, String info) {
        fullScreenVideoAdWrapper.onLoadFailed(info);
    }

    public static String getSlotIdForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    public static String getCodeIdForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adId;
    }

    public static AdListener getListenerCheckForLoad(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    /**
     * Null check partner for getAdMetaInfo; both read slotState.
     */
    public static AdSlotState getAdMetaInfoCheck(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.slotState;
    }

    public static String getTagForLoad(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    public static AdListener getListenerCheckForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    public static AdListener getListenerForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.adListener;
    }

    /**
     * Tag for the completion log line; every getTagFor accessor returns the same logTag.
     */
    public static String getTagForComplete(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }

    /**
     * Tag for the show log line, read from logTag like the other tag accessors.
     */
    public static String getTagForShow(FullScreenVideoAdWrapper fullScreenVideoAdWrapper) {
        return fullScreenVideoAdWrapper.logTag;
    }
}
