/*
 * Loads one rewarded video ad through the KsAdSDK and, once it is shown, forwards its playback and
 * reward events to the AdListener inherited from KsBiddingAd. loadAd hands requestRewardVideo to
 * runIfSdkReady, and the load callback stores the first returned ad in rewardVideoAd, which showAd
 * and getAdInfoObject both depend on. showAd installs an interaction listener that turns each SDK
 * event into listener calls, updates on the inherited statistics object, and ActivityFrameWrapper
 * entries keyed by cacheKey. The anonymous callbacks reach the presenter's inherited fields mostly
 * through the static accessors, each of which reads or writes a single field of the instance it is
 * given. Call order is loadAd, then wait for onAdLoaded, then showAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Relies on members it does not declare (statistics, logTag, adListener, mutedMode, finishLoad,
 * onLoadFailed, onShowFailed, buildSceneBuilder, runIfSdkReady, handleRewardExtras), so they must
 * come from KsBiddingAd or one of its ancestors.
 */
public class RewardVideoAdPresenter extends KsBiddingAd {
    /**
     * Holds the ad taken from the first element of a successful load result. It stays null until
     * then, which makes showAd do nothing and makes getAdInfoObject throw NullPointerException.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Identifies this presenter's entry in ActivityFrameWrapper. showAd registers it before the
     * show, and the play-start and play-error callbacks remove it.
     */
    private String cacheKey;
    /**
     * The pattern list stored under cacheKey by putPatterns in showAd.
     */
    private ArrayList<String> cacheKeys;

