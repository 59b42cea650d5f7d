/*
 * Adapts one interstitial placement of the com.qq.e ads SDK to this program's loader contract,
 * which is inherited from RewardVideoLoader. loadAd builds a UnifiedInterstitialAD around an
 * anonymous listener and starts a full-screen load. The SDK then drives the flow through
 * callbacks, which set the shared loadSucceeded flag, report price and failures, and forward load,
 * exposure, click, close and video-complete events to the inherited adListener. Later calls such
 * as showAd, sendWinNotification, sendResult, extractJson and destroy all act on the
 * interstitialAD field created by loadAd, so loadAd must run first for them to have any effect.
 * The static accessors let the anonymous listeners read adapter state through an explicit adapter
 * reference.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 插屏广告加载器
 */
public class InterstitialAdAdapter extends RewardVideoLoader {

    /**
     * Stays null until loadAd passes its activity check. sendWinNotification, showAd, sendResult
     * and destroy skip their SDK call while it is null, but extractJson dereferences it directly.
     * The listener callbacks reach it through getInterstitialAD without a null check; they can
     * only fire after loadAd has assigned it.
     */
    private UnifiedInterstitialAD interstitialAD;

    /**
     * Adds no state of its own: every argument goes straight to RewardVideoLoader, which holds the
     * context, config, listener, slot state and app id used by the rest of this class.
     */
    public InterstitialAdAdapter(Context context, TimedTask adLoader,
                                 PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener,
                                 AdSlotState slotState, String appId) {
        super(context, adLoader, positionConfig, adListener, slotState, appId);
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK object is built from an Activity, so with no current activity the load fails at
        // once instead of creating an ad that could never be constructed.
        if (getActivity() == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.info(logTag, error);
            // finishLoad comes before onLoadFailed here, the same order onNoAD uses through
            // clearLoadingState and then reportFailure, so both failure paths leave the loader in
            // the same state before the failure is reported.
            finishLoad();
            onLoadFailed(error);
            // The toast is only a debug aid shown when the global AppBootstrap config enables
            // popups; it carries positionId and the same error text that was logged and passed to
            // onLoadFailed.
            if (AppBootstrap.getConfig().isPopupEnabled()) {
                Toast.makeText(appContext, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + " " + error, 
                    Toast.LENGTH_SHORT).show();
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078601895L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns before interstitialAD is assigned, so it stays null and the later
            // null-checked methods become no-ops for this adapter.
            return;
        }

        // One listener instance serves the whole life of this ad. Load results arrive in
        // onADReceive or onNoAD, and display events arrive after showAd. Each event that matters
        // outside this class is forwarded to adListener only after a null check on that same
        // field.
        UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The ECPM value and its level are read from the freshly received ad and passed to
                // the inherited reportPrice before anything is marked loaded, so any bidding or
                // price logic already has the price when onAdLoaded fires.
                reportPrice(getInterstitialAD(InterstitialAdAdapter.this).getECPM(),
                        getInterstitialAD(InterstitialAdAdapter.this).getECPMLevel());
                // The SDK's extra-info map is handed to the inherited handleExtras unchanged;
                // nothing in this class reads it again.
                handleExtras(getInterstitialAD(InterstitialAdAdapter.this).getExtraInfo());
                // Sets the inherited loadSucceeded flag through setLoaded. The boolean it returns
                // is ignored here.
                setLoaded(InterstitialAdAdapter.this, true);
                // The null check and the call use two different accessors, getLoadListener and
                // getLoadedCallback, but both return the same adListener field, so the check
                // guards the very object that is called.
                if (getLoadListener(InterstitialAdAdapter.this) != null) {
                    getLoadedCallback(InterstitialAdAdapter.this).onAdLoaded();
                }
                
                // The media listener is attached only inside onADReceive, after the load callback,
                // so video events are observed only for an ad that was actually received. Most of
                // its methods only log; onVideoComplete is the one that forwards an event.
                getInterstitialAD(InterstitialAdAdapter.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoReady(long duration) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The video duration supplied by the SDK is appended to the log text; it
                        // is not stored or passed on.
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // getVideoCompleteGuard and getVideoCompleteListener both read adListener,
                        // so a null listener simply drops the completion event.
                        if (getVideoCompleteGuard(InterstitialAdAdapter.this) != null) {
                            getVideoCompleteListener(InterstitialAdAdapter.this).onVideoComplete();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError(AdError error) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The error is checked for null here, so a null AdError gives a log line
                        // without the message and code instead of an exception.
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null? 
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() : ""));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1711078601894L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis = System.currentTimeMillis();
                // Calls the inherited reportWinUrl with an empty string, 0 and 3 before any other
                // failure handling; the meaning of those arguments is defined in the superclass.
                reportWinUrl("", 0, 3);
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                // Clears the loading state first, then reports the failure. The failure reason is
                // built from the error code, a separator and the error message.
                clearLoadingState(InterstitialAdAdapter.this);
                reportFailure(InterstitialAdAdapter.this,
                        error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // An exposure is forwarded as onExposure only when adListener is set;
                // getExposureGuard and getExposureListener read the same field.
                if (getExposureGuard(InterstitialAdAdapter.this) != null) {
                    getExposureListener(InterstitialAdAdapter.this).onExposure();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A click is forwarded as onAdClicked under the same rule: the guard and the
                // listener accessors both return adListener.
                if (getClickGuard(InterstitialAdAdapter.this) != null) {
                    getClickListener(InterstitialAdAdapter.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLeftApplication() {
                // Leaving the application is neither logged nor forwarded; this callback does only
                // the timing common to the other methods.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // On close, adListener first has close() called and then onAdClosed. All three
                // accessors used here return the same field, so both calls go to one listener, in
                // that order.
                if (getCloseTracker(InterstitialAdAdapter.this) != null) {
                    getCloseAdHelper(InterstitialAdAdapter.this).close();
                    getCloseListener(InterstitialAdAdapter.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderFail() { 
                // Render failure and success are neither logged nor forwarded, so a render failure
                // does not reach onLoadFailed through this adapter.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRenderSuccess() { 
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601894L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        Activity activity = getActivity();
        // When no requestId is set, the three-argument constructor is used. Otherwise the
        // five-argument form passes null and then requestId, so the SDK request can be tied to
        // that id.
        if (TextUtils.isEmpty(requestId)) {
            interstitialAD = new UnifiedInterstitialAD(activity, adId, interstitialListener);
        } else {
            interstitialAD = new UnifiedInterstitialAD(activity, adId, interstitialListener, null, requestId);
        }
        // Starts an asynchronous full-screen load. loadAd returns right away, and the outcome
        // arrives later through onADReceive or onNoAD.
        interstitialAD.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void sendWinNotification() {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            // Passes the inherited price field to the SDK's win notification. If loadAd never
            // created the ad, nothing is sent.
            interstitialAD.sendWinNotification(price);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfoObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to extractJson, so any reflection failure there propagates out of this method
        // as a Throwable.
        JSONObject json = extractJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass is torn down before the SDK object is destroyed. interstitialAD keeps its
        // reference afterwards, so later calls still see it as non-null.
        super.destroy();
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 通过反射逐层读取SDK内部对象，最终取出广告的JSON数据
    public JSONObject extractJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The first hop reads a field declared on the grandparent class of the SDK object rather
        // than on its runtime class, because ReflectionUtils is given the class that declares the
        // field.
        Object delegate = ReflectionUtils.getFieldValue(interstitialAD, interstitialAD.getClass().getSuperclass().getSuperclass(), 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each middle hop looks up the field on the runtime class of the object found in the
        // previous step. If any hop yields null, the following getClass() call throws
        // NullPointerException.
        Object inner = ReflectionUtils.getFieldValue(delegate, delegate.getClass(), 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object holder = ReflectionUtils.getFieldValue(inner, inner.getClass(), 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adData = ReflectionUtils.getFieldValue(holder, holder.getClass(), 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        // The final field is declared on the superclass of the ad-data object and is cast to
        // JSONObject. A value of any other type throws ClassCastException, which callers receive
        // as a Throwable.
        JSONObject json = (JSONObject) ReflectionUtils.getFieldValue(adData, adData.getClass().getSuperclass(), 
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }
    
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            // Showing requires the ad object from loadAd and a caller-supplied activity, which may
            // differ from the one used to load. Without an ad object the call does nothing.
            interstitialAD.showFullScreenAD(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    @Override
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns true, with no check of load state or config.
        return true;
    }
    
    @Override
    public void sendResult(String reason, int score) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAD != null) {
            // The chunked debug log records the slot state's listener, adId, the loss reason and
            // the score before the loss is sent to the SDK.
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + score);
            // Sends a loss notification with score as the first argument, the constant 1 as the
            // second and reason as the third. Nothing is sent if the ad was never created.
            interstitialAD.sendLossNotification(score, 1, reason);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always returns true, like isEnabled.
        return true;
    }

    /**
     * Returns adapter.adListener. onVideoComplete uses it only as the null check before calling
     * getVideoCompleteListener, which reads the same field.
     */
    public static AdListener getVideoCompleteGuard(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adapter.adListener. onADClicked uses it as the null check that guards
     * getClickListener.
     */
    public static AdListener getClickGuard(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adapter.adListener. onADClosed calls close() on it after getCloseTracker has
     * confirmed the field is not null.
     */
    public static AdListener getCloseAdHelper(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adapter.adListener. onADExposure uses it as the guard before calling
     * getExposureListener.
     */
    public static AdListener getExposureGuard(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Runs the inherited finishLoad for the given adapter. onNoAD calls it before reportFailure so
     * the loading state is cleared before the failure is reported.
     */
    public static void clearLoadingState(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adapter.adListener. onADReceive uses it as the null check before calling onAdLoaded.
     */
    public static AdListener getLoadListener(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adapter.adListener, the same object getLoadListener returns. onADReceive calls
     * onAdLoaded on it.
     */
    public static AdListener getLoadedCallback(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getVideoCompleteListener(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getExposureListener(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener getClickListener(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the adapter's SDK object without a null check. Callers inside the listener rely on
     * loadAd having assigned it before any callback can fire.
     */
    public static UnifiedInterstitialAD getInterstitialAD(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = adapter.interstitialAD;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener getCloseListener(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Forwards the reason string to the inherited onLoadFailed. onNoAD passes the SDK error code
     * and message joined by a separator.
     */
    public static void reportFailure(InterstitialAdAdapter adapter, String reason) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(reason);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the inherited loadSucceeded flag and returns the same value it was given. For
     * example, setLoaded(adapter, true) sets the flag and returns true.
     */
    public static boolean setLoaded(InterstitialAdAdapter adapter, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.loadSucceeded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns adapter.adListener. onADClosed uses it as the null check that guards both the
     * close() call and onAdClosed.
     */
    public static AdListener getCloseTracker(InterstitialAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601895L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
