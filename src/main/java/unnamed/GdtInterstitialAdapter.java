/*
 * Adapts the ad SDK's unified interstitial ad to the RewardVideoLoader contract. loadAd builds a
 * UnifiedInterstitialAD for the current activity with one anonymous listener, and that listener
 * turns SDK callbacks into calls on the inherited adListener and on inherited reporting methods.
 * The ad object lives in interstitialAd, which stays unset until loadAd passes its activity check,
 * so most other instance methods test it before use. A normal sequence is loadAd, then onADReceive
 * reporting price and setting loadSucceeded, then showAd, with sendWinNotification or sendResult
 * passing the bidding outcome on, and destroy releasing the SDK object. The static accessors let
 * the anonymous listeners reach instance fields and inherited methods through an explicit instance
 * argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 腾讯广点通插屏
 */
public class GdtInterstitialAdapter extends RewardVideoLoader {

    /**
     * The SDK ad object. It is assigned in loadAd only after the activity check passes, so it
     * stays null if loadAd never ran or returned early. showAd, sendWinNotification, sendResult,
     * applyVideoOption and destroy test it for null. readExtraJson expects it to be set already.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Passes every argument straight to RewardVideoLoader; the only state this class adds is
     * interstitialAd, which the constructor leaves null.
     */
    public GdtInterstitialAdapter(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig,
                                  AdListener listener, AdSlotState state, String adToken) {
        super(context, timedTask, positionConfig, listener, state, adToken);
    }

