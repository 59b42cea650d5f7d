/*
 * Adapts the Baidu SDK's RewardVideoAd to the BaseSdkAdLoader contract. loadAd builds and
 * configures the SDK ad, registers a listener that relays each SDK event to the shared adListener,
 * and starts the request. The SDK listener stores the ECPM on load, reports bidding success when
 * the ad is shown, and routes load failures and video download failures through onLoadFailed
 * followed by finishLoad. showAd and getAdInstance both read the rewardVideoAd field that loadAd
 * assigns, so loadAd must run first. The static accessors at the bottom give the anonymous
 * listener access to the adapter's fields and inherited methods; every one returning an AdListener
 * reads the same adListener field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * Loader for reward video placements: getAdSourceType reports REWARD_VIDEO and isRewardSupported
 * always returns true, so callers treat it as able to grant rewards.
 */
public class RewardVideoAdapter extends BaseSdkAdLoader {

    /**
     * Assigned only in loadAd and null until then; showAd, getAdInstance and the SDK callbacks
     * read it directly, while reportBiddingFail checks it for null first.
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Hands every argument to BaseSdkAdLoader unchanged; the SDK ad object is created only later,
     * when loadAd runs.
     */
    public RewardVideoAdapter(Context originContext, TimedTask timedTask,
                              PositionConfigBean.PositionConfigItem adUnitConfig, AdListener callback,
                              AdSlotState adSlotState, String adUnitId) {
        super(originContext, timedTask, adUnitConfig, callback, adSlotState, adUnitId);
    }


