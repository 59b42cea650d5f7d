/*
 * Wraps a SplashAD from the com.qq.e SDK so that it runs as a RewardVideoLoader subclass. loadAd
 * builds an SDK listener and fetches the ad without showing it. The SDK callbacks then report
 * price, set flags and forward events to the inherited adListener. showAd later puts the fetched
 * ad into the slot container, and the bidding methods send win or loss notices. loadAd must run
 * first, since splashAd stays null until then; the notification methods skip null, and the
 * reflection walk cannot start from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * Relies on state inherited from the superclass: logTag, adListener, slotState, price, adId,
 * requestId, loading and appContext.
 */
public class SplashAdWrapper extends RewardVideoLoader {
    /**
     * Set only in onADLoaded. onNoAD uses it to treat an error as a show failure rather than a
     * load failure.
     */
    private boolean adLoaded;
    /**
     * Set once the near-end countdown event has fired and never reset here, so onCountdownFinished
     * fires at most once per instance.
     */
    private boolean countdownDone;
    private SplashAD splashAd;

    public SplashAdWrapper(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdSlotState adSlotState, String util) {
        super(context, timedTask, positionConfigItem, listener, adSlotState, util);
    }

    /**
     * Shows the ad only when the slot container exists and is attached to a window and the
     * activity is non-null and not finishing; otherwise it reports a failure instead.
     */
    private void showSplashAd(Activity activity) {
        boolean canShow = true;
        if (this.slotState == null || this.slotState.getContainer() == null) {
            canShow = false;
        }
        boolean isValidContext = activity != null && !activity.isFinishing();
        // Because !canShow is tested first, getContainer() is never dereferenced when the slot
        // state or container was null.
        if (!canShow || !this.slotState.getContainer().isAttachedToWindow() || !isValidContext) {
            canShow = false;
        }
        LogUtils.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            this.splashAd.showAd(this.slotState.getContainer());
        } else {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A refused show is reported both as error code -500 and as a show failure.
            onError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onShowFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.RewardVideoLoader
    public Object getAdInfoObject() throws Throwable {
        // Delegates to the reflection walk, so any failure there propagates to the caller as a
        // Throwable.
        return extractExtraJson();
    }

    @Override // unnamed.RewardVideoLoader
    public boolean hasActivity() {
        return true;
    }

    @Override // unnamed.RewardVideoLoader
    public boolean isAvailable() {
        return true;
    }

    @Override // unnamed.RewardVideoLoader
    public void sendWinNotification() {
        if (this.splashAd != null) {
            // Sends the inherited price field as the winning price; does nothing if no ad was
            // created.
            this.splashAd.sendWinNotification(this.price);
        }
    }

    @Override // unnamed.RewardVideoLoader
    public void sendResult(String moneyValue, int priceLevel) {
        if (this.splashAd != null) {
            LogUtils.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + moneyValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel);
            // Passes priceLevel and moneyValue through unchanged, with the middle argument fixed
            // at 1.
            this.splashAd.sendLossNotification(priceLevel, 1, moneyValue);
        }
    }

    @Override // unnamed.RewardVideoLoader
    public void loadAd() {
        SplashADListener splashAdInnerListener = new SplashADListener() {
            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADPresent() {
                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper.this.adListener != null) {
                    SplashAdWrapper.this.adListener.onAdShowed();
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADClicked() {
                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper.this.adListener != null) {
                    AdListener adEventListener = SplashAdWrapper.this.adListener;
                    adEventListener.onAdClicked();
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADDismissed() {
                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAdWrapper.this.adListener != null) {
                    AdListener adEventListener = SplashAdWrapper.this.adListener;
                    adEventListener.onAdClosed();
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onNoAD(AdError error) {
                String errorMsg = "";
                // A null error falls back to code 500 and leaves the message as the empty string.
                int errorCode = error != null ? error.getErrorCode() : 500;
                if (error != null) {
                    errorMsg = error.getErrorMsg();
                }
                LogUtils.error(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                SplashAdWrapper.this.loading = false;
                // An error after a successful load counts as a show failure. Returning here skips
                // the load-failure path below.
                if (SplashAdWrapper.this.adLoaded) {
                    SplashAdWrapper.this.onError2(errorCode, errorMsg);
                    SplashAdWrapper.this.onShowFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    return;
                }
                // On a failed load, it reports a win URL with fixed arguments, then the load
                // failure, and then ends loading through finishLoad.
                SplashAdWrapper.this.reportWinUrl("", 0, 3);
                SplashAdWrapper.this.onLoadFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                SplashAdWrapper.this.finishLoad();
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADLoaded(long time) {
                // Price and price level are reported before adLoaded is set and before adListener
                // hears of the load.
                SplashAdWrapper.this.reportPrice(SplashAdWrapper.this.splashAd.getECPM(), SplashAdWrapper.this.splashAd.getECPMLevel());
                SplashAdWrapper.this.adLoaded = true;
                SplashAdWrapper.this.handleExtras(SplashAdWrapper.this.splashAd.getExtraInfo());
                if (SplashAdWrapper.this.adListener != null) {
                    AdListener adEventListener = SplashAdWrapper.this.adListener;
                    adEventListener.onAdLoaded();
                }
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADExposure() {
                LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override // com.qq.e.ads.splash.SplashADListener
            public void onADTick(long millisUntilFinished) {
                // Fires once the remaining time reaches 900 ms or less. For example, with ticks at
                // 1900 and 900, it fires on the 900 tick and countdownDone blocks any later ticks.
                // If adListener is null, the flag is not set, so a later tick could still fire it.
                if (millisUntilFinished <= 900 && SplashAdWrapper.this.adListener != null && !SplashAdWrapper.this.countdownDone) {
                    LogUtils.info(SplashAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                    SplashAdWrapper.this.adListener.onCountdownFinished();
                    SplashAdWrapper.this.countdownDone = true;
                }
            }
        };
        // A null or empty requestId uses the constructor without it; both branches pass the same
        // 5000 argument.
        if (TextUtils.isEmpty(this.requestId)) {
            this.splashAd = new SplashAD(this.appContext, getPositionId(), splashAdInnerListener, 5000);
        } else {
            this.splashAd = new SplashAD(this.appContext, getPositionId(), splashAdInnerListener, 5000, this.requestId);
        }
        // Only fetches; display is deferred until showAd passes the container to showAd on the SDK
        // object.
        this.splashAd.fetchAdOnly();
    }

    // Walks the SDK's internal objects by reflection down to the extra JSON of the loaded ad.
    public JSONObject extractExtraJson() throws Throwable {
        Object adParams = ReflectionUtils.getFieldValue(this.splashAd, this.splashAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object litePlacement = ReflectionUtils.getFieldValue(adParams, adParams.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adPosition = ReflectionUtils.getFieldValue(litePlacement, litePlacement.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object innerAd = ReflectionUtils.getFieldValue(adPosition, adPosition.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtils.getFieldValue(innerAd, innerAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the earlier steps, this last field is read from the superclass of the data
        // object. The result is cast to JSONObject, which throws ClassCastException if it holds
        // another type. A null at any earlier step makes the next getClass() call throw.
        Object extra = ReflectionUtils.getFieldValue(adData, adData.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return (JSONObject) extra;
    }

    @Override // unnamed.RewardVideoLoader
    public void showAd(Activity activity) {
        // Every show request goes through the checks in showSplashAd.
        showSplashAd(activity);
    }
}