    /**
     * Passes every argument straight to the base class, then builds the two values this class adds
     * for the ActivityFrameWrapper bookkeeping.
     */
    public RewardVideoAdPresenter(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adEventListener, AdSlotState adSlotState, String tag) {
        super(context, timedTask, positionConfigItem, adEventListener, adSlotState, tag);
        // The key joins a decoded prefix, the position type and this object's hashCode with no
        // separator. For example, a position type of 3 and a hashCode of 12345 give a key ending
        // in "312345". Because hashCode differs per object in most cases, two presenters for the
        // same position type normally get distinct keys.
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.cacheKeys = new ArrayList<>();
        // The list gets exactly one decoded entry here, and this class adds nothing more to it
        // afterwards.
        this.cacheKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited statistics object, which onAdClicked uses to record the
     * ActivityFrameWrapper click state through setEnabled.
     */
    public static AdPositionConfig nodeForClick(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdPresenter.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns logTag for the log line written in onPageDismiss.
     */
    public static String tagForDismiss(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads rewardVideoAd back. onRewardVideoAdLoad calls it right after setRewardVideoAd, so it
     * returns the ad that was just stored.
     */
    public static KsRewardVideoAd loadedAd(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdPresenter.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns adListener. onExtraRewardVerify casts the result to RewardAdListener only after an
     * instanceof test passes on the same field.
     */
    public static AdListener listenerForExtraReward(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns logTag for the error log in the load callback's onError.
     */
    public static String tagForLoadError(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Stores the ad in the instance field and returns the same reference, in the way an assignment
     * expression does. The caller here ignores the return value.
     */
    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdPresenter rewardVideoAdPresenter, KsRewardVideoAd ksRewardVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.rewardVideoAd = ksRewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    /**
     * Returns logTag for the log line in onVideoSkipToEnd.
     */
    public static String tagForSkip(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the statistics object whose getAdId value onVideoPlayStart passes to
     * ActivityFrameWrapper.isDuplicate.
     */
    public static AdPositionConfig nodeForAdId(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdPresenter.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Exposes cacheKey so the interaction callbacks can remove this presenter's
     * ActivityFrameWrapper entry on play start or play error.
     */
    public static String cacheKeyOf(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = rewardVideoAdPresenter.cacheKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Returns the statistics object that receives the isDuplicate result through setVerbose in
     * onVideoPlayStart.
     */
    public static AdPositionConfig nodeForVerbose(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdPresenter.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Forwards a play-error description to the inherited onShowFailed. onVideoPlayError calls it
     * before reportError, so the base class is told first and the listener second.
     */
    public static void notifyShowFailed(RewardVideoAdPresenter rewardVideoAdPresenter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.onShowFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the statistics object that receives the removeKey result through setVerified in
     * onVideoPlayStart.
     */
    public static AdPositionConfig nodeForVerified(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdPresenter.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Returns adListener for the onVideoPlayEnd forward. It is called only after
     * listenerForPlayEndCheck has seen a non-null value.
     */
    public static AdListener listenerForPlayEnd(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Calls the inherited finishLoad when the load result is empty. It must run before
     * notifyLoadEmpty so the load is closed before the failure is reported; recordFailureOnError
     * does the same for the error path.
     */
    public static void recordFailureOnEmpty(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads adListener for the null test that guards onAdLoaded. The test and listenerForLoaded
     * each read the field afresh, so they see the same object only as long as nothing reassigns
     * adListener in between.
     */
    public static AdListener listenerForLoadCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener for the onPageDismiss forward, which is followed on the same listener by
     * onAdClosed.
     */
    public static AdListener listenerForPageDismiss(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns logTag for the log line in onAdClicked.
     */
    public static String tagForClick(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads adListener for the null test in onPageDismiss. Both the statistics update and the two
     * listener calls sit behind this test, so nothing is recorded when there is no listener.
     */
    public static AdListener listenerForDismissCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener for the onVideoStart forward in onVideoPlayStart.
     */
    public static AdListener listenerForPlayStart(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns the statistics object that onPageDismiss updates with setEnabled before notifying
     * the listener.
     */
    public static AdPositionConfig nodeForDismiss(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig adPositionConfig = rewardVideoAdPresenter.statistics;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionConfig;
    }

    /**
     * Calls the inherited finishLoad on the SDK error path, before notifyLoadError reports the
     * failure. Its body is identical to recordFailureOnEmpty.
     */
    public static void recordFailureOnError(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads adListener for the null test in onVideoPlayStart. Only the onVideoStart forward
     * depends on this test; the statistics updates before it always run.
     */
    public static AdListener listenerForStartCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener for the onAdLoaded call, which happens only after listenerForLoadCheck
     * has seen a non-null value.
     */
    public static AdListener listenerForLoaded(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reads adListener for the null half of the extra-reward test. The instanceof half uses
     * listenerForExtraRewardType.
     */
    public static AdListener listenerForExtraRewardCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reads adListener for the null test that guards the onRewardVerify forward.
     */
    public static AdListener listenerForRewardCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns logTag for the warning logged when onExtraRewardVerify receives any type other than
     * 1.
     */
    public static String tagForExtraRewardWarning(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reports an SDK load error to the inherited onLoadFailed. Its body is identical to
     * notifyLoadEmpty; only the message passed in differs.
     */
    public static void notifyLoadError(RewardVideoAdPresenter rewardVideoAdPresenter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.onLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for onAdClosed, which onPageDismiss calls after onPageDismiss on the same
     * listener.
     */
    public static AdListener listenerForClose(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Sends one load request built from the inherited buildSceneBuilder. Its outcome arrives only
     * through the callbacks below, so this method returns before any ad is stored.
     */
    private void requestRewardVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // The log text is the decoded prefix, the numeric code, a decoded separator and
                // the SDK message joined in that order.
                LogUtils.error(RewardVideoAdPresenter.tagForLoadError(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Closes the load through finishLoad before the failure is reported, the same
                // order used on the empty-result path.
                RewardVideoAdPresenter.recordFailureOnError(RewardVideoAdPresenter.this);
                // For example, code 123 gives a failure message beginning with "123", then the
                // decoded separator and the SDK text.
                RewardVideoAdPresenter.notifyLoadError(RewardVideoAdPresenter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601765L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ads) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtils.error(RewardVideoAdPresenter.tagForLoaded(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first element all count as a failed load.
                // When several ads arrive, only index 0 is kept: a list of three stores the first
                // and drops the other two.
                if (ads == null || ads.size() <= 0 || ads.get(0) == null) {
                    // The empty case runs the same close-then-report sequence as onError, but with
                    // a decoded message instead of an SDK code.
                    RewardVideoAdPresenter.recordFailureOnEmpty(RewardVideoAdPresenter.this);
                    RewardVideoAdPresenter.notifyLoadEmpty(RewardVideoAdPresenter.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Stores the ad before anything else reads it, so handleRewardExtras and a
                    // later showAd both see the new ad.
                    RewardVideoAdPresenter.setRewardVideoAd(RewardVideoAdPresenter.this, ads.get(0));
                    KsRewardVideoAd loadedAd = RewardVideoAdPresenter.loadedAd(RewardVideoAdPresenter.this);
                    // Passes the ad's media extra info to the inherited handler before the
                    // listener hears onAdLoaded, so whatever that handler sets up is in place when
                    // the listener reacts.
                    RewardVideoAdPresenter.this.handleRewardExtras(loadedAd.getMediaExtraInfo());
                    // onAdLoaded fires only when a listener is attached. The ad is stored either
                    // way and can still be shown.
                    if (RewardVideoAdPresenter.listenerForLoadCheck(RewardVideoAdPresenter.this) != null) {
                        RewardVideoAdPresenter.listenerForLoaded(RewardVideoAdPresenter.this).onAdLoaded();
                    }
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601765L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> ads) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1711078601765L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads adListener for the null test that guards the onVideoPlayEnd forward.
     */
    public static AdListener listenerForPlayEndCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns logTag for the info line in onExtraRewardVerify, which appends the received type.
     */
    public static String tagForExtraReward(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the info line in onVideoPlayError, which appends both the code and the
     * extra value.
     */
    public static String tagForPlayError(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the info line in onRewardVerify.
     */
    public static String tagForRewardVerify(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the info line in onVideoPlayStart.
     */
    public static String tagForPlayStart(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the info line in onVideoPlayEnd.
     */
    public static String tagForPlayEnd(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns logTag for the line logged at error level at the start of onRewardVideoAdLoad,
     * before the list is checked.
     */
    public static String tagForLoaded(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = rewardVideoAdPresenter.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Reads adListener for the null test that guards onSkippedVideo.
     */
    public static AdListener listenerForSkipCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener for the onSkippedVideo forward in onVideoSkipToEnd.
     */
    public static AdListener listenerForSkip(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reports an empty load result to the inherited onLoadFailed, after recordFailureOnEmpty has
     * called finishLoad.
     */
    public static void notifyLoadEmpty(RewardVideoAdPresenter rewardVideoAdPresenter, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAdPresenter.onLoadFailed(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener for the onAdClicked forward.
     */
    public static AdListener listenerForClick(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reads adListener for the null test in onAdClicked. The statistics update is inside this test
     * too, so no click state is recorded without a listener.
     */
    public static AdListener listenerForClickCheck(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Returns adListener for the onRewardVerify forward.
     */
    public static AdListener listenerForRewardVerify(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Reads adListener for the instanceof RewardAdListener test. This test is what makes the cast
     * on the next read succeed, provided the field is unchanged in between.
     */
    public static AdListener listenerForExtraRewardType(RewardVideoAdPresenter rewardVideoAdPresenter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = rewardVideoAdPresenter.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adEventListener;
    }

    /**
     * Tells the listener about a failure. A RewardAdListener gets the code and message wrapped in
     * an ItemInfo, any other listener gets onFail with no details, and a null listener is skipped.
     * onVideoPlayError calls this after notifying the base class.
     */
    public void reportError(int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adEventListener = this.adListener;
        if (adEventListener != null) {
            if (adEventListener instanceof RewardAdListener) {
                ((RewardAdListener) adEventListener).onError(new ItemInfo(code, message));
            } else {
                adEventListener.onFail();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not load directly: the request is handed to the inherited runIfSdkReady as a callback,
     * so that method decides whether and when it runs. loadAd returns without waiting for a
     * result.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        runIfSdkReady(() -> requestRewardVideo());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads a private field of rewardVideoAd's runtime class by reflection and returns it as
     * AdInfo. getDeclaredField searches only that exact class, not its superclasses, so a missing
     * field throws NoSuchFieldException. A value of another type throws ClassCastException, and a
     * null rewardVideoAd throws NullPointerException. All of these reach the caller through the
     * declared Throwable.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is not public. Without it, get throws IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardVideoAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601767L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Shows the stored ad only when it exists, the SDK reports it as enabled, and an activity is
     * given. If any of these fails, the method returns silently, with no failure callback and no
     * listener call.
     */
    @Override
    public void showAd(Activity activity) {
        KsVideoPlayConfig ksVideoPlayConfig;
        long currentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && activity != null) {
            // The listener is attached before showRewardVideoAd, so it is in place for every event
            // the show produces.
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForClick(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdPresenter.listenerForClickCheck(RewardVideoAdPresenter.this) != null) {
                        // Records the ActivityFrameWrapper click state in the statistics before
                        // the listener hears about the click.
                        RewardVideoAdPresenter.nodeForClick(RewardVideoAdPresenter.this).setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                        RewardVideoAdPresenter.listenerForClick(RewardVideoAdPresenter.this).onAdClicked();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForExtraReward(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType);
                    // Only extra-reward type 1 reaches the listener, and only when the listener is
                    // a RewardAdListener. It then receives a fresh AdData2. Every other type is
                    // just logged as a warning, with the type between two decoded strings.
                    if (extraRewardType == 1) {
                        if (RewardVideoAdPresenter.listenerForExtraRewardCheck(RewardVideoAdPresenter.this) != null && (RewardVideoAdPresenter.listenerForExtraRewardType(RewardVideoAdPresenter.this) instanceof RewardAdListener)) {
                            ((RewardAdListener) RewardVideoAdPresenter.listenerForExtraReward(RewardVideoAdPresenter.this)).onRewardExtra(new AdData2());
                        }
                    } else {
                        LogUtils.warn(RewardVideoAdPresenter.tagForExtraRewardWarning(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForDismiss(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdPresenter.listenerForDismissCheck(RewardVideoAdPresenter.this) != null) {
                        // The click state is recorded again on dismissal, before either listener
                        // call.
                        RewardVideoAdPresenter.nodeForDismiss(RewardVideoAdPresenter.this).setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                        // onPageDismiss and then onAdClosed go to the same listener, in that
                        // order, so a listener sees the page dismissal before the close.
                        RewardVideoAdPresenter.listenerForPageDismiss(RewardVideoAdPresenter.this).onPageDismiss();
                        RewardVideoAdPresenter.listenerForClose(RewardVideoAdPresenter.this).onAdClosed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForRewardVerify(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The reward forward happens only when a listener is attached; otherwise the
                    // event is logged and dropped.
                    if (RewardVideoAdPresenter.listenerForRewardCheck(RewardVideoAdPresenter.this) != null) {
                        RewardVideoAdPresenter.listenerForRewardVerify(RewardVideoAdPresenter.this).onRewardVerify();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForPlayEnd(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdPresenter.listenerForPlayEndCheck(RewardVideoAdPresenter.this) != null) {
                        RewardVideoAdPresenter.listenerForPlayEnd(RewardVideoAdPresenter.this).onVideoPlayEnd();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // Removes this presenter's entry before reporting, so the failed show leaves
                    // no key behind for a later onVideoPlayStart to find.
                    ActivityFrameWrapper.getInstance().removeKey(RewardVideoAdPresenter.cacheKeyOf(RewardVideoAdPresenter.this));
                    LogUtils.info(RewardVideoAdPresenter.tagForPlayError(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    // The base class gets code and extra joined around a decoded separator. For
                    // example, code 5 with extra 7 gives text starting with "5" and ending with
                    // "7".
                    RewardVideoAdPresenter.notifyShowFailed(RewardVideoAdPresenter.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    // The listener gets the code as a separate number and the extra only after a
                    // decoded prefix. The two failure reports therefore carry differently shaped
                    // text.
                    RewardVideoAdPresenter.this.reportError(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForPlayStart(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Consumes the entry registered by putPatterns in showAd. The boolean that
                    // removeKey returns is stored on the statistics through setVerified, whether
                    // or not a listener is attached.
                    boolean removeKey = ActivityFrameWrapper.getInstance().removeKey(RewardVideoAdPresenter.cacheKeyOf(RewardVideoAdPresenter.this));
                    RewardVideoAdPresenter.nodeForVerified(RewardVideoAdPresenter.this).setVerified(removeKey);
                    // Asks ActivityFrameWrapper whether the ad id from the statistics is a
                    // duplicate under a decoded key, and stores the answer through setVerbose.
                    boolean isDuplicate = ActivityFrameWrapper.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdPresenter.nodeForAdId(RewardVideoAdPresenter.this).getAdId());
                    RewardVideoAdPresenter.nodeForVerbose(RewardVideoAdPresenter.this).setVerbose(isDuplicate);
                    // Only the onVideoStart forward depends on a listener being present; both
                    // statistics updates above have already happened.
                    if (RewardVideoAdPresenter.listenerForStartCheck(RewardVideoAdPresenter.this) != null) {
                        RewardVideoAdPresenter.listenerForPlayStart(RewardVideoAdPresenter.this).onVideoStart();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    LogUtils.info(RewardVideoAdPresenter.tagForSkip(RewardVideoAdPresenter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdPresenter.listenerForSkipCheck(RewardVideoAdPresenter.this) != null) {
                        // The playDuration argument is not passed on; the listener learns only
                        // that a skip happened.
                        RewardVideoAdPresenter.listenerForSkip(RewardVideoAdPresenter.this).onSkippedVideo();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1711078601766L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
            // mutedMode 0 leaves sound at the builder's default. mutedMode 1 sets muted, so sound
            // is disabled. Any other value, for example 2, leaves muted false, so sound is
            // explicitly enabled.
            if (this.mutedMode != 0) {
                boolean muted = true;
                if (this.mutedMode != 1) {
                    muted = false;
                }
                // Both branches request portrait (showLandscape false) and differ only in the
                // sound setting applied after build.
                ksVideoPlayConfig = builder.showLandscape(false).build();
                ksVideoPlayConfig.setVideoSoundEnable(!muted);
            } else {
                ksVideoPlayConfig = builder.showLandscape(false).build();
            }
            // Registers cacheKey before the show starts, so the entry already exists when
            // onVideoPlayStart or onVideoPlayError removes it.
            ActivityFrameWrapper.getInstance().putPatterns(this.cacheKey, this.cacheKeys);
            this.rewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfig);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true without inspecting rewardVideoAd. Whether an ad can actually be shown is
     * decided by the guard at the top of showAd.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Also returns true unconditionally, even before a load has finished. Callers that need a
     * loaded ad must wait for onAdLoaded.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601766L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
