/*
 * Wraps the ad SDK's RewardVideoAD as a RewardVideoLoader. loadAd creates the ad with a listener
 * and requests it, and the listener turns SDK callbacks into updates on the inherited statistics
 * and calls on adListener. Two flags gate the lifecycle: adLoaded lets only the first load
 * callback report price and success, and adShown limits showAd to one real show. adKey and tags
 * are registered with ActivityFrameWrapper just before showing and removed in the show callback or
 * in an error after loading. Bidding outcomes go back to the SDK through sendWinNotification and
 * sendResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告加载和管理holder
 */
public class RewardVideoAdHolder2 extends RewardVideoLoader {
    /**
     * Created anew by each loadAd call and null until then, which is why the bidding, readiness
     * and show methods check it first.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Set by the first onADLoad, so repeated load callbacks return early and report price and
     * onAdLoaded only once; onError also reads it to tell a show failure from a load failure.
     */
    private boolean adLoaded = false;
    /**
     * Set in showAd before showAD is called, so a second showAd only logs a warning and isReady
     * turns false even before the SDK's own hasShown changes.
     */
    private boolean adShown = false;
    private String adKey;
    private ArrayList<String> tags;

    public RewardVideoAdHolder2(Context context, TimedTask adLoadContext, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String adUnitId) {
        super(context, adLoadContext, configItem, listener, slotState, adUnitId);
        // Built from a decoded prefix, the position type and this object's hashCode, so holders
        // for the same position type get different keys whenever their hash codes differ.
        adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        tags = new ArrayList<>();
        // These four decoded strings are handed with adKey to ActivityFrameWrapper.putPatterns in
        // showAd.
        tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd() {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + statistics + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                if (adLoaded) {
                    return;
                }
                adLoaded = true;
                // Price is read only after the load succeeds, as eCPM and its level, and is
                // reported before any listener hears of the load.
                reportPrice(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                handleExtras(rewardVideoAD.getExtraInfo());
                loadSucceeded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADExpose() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + statistics + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            }

            @Override
            public void onADClick() {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // The click flag from ActivityFrameWrapper is stored in statistics before
                    // onAdClicked runs, so the listener sees it already set.
                    statistics.setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClose() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    // onAdClose runs before the click flag is refreshed, and onAdClosed runs after
                    // it.
                    adListener.onAdClose();
                    statistics.setEnabled(ActivityFrameWrapper.getInstance().isClicked());
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADShow() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + statistics + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                // The result of removing the key that showAd registered becomes the verified flag,
                // and a duplicate check on getNote2 becomes the verbose flag, both before
                // onAdShow.
                boolean isSuccess = ActivityFrameWrapper.getInstance().removeKey(adKey);
                statistics.setVerified(isSuccess);
                boolean isDup = ActivityFrameWrapper.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), statistics.getNote2());
                statistics.setVerbose(isDup);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onVideoCached() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(AdError adError) {
                // The defaults 500 and an empty message are only used for the log line; a null
                // error returns right after logging and notifies nobody.
                int errorCode = 500;
                String msg = "";
                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                }
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + statistics + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                if (adError == null) {
                    return;
                }
                // Once loaded, an error counts as a show failure: the key is removed, onShowFailed
                // and onError2 are called, and finishLoad is skipped.
                if (adLoaded) {
                    ActivityFrameWrapper.getInstance().removeKey(adKey);
                    onShowFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    RewardVideoAdHolder2.this.onError2(errorCode, msg);
                    return;
                }
                // Before a load, the error reports an empty win URL with 0 and 3, passes the code
                // joined to the message to onLoadFailed, and then finishLoad closes the attempt.
                RewardVideoAdHolder2.this.reportWinUrl("", 0, 3);
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                finishLoad();
            }

            @Override
            public void onVideoComplete() {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The reward entry is only logged; the map is dereferenced without a null check.
                Object rewardInfo = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.debugChunked(logTag, RewardVideoAdHolder2.this.toString() + rewardInfo);
                if (adListener != null) {
                    adListener.onReward();
                }
            }
        };
        // The request id is passed into the SDK object, and loadAD only starts the request; its
        // results arrive through the listener above.
        rewardVideoAD = createRewardVideoAd(context, adId, rewardVideoADListener, requestId);
        rewardVideoAD.loadAD();
    }

    /**
     * Reads the raw response JSON out of the SDK's internal objects by reflection.
     */
    public JSONObject getRawResponse() throws Throwable {
        // Walks four reflected fields: the first on the grandparent class of rewardVideoAD, the
        // next two on the runtime classes of each result, and the last on the superclass of the
        // third. A missing field or a null step throws, and getAdInfoObject passes that on.
        Object fieldValue0 = ReflectionUtils.getFieldValue(rewardVideoAD, rewardVideoAD.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue1 = ReflectionUtils.getFieldValue(fieldValue0, fieldValue0.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object fieldValue2 = ReflectionUtils.getFieldValue(fieldValue1, fieldValue1.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectionUtils.getFieldValue(fieldValue2, fieldValue2.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendWinNotification() {
        if (rewardVideoAD != null) {
            // price is the inherited field holding the value to report as the winning bid.
            rewardVideoAD.sendWinNotification(price);
        }
    }

    @Override
    public boolean isReady() {
        // Ready only when a load has happened, showAd has not been called, and the SDK does not
        // report the ad as shown.
        if (adLoaded && !adShown && rewardVideoAD != null && !rewardVideoAD.hasShown()) {
            return true;
        }
        return false;
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        return getRawResponse();
    }

    @Override
    public void showAd(Activity activity) {
        if (adShown) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                adShown = true;
                // Registration happens before showAD so that onADShow can remove the key it
                // expects to find.
                ActivityFrameWrapper.getInstance().putPatterns(adKey, tags);
                rewardVideoAD.showAD();
                return;
            }
            LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Constant true, as are isAvailable and isSupported.
     */
    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void sendResult(String adId, int winPrice) {
        if (rewardVideoAD != null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getStatistics().getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);
            // Reports a loss with the winning price, reason code 1 and the winner's id; the log
            // shows this holder's own adId next to the winner's.
            rewardVideoAD.sendLossNotification(winPrice, 1, adId);
        }
    }
}
