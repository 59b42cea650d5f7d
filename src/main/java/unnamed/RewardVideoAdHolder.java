/*
 * Loads and shows a rewarded video ad through the SDK's TTAdNative loader, then forwards the SDK's
 * lifecycle callbacks to the holder's AdListener. loadAd sends the request. On success it stores
 * the TTRewardVideoAd, builds one RewardAdInteractionListener and reports onAdLoaded; on failure
 * it calls finishLoad and then onLoadFailed. showAd must follow a successful load: it re-attaches
 * that listener, registers adKey with ActivityFrameWrapper and shows the ad, and onAdShow and
 * onVideoError later remove that key. getRequestId and getAdInfoObject give the base loader
 * bidding data and the ad's info object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲SDK激励视频广告加载器
 */
public class RewardVideoAdHolder extends AbstractCsjBiddingLoader {
    /**
     * Set only in onRewardVideoAdLoad, so it stays null until a load succeeds, and showAd does
     * nothing while it is null.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Flipped from false to true by compareAndSet in onRewardArrived and never reset in this
     * class, so a holder grants at most one reward there even if the SDK delivers the callback
     * more than once or from different threads.
     */
    public final AtomicBoolean rewardGiven = new AtomicBoolean(false);
    /**
     * Built once per successful load and attached both at load time and again in showAd, so these
     * callbacks are in place at the moment the ad is shown.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    /**
     * Pattern list handed to ActivityFrameWrapper.putPatterns together with adKey when the ad is
     * shown; the constructor adds its single entry.
     */
    public ArrayList<String> adTags;

    /**
     * Built from a decoded prefix, the position type and this object's hashCode(); removeKey in
     * onAdShow and onVideoError must use this same field to find the entry that showAd registered.
     */
    public String adKey;



    /**
     * Hands every argument to the base loader first, as Java requires, then builds adKey from the
     * config and the one-entry adTags list.
     */
    public RewardVideoAdHolder(Context context, TimedTask parameter, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState bean, String tag) {
        super(context, parameter, config, listener,bean,tag);

        adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        adTags = new ArrayList<>();
        adTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reports a show failure to the holder's listener: a VerifyListener gets onAdShowError with
     * the code and message wrapped in ItemInfo, any other listener only gets the plain
     * onAdShowFailed, and a null listener gets nothing. onVideoError calls it with code -500.
     */
    public static void reportError(RewardVideoAdHolder holder, int code, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = holder.adListener;
        if (listener != null) {
            if (listener instanceof VerifyListener) {
                ((VerifyListener) listener).onAdShowError(new ItemInfo(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        getAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {


            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.error(logTag,
                        RewardVideoAdHolder.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                finishLoad();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
                if (entryExitTime > 1711078602033L) {
                    System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                long destroyStartTime = System.currentTimeMillis();
                LogUtils.info(logTag,
                        RewardVideoAdHolder.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                // Replaces any ad kept from an earlier load of this holder.
                rewardVideoAd = ttRewardVideoAd;
                logExtras(ttRewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AdDownloadListener());

                // 绑定广告展示回调
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {




                    @Override
                    public void onAdShow() {
                        long destroyStartTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                        boolean containsAd = ActivityFrameWrapper.getInstance().removeKey(adKey);

                        statistics.setVerified(containsAd);
                        boolean isOneAd = ActivityFrameWrapper.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), statistics.getNote2());
                        statistics.setVerbose(isOneAd);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        ContextSingleton.getInstance(appContext).logEvent(slotState != null ? slotState.getTag() : "");
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onAdVideoBarClick() {
                        long destroyStartTime = System.currentTimeMillis();
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            //  回调广告点击
                            statistics.setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                            adListener.onAdClicked();
                        }
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onVideoComplete() {
                        long destroyStartTime = System.currentTimeMillis();
                        LogUtils.info(logTag, RewardVideoAdHolder.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        ContextSingleton.getInstance(appContext).checkpoint();
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onVideoError() {
                        long destroyStartTime = System.currentTimeMillis();
                        ActivityFrameWrapper.getInstance().removeKey(adKey);

                        LogUtils.info(logTag, RewardVideoAdHolder.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                positionId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);

                        ContextSingleton.getInstance(appContext).checkpoint();

                        // 广告已过期时追加说明
                        boolean expiredFlag = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (expiredFlag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));

                        reportError(RewardVideoAdHolder.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));

                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onAdClose() {
                        long destroyStartTime = System.currentTimeMillis();
                        LogUtils.info(logTag, RewardVideoAdHolder.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        if (adListener != null) {
                            // 广告关闭回调
                            adListener.beforeAdClosed();
                            statistics.setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                            adListener.onAdClosed();
                        }
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean b, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        long destroyStartTime = System.currentTimeMillis();
                        LogUtils.debugChunked(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + b
                        );
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onSkippedVideo() {
                        long destroyStartTime = System.currentTimeMillis();
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }


                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        long destroyStartTime = System.currentTimeMillis();
                        int errorCode = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String errorMsg = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String rewardName = extraInfo.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int rewardAmount = extraInfo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        float cpm = extraInfo.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + cpm);
                        // Three branches: an invalid reward reaches onRewardFailed only for a
                        // VerifyListener, a valid reward of type 0 is logged in detail and
                        // granted, and a valid reward of any other type is granted without that
                        // log. Both grant paths share rewardGiven, so a type-0 arrival followed by
                        // a type-1 arrival grants only once.
                        if (!isRewardValid) {
                            LogUtils.warn(logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                            if (adListener instanceof VerifyListener) {
                                // 广播失败
                                ((VerifyListener) adListener).onRewardFailed(new ItemInfo(errorCode, errorMsg));
                            }
                        } else if (rewardType == 0) {
                            LogUtils.debugChunked(logTag,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardName +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardAmount);

                            // 奖励只发放一次
                            if (adListener != null
                                    && rewardGiven.compareAndSet(false, true)) {
                                adListener.onRewardGranted();
                            }
                        } else if (adListener != null && rewardGiven.compareAndSet(false, true)) {
                            adListener.onRewardGranted();
                        }

                        long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                        if (entryExitTime > 1711078602053L) {
                            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Attached here at load time; showAd attaches the same listener again just before
                // showing.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                // Reported last, after the ad, its download listener and its interaction listener
                // are all in place.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }


                long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                if (entryExitTime > 1711078602033L) {
                    System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                long destroyStartTime = System.currentTimeMillis();
                long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                if (entryExitTime > 1711078602033L) {
                    System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long destroyStartTime = System.currentTimeMillis();
                long entryExitTime = System.currentTimeMillis() - destroyStartTime;
                if (entryExitTime > 1711078602033L) {
                    System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        });
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            // 设置回调
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // Registers adKey before showing so that removeKey in onAdShow finds it and the show
            // is recorded as verified.
            ActivityFrameWrapper.getInstance().putPatterns(adKey, adTags);
            //显示
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject invoke = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return invoke;
    }

    @Override
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long entryExitTime = System.currentTimeMillis() - currentTimeMillis;
        if (entryExitTime > 1711078602013L) {
            System.out.println(entryExitTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