    /**
     * The field is assigned inside the constructor expression, before any setter or load call, so
     * every callback that reads the ad through getRewardVideoAd sees a non-null object; the
     * trailing false goes to the SDK constructor as is.
     */
    @Override
    public void loadAd() {
        (rewardVideoAd = new RewardVideoAd(context, adId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdShow() {
                // The accessor in the check and the one in the call both return adListener, so the
                // null test guards the same listener that receives onShow.
                LogUtils.info(RewardVideoAdapter.getCloseTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getCloseListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getClickListener(RewardVideoAdapter.this).onShow();
                }
                // Once the ad is shown, the SDK's own getECPMLevel value is handed back to
                // biddingSuccess.
                if (RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this) != null) {
                    LogUtils.debugChunked(RewardVideoAdapter.getVideoTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.this.getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.getSlotId(RewardVideoAdapter.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                    RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).biddingSuccess(RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel());
                }
            }

            @Override
            public void onAdClick() {
                LogUtils.info(RewardVideoAdapter.getErrorTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A click reaches the listener as onAdClicked only when a listener exists; the SDK
                // event is logged either way.
                if (RewardVideoAdapter.getErrorListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getAdClickCallback(RewardVideoAdapter.this).onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                LogUtils.info(RewardVideoAdapter.getSourceTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A close notifies the listener twice, through onClose and then onAdClosed;
                // playScale is not read, so an early close and a full view reach the listener the
                // same way.
                if (RewardVideoAdapter.getSkipCallback(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getLoadListener(RewardVideoAdapter.this).onClose();
                    RewardVideoAdapter.getAdCloseCallback(RewardVideoAdapter.this).onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String message) {
                // A load failure first reports the message through onLoadFailed and then calls
                // finishLoad; onVideoDownloadFailed below follows the same two steps.
                LogUtils.error(RewardVideoAdapter.getLogTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                RewardVideoAdapter.reportLoadFailure(RewardVideoAdapter.this, message);
                RewardVideoAdapter.releaseOnLoadFail(RewardVideoAdapter.this);
            }

            @Override
            public void onAdLoaded() {
                LogUtils.info(RewardVideoAdapter.getAdTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ECPM is stored only while isStateReady holds. getRewardVideoAd is
                // dereferenced without a null check, which relies on loadAd assigning the field
                // before load starts. The listener is told about the load whether or not the ECPM
                // was stored.
                if (RewardVideoAdapter.this.isStateReady()) {
                    RewardVideoAdapter.reportEcpm(RewardVideoAdapter.this, RewardVideoAdapter.this.parseEcpm(RewardVideoAdapter.getRewardVideoAd(RewardVideoAdapter.this).getECPMLevel()));
                }
                if (RewardVideoAdapter.getLoadedCallback(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getLoadedListener(RewardVideoAdapter.this).onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                // A skip reaches the listener as onSkippedVideo; as with close, playScale is
                // received but not read.
                LogUtils.info(RewardVideoAdapter.getSkipTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getShowListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getSkipHandler(RewardVideoAdapter.this).onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed video download is handled as a load failure: reportDownloadFailure and
                // releaseOnDownloadFail call the same onLoadFailed and finishLoad that onAdFailed
                // uses.
                LogUtils.error(RewardVideoAdapter.getVerifyTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter.reportDownloadFailure(RewardVideoAdapter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                RewardVideoAdapter.releaseOnDownloadFail(RewardVideoAdapter.this);
            }

            @Override
            public void onVideoDownloadSuccess() {
                // Download success is only logged; no listener call is made here.
                LogUtils.info(RewardVideoAdapter.getDownloadTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void playCompletion() {
                // Play completion reaches the listener as onComplete.
                LogUtils.info(RewardVideoAdapter.getCompleteTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter.getSkipListener(RewardVideoAdapter.this) != null) {
                    RewardVideoAdapter.getCompleteListener(RewardVideoAdapter.this).onComplete();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerified) {
                // A verified reward fires onReward. An unverified one is reported only if the
                // listener also implements AdErrorListener, as onVerifyFailed with an ItemInfo
                // carrying code -500. With no listener, neither branch runs.
                LogUtils.info(RewardVideoAdapter.getPositionTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerified);
                if (RewardVideoAdapter.getRewardListener(RewardVideoAdapter.this) != null) {
                    if (rewardVerified) {
                        LogUtils.info(RewardVideoAdapter.getRewardTag(RewardVideoAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        RewardVideoAdapter.getRewardCallback(RewardVideoAdapter.this).onReward();
                    } else if (RewardVideoAdapter.getVerifyListener(RewardVideoAdapter.this) instanceof AdErrorListener) {
                        ((AdErrorListener) RewardVideoAdapter.getVerifyListener(RewardVideoAdapter.this)).onVerifyFailed(new ItemInfo(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }

        }, false)).setAppSid(AppBootstrap.getConfig().getTimestamp());
        // The setters run before load() below, so the user id, extra info and request parameters
        // are applied before the request starts; the policy value 3 is passed to the SDK as is.
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(AppBootstrap.getUserId());
        rewardVideoAd.setExtraInfo(getMediaExtra());
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        rewardVideoAd.load();
    }

    /**
     * Requires a prior loadAd, because rewardVideoAd is dereferenced without a check; the activity
     * parameter is not passed on.
     */
    @Override
    public void showAd(Activity activity) {
        rewardVideoAd.show();
    }


    /**
     * Runs the base class handling first. Only if loadAd has created the SDK ad does it then send
     * biddingFail, with the price level from getPriceLevel and the info map built from the given
     * AdLoader.
     */
    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        super.reportBiddingFail(adLoader);
        if (rewardVideoAd != null) {
            String priceLevel = getPriceLevel();
            HashMap<String, Object> adInfoMap = buildAdInfoMap(adLoader);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoMap.toString());
            rewardVideoAd.biddingFail(priceLevel, adInfoMap);
        }
    }

    /**
     * Adds nothing to the base class check.
     */
    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    // Reads the SDK's inner ad object through two nested private fields
    @Override
    public Object getAdInstance() throws Throwable {
        // The second reflect call reads its field from the object that the first call returned. A
        // missing field surfaces to the caller as the declared Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isRewardSupported() {
        return true;
    }

    /**
     * Static bridges like this one let the anonymous SDK listener reach the adapter's inherited
     * members; this one passes the message to onLoadFailed.
     */
    public static void reportLoadFailure(RewardVideoAdapter rewardVideoAdapter, String message) {
        rewardVideoAdapter.onLoadFailed(message);
    }

    /**
     * Every AdListener accessor from here to the end returns the same adListener field, whatever
     * its name suggests.
     */
    public static AdListener getSkipHandler(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    /**
     * Every String tag accessor in this class returns logTag; they differ only by name.
     */
    public static String getLogTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getAdTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    /**
     * Gives the callbacks the current field value, which is null only before loadAd has run.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.rewardVideoAd;
    }

    public static String getPositionTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getSourceTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static AdListener getClickListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getShowListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getCompleteListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static String getDownloadTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getVideoTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getRewardTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static AdListener getRewardListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getVerifyListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getErrorListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    /**
     * Same body as reportLoadFailure; the download failure callback uses this one.
     */
    public static void reportDownloadFailure(RewardVideoAdapter rewardVideoAdapter, String message) {
        rewardVideoAdapter.onLoadFailed(message);
    }

    public static AdListener getCloseListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getSkipListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getLoadListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static String getErrorTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getCloseTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static AdListener getRewardCallback(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getAdClickCallback(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getAdCloseCallback(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static String getSkipTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    public static String getCompleteTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    /**
     * releaseOnLoadFail and releaseOnDownloadFail both call finishLoad, and each callback runs it
     * after the failure has been reported.
     */
    public static void releaseOnLoadFail(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.finishLoad();
    }

    public static AdListener getLoadedCallback(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getSkipCallback(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static AdListener getLoadedListener(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adListener;
    }

    public static String getVerifyTag(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.logTag;
    }

    /**
     * Stores the parsed ECPM through setEcpm; onAdLoaded calls it only while isStateReady holds.
     */
    public static void reportEcpm(RewardVideoAdapter rewardVideoAdapter, Double ecpm) {
        rewardVideoAdapter.setEcpm(ecpm);
    }

    /**
     * Returns adId, the same id passed to the RewardVideoAd constructor in loadAd.
     */
    public static String getSlotId(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.adId;
    }

    public static void releaseOnDownloadFail(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.finishLoad();
    }
}