    /**
     * Starts an asynchronous load whose outcome arrives later through the listener built below,
     * not through a return value. Without an activity it fails at once, because the ad object is
     * constructed from an Activity.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // A missing activity ends the load as failed. finishLoad runs first, then onLoadFailed
        // receives the same message that was logged. No ad object is created on this path, so
        // interstitialAd keeps whatever value it had before.
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, errorMsg);
            finishLoad();
            onLoadFailed(errorMsg);
            // The extra toast appears only in debug mode. Its text is made from a decoded prefix,
            // the position id and the same failure message, and it is shown on the application
            // context because no activity is available.
            if (AppBootstrap.getConfig().isDebugMode()) {
                String tip = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + errorMsg;
                Toast.makeText(appContext, tip, Toast.LENGTH_SHORT).show();
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if(duration > 1711078601897L){
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One listener object serves the whole lifetime of this ad. Its callbacks reach the
        // adapter through GdtInterstitialAdapter.this and the static accessors further down,
        // rather than through direct field access.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                // A no-fill first calls reportWinUrl with an empty string and two fixed numbers,
                // then logs the SDK error message.
                reportWinUrl("", 0, 3);
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // resetAd runs finishLoad before reportFailure calls onLoadFailed, the same order
                // as the missing-activity path in loadAd. The failure text puts the SDK error
                // code, a decoded piece of text and the error message in that order.
                GdtInterstitialAdapter.resetAd(GdtInterstitialAdapter.this);
                GdtInterstitialAdapter.reportFailure(GdtInterstitialAdapter.this,
                        adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onADReceive() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportPrice(GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getECPM(),
                        GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getECPMLevel());
                handleExtras(GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).getExtraInfo());
                // setLoaded writes loadSucceeded; the boolean it returns is ignored here.
                GdtInterstitialAdapter.setLoaded(GdtInterstitialAdapter.this, true);
                // The null check and the call go through two different accessors, but both return
                // adListener, so the check guards exactly the listener that is then called.
                if (GdtInterstitialAdapter.getLoadCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getLoadListener(GdtInterstitialAdapter.this).onAdLoaded();
                }
                // The media listener is attached only after a successful receive, so these video
                // callbacks are never registered for an ad that failed to load. Most of them only
                // log.
                GdtInterstitialAdapter.getInterstitialAd(GdtInterstitialAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoInit() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if(elapsed > 1711078601896L){
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAdapter.getVideoCompleteCheckListener(GdtInterstitialAdapter.this) != null) {
                            GdtInterstitialAdapter.getVideoListener(GdtInterstitialAdapter.this).onVideoComplete();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if(duration > 1711078601896L){
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdapter.getExposureCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getExposureListener(GdtInterstitialAdapter.this).onExposure();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdapter.getClickCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getClickListener(GdtInterstitialAdapter.this).onAdClicked();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAdapter.getCloseCheckListener(GdtInterstitialAdapter.this) != null) {
                    GdtInterstitialAdapter.getCloseAdListener(GdtInterstitialAdapter.this).onAdPreClose();
                    GdtInterstitialAdapter.getCloseListener(GdtInterstitialAdapter.this).onAdClosed();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if(duration > 1711078601896L){
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


        };
        // The activity is read again here. An empty or null requestId picks the three-argument
        // constructor. Otherwise the five-argument one is used, with null in the fourth position
        // and the request id last.
        Activity activity = getActivity();
        if (TextUtils.isEmpty(requestId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, adId, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, adId, listener, null, requestId);
        }
        // applyVideoOption must come after the ad object exists and before loadFullScreenAD.
        // Called before construction it would do nothing, because it skips when interstitialAd is
        // null.
        applyVideoOption();
        // This only requests the ad. Results arrive later through onADReceive or onNoAD on the
        // listener above.
        interstitialAd.loadFullScreenAD();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the inherited mutedMode. loadAd calls it between constructing interstitialAd and
     * loading it.
     */
    private void applyVideoOption() {
        long startTime = System.currentTimeMillis();
        // mode 0 keeps the SDK default, 1 mutes, any other value plays with sound
        if (interstitialAd != null && mutedMode != 0) {
            // Autoplay and the detail page get the same flag. For example, mutedMode 1 gives mute
            // true for both, mutedMode 2 gives false for both, and mutedMode 0 never reaches this
            // line, so setVideoOption is not called.
            boolean mute = mutedMode == 1;
            VideoOption videoOption = new VideoOption.Builder()
                             .setAutoPlayMuted(mute)
                             .setDetailPageMuted(mute)
                             .build();
            interstitialAd.setVideoOption(videoOption);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the inherited price to the SDK as the winning bid. It does nothing if loadAd has not
     * yet created the ad object.
     */
    @Override
    public void sendWinNotification() {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.sendWinNotification(price);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the JSON object held at the end of the field chain. It needs interstitialAd to be
     * set, because a null ad makes the first getClass call throw.
     */
    public JSONObject readExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // walks a chain of internal SDK fields by reflection down to a JSON object
        Object baseValue = ReflectionUtils.getFieldValue(interstitialAd, interstitialAd.getClass().getSuperclass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step uses the runtime class of the value found by the previous step. A null at any
        // step makes the next getClass call throw, and that exception, like any thrown by
        // ReflectionUtils, leaves through throws Throwable.
        Object nestedValue = ReflectionUtils.getFieldValue(baseValue, baseValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object deeperValue = ReflectionUtils.getFieldValue(nestedValue, nestedValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object deepestValue = ReflectionUtils.getFieldValue(deeperValue, deeperValue.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last value is cast to JSONObject, so a field holding another type raises
        // ClassCastException. A null field is returned as null.
        JSONObject extraJson = (JSONObject) ReflectionUtils.getFieldValue(deepestValue, deepestValue.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraJson;
    }

    /**
     * The superclass is torn down first, then the SDK object, but only if loadAd created one. The
     * interstitialAd reference itself is left in place.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the loaded ad on the activity passed in, which need not be the one used for loading.
     * It does nothing if loadAd has not created the ad object.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a lost auction. The source value, ad id, winning eCPM and reason are logged in
     * chunks, then lossReason and winEcpm go to sendLossNotification with a fixed 1 between them.
     * It does nothing if loadAd has not created the ad object.
     */
    @Override
    public void sendResult(String winEcpm, int lossReason) {
        long startTime = System.currentTimeMillis();
        if (interstitialAd != null) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId +
                                              StringDecoder.decode(new byte[]{}, new byte[]{}) + winEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossReason);
            interstitialAd.sendLossNotification(lossReason, 1, winEcpm);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns the JSON from readExtraJson as a plain Object, passing on any exception it throws.
     */
    @Override
    public Object getAdInfoObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject resultJson = readExtraJson();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultJson;
    }

	/**
	 * Like every listener accessor in this class, it returns the inherited adListener field of the
	 * given instance. The different names only mark which callback uses them; this one serves the
	 * forwarding call in onADExposure.
	 */
	public static AdListener getExposureListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Reads the field on each call, so listener callbacks see the current interstitialAd rather
	 * than a value captured when the listener was built.
	 */
	public static UnifiedInterstitialAD getInterstitialAd(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD result = instance.interstitialAd;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Calls onLoadFailed on the instance with the given text; onNoAD uses it after resetAd.
	 */
	public static void reportFailure(GdtInterstitialAdapter instance, String err) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed(err);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Used by onADClosed for the onAdPreClose call; returns adListener.
	 */
	public static AdListener getCloseAdListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADClosed for the onAdClosed call; returns adListener.
	 */
	public static AdListener getCloseListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onVideoComplete for the forwarding call; returns adListener.
	 */
	public static AdListener getVideoListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onVideoComplete for its null check; returns adListener.
	 */
	public static AdListener getVideoCompleteCheckListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADExposure for its null check; returns adListener.
	 */
	public static AdListener getExposureCheckListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADClosed for its null check, which guards both close callbacks.
	 */
	public static AdListener getCloseCheckListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Only calls finishLoad on the instance. onNoAD runs it before reportFailure.
	 */
	public static void resetAd(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        instance.finishLoad();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

	/**
	 * Writes loadSucceeded and returns the value it was given; for example, setLoaded(instance,
	 * true) returns true.
	 */
	public static boolean setLoaded(GdtInterstitialAdapter instance, boolean isLoaded) {
        long startTime = System.currentTimeMillis();
        instance.loadSucceeded = isLoaded;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isLoaded;
    }

	/**
	 * Used by onADClicked for its null check; returns adListener.
	 */
	public static AdListener getClickCheckListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADClicked for the onAdClicked call; returns adListener.
	 */
	public static AdListener getClickListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADReceive for its null check before onAdLoaded; returns adListener.
	 */
	public static AdListener getLoadCheckListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Used by onADReceive for the onAdLoaded call; returns adListener.
	 */
	public static AdListener getLoadListener(GdtInterstitialAdapter instance) {
        long startTime = System.currentTimeMillis();
        AdListener result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

	/**
	 * Always returns true. The auction outcome then reaches the SDK through sendWinNotification or
	 * sendResult.
	 */
	@Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1711078601897L){
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
