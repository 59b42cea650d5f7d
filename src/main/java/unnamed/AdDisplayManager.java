/*
 * Wraps one ad instance from the app's ad component and adds an on-screen tip or dialog, a load
 * timeout and a debug shortcut. The constructors build the request and install ForwardingListener,
 * which passes every ad callback on to the caller's listener. When the ad renders, that listener
 * shows whatever tip or dialog was queued by showWithTip or showWithDialog. loadWithTimeout arms a
 * handler that reports failure if the ad is too slow. The timedOut flag then drops the late close
 * or failure from the ad, so the caller hears only one outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

/**
 * Holds at most one pending tip, one pending dialog config and one pending timeout at a time, all
 * on a single Handler.
 */
public class AdDisplayManager {
    private final AdInstance adInstance;
    /**
     * Set by showWithDialog and taken and cleared by the next onAdRendered, but only when no tip
     * is pending.
     */
    private Dialog2.Config pendingDialog;

    /**
     * Loads a separate instance with no listener attached, so nothing reports back. With a delay
     * of zero or less it loads at once on the calling thread. With a positive delay it loads on
     * the main thread after that many milliseconds.
     */
    public static void preloadAd(final AdBuilder params, int preLoadDelay) {
        if (preLoadDelay > 0) {
            ThreadHelper.postMainDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdComponent().createAd(params).load();
            }, preLoadDelay);
        } else {
            ComponentManager.Companion.getInstance().getAdComponent().createAd(params).load();
        }
    }

    /**
     * No ForwardingListener is installed here, so forwardingListener stays null until setListener
     * is called, and the debug paths then fire nothing.
     */
    public AdDisplayManager(AdBuilder params) {
        this.adInstance = ComponentManager.Companion.getInstance().getAdComponent().createAd(params);
    }

    /**
     * The caller's listener must not be null, because ForwardingListener calls it without a check
     * on every callback.
     */
    public AdDisplayManager(Context context, String positionId, AdListener3 listener) {
        AdBuilder params = new AdBuilder();
        params.setContext(context);
        params.setPositionId(positionId);
        this.pendingDialog = null;
        this.timedOut = false;
        AdInstance adInstance = this.adInstance = ComponentManager.Companion.getInstance().getAdComponent().createAd(params);
        ForwardingListener forwardingListener = new ForwardingListener(adInstance, listener);
        this.forwardingListener = forwardingListener;
        adInstance.setListener(forwardingListener);
    }

    /**
     * The container is also where onAdRendered attaches the tip view.
     */
    public AdDisplayManager(Context context, String positionId, ViewGroup bannerContainer, AdListener3 listener) {
        AdBuilder params = new AdBuilder();
        params.setContext(context);
        params.setPositionId(positionId);
        params.setContainer(bannerContainer);
        this.pendingDialog = null;
        this.timedOut = false;
        AdInstance adInstance = this.adInstance = ComponentManager.Companion.getInstance().getAdComponent().createAd(params);
        ForwardingListener forwardingListener = new ForwardingListener(adInstance, listener);
        this.forwardingListener = forwardingListener;
        adInstance.setListener(forwardingListener);
    }

    public AdDisplayManager(AdBuilder params, AdListener3 listener) {
        this.pendingDialog = null;
        this.timedOut = false;
        AdInstance adInstance = this.adInstance = ComponentManager.Companion.getInstance().getAdComponent().createAd(params);
        ForwardingListener forwardingListener = new ForwardingListener(adInstance, listener);
        this.forwardingListener = forwardingListener;
        adInstance.setListener(forwardingListener);
    }

    /**
     * When AppSettings refuses, nothing loads and no callback fires.
     */
    public void loadIfAllowed() {
        if (AppSettings.getInstance().canShowPrompt()) {
            this.adInstance.load();
        }
    }

    /**
     * Replaces the wrapper and stores it on the instance's builder; any earlier wrapper is
     * dropped.
     */
    public void setListener(AdListener3 listener) {
        this.forwardingListener = new ForwardingListener(this.adInstance, listener);
        this.adInstance.getBuilder().setListener(this.forwardingListener);
    }

    public AdBuilder getAdRequest() {
        return this.adInstance.getBuilder();
    }

    public void showAd(Activity activity) {
        showWithTip(activity, null);
    }

    private String pendingTip;
    /**
     * Clearing the handler cancels a pending load timeout, so an ad that is being shown is not
     * later reported as failed.
     */
    public void showWithTip(Activity activity, String tip) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        timeoutHandler.removeCallbacksAndMessages(null);
        // Only in debug builds, and only when the stored MediaStoreSettings value equals the
        // decoded constant, the real ad is skipped. Rendered and clicked callbacks then fire 1 ms
        // later instead.
        boolean enableMock = DebugConfig.isDebug() && MediaStoreSettings.getInstance().get(key,defaultValue).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (enableMock) {
            ThreadHelper.postMainDelayed(() -> {
                displayAdDeferred();
            }, 1L);
            return;
        }
        // The tip must be stored before onActivityShown, because the render callback reads it.
        this.pendingTip = tip;
        this.adInstance.onActivityShown(activity);
    }

    /**
     * Fires rendered and then clicked through the wrapper. Rendered also takes any tip or dialog
     * still pending.
     */
    private void displayAdDeferred() {
        if (this.forwardingListener != null) {
            this.forwardingListener.onAdRendered();
            this.forwardingListener.onAdClicked();
        }
    }

    /**
     * Queues a Dialog2 config with the tip as its message, to be shown on render. It appears only
     * if no tip from showWithTip is still pending.
     */
    public void showWithDialog(Activity activity, String tip) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        timeoutHandler.removeCallbacksAndMessages(null);
        boolean enableMock = DebugConfig.isDebug() && MediaStoreSettings.getInstance().get(key, defaultValue).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (enableMock) {
            ThreadHelper.postMainDelayed(() -> {
                displayAd();
            }, 1L);
            return;
        }
        // The config is stored before onActivityShown so that the render callback can find it.
        Dialog2.Config dialog2 = new Dialog2.Config();
        this.pendingDialog = dialog2;
        dialog2.duration = -1L;
        dialog2.message = tip;
        this.adInstance.onActivityShown(activity);
    }

    public boolean isReady() {
        return this.adInstance.isReady();
    }

    /**
     * Same sequence as displayAdDeferred, used by the debug path of showWithDialog.
     */
    private void displayAd() {
        if (this.forwardingListener != null) {
            this.forwardingListener.onAdRendered();
            this.forwardingListener.onAdClicked();
        }
    }

    /**
     * Behaves exactly like destroyAd, since both call destroy on the instance.
     */
    public void cancelLoad() {
        this.adInstance.destroy();
    }

    public void pauseAd() {
        this.adInstance.pause();
    }

    public void resumeAd() {
        this.adInstance.resume();
    }

    public void destroyAd() {
        this.adInstance.destroy();
    }

    public AdInfo3 getAdInfo() {
        return this.adInstance.getAdInfo();
    }


    //-------------处理广告超时策略-----------
    private Handler timeoutHandler = new Handler();
    /**
     * Null only after the AdBuilder-only constructor, until setListener runs.
     */
    private ForwardingListener forwardingListener;
    public void loadWithDefaultTimeout() {
        // For example, if the ad has neither failed nor been shown or closed within 5000 ms, the
        // caller gets onAdFailed.
        this.loadWithTimeout(5000L);
    }

    /**
     * Set by onTimeout and consumed by whichever of onAdClosed or onAdFailed arrives next.
     */
    private boolean timedOut = false;

    /**
     * Example with 3000: onTimeout runs at 3000 ms, reports failure and sets the flag. If the ad
     * fails at 4000 ms, onAdFailed clears the handler, resets the flag and does not tell the
     * caller a second time.
     */
    public void loadWithTimeout(long timeoutDuration) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.timeoutHandler.removeCallbacksAndMessages(null);
        // In the debug case nothing loads, and onAdClosed is reported after 2000 ms.
        if (DebugConfig.isDebug() && MediaStoreSettings.getInstance().get(key, defaultValue).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ThreadHelper.postMainDelayed(() -> {
                notifyExpired();
            }, 2000L);
            return;
        }
        // The flag is reset before arming, so a flag left from an earlier timeout does not swallow
        // this load's result.
        this.timedOut = false;
        this.timeoutHandler.postDelayed(() -> onTimeout(), timeoutDuration);
        this.adInstance.load();
    }

    private void notifyExpired() {
        if (this.forwardingListener != null) {
            this.forwardingListener.onAdClosed();
        }
    }

    /**
     * The failure is forwarded before the flag is set. While timedOut is still false, the
     * wrapper's onAdFailed passes the failure through instead of swallowing it.
     */
    private void onTimeout() {
        if (this.forwardingListener != null) {
            this.forwardingListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.timedOut = true;
    }

    /**
     * An inner class that reads and writes the manager's pendingTip, pendingDialog, timeoutHandler
     * and timedOut. Each override calls the superclass and then the caller's listener.
     */
    public class ForwardingListener extends AdListener3 {
        private final AdListener3 delegateListener;
        private final AdInstance adInstance;

        public ForwardingListener(AdInstance adInstance, AdListener3 delegateListener)  {
            this.adInstance = adInstance;
            this.delegateListener = delegateListener;
        }

        @Override
        public void onAdReady() {
            super.onAdReady();
            this.delegateListener.onAdReady();
        }

        @Override
        public void onAdStart() {
            super.onAdStart();
            this.delegateListener.onAdStart();
        }

        @Override
        public void onAdStatus() {
            super.onAdStatus();
            this.delegateListener.onAdStatus();
        }

        @Override
        public void onAdRendered() {
            super.onAdRendered();
            if (this.adInstance.getBuilder() != null) {
                this.adInstance.getBuilder().getContainer();
            }

            // The tip wins over the dialog. Whichever is used is cleared even when there is no top
            // activity, so it cannot appear on a later render.
            if (!TextUtils.isEmpty(pendingTip)) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    AdTipView tipView = new AdTipView(activity);
                    // The tip view is placed in the request's container, which holds the banner
                    // container only when the four-argument constructor supplied one.
                    tipView.setup(AdDisplayManager.this.getAdRequest().getContainer(), AdDisplayManager.this.pendingTip, null);
                    tipView.attachTo(AdDisplayManager.this.getAdRequest().getContainer());
                }
                pendingTip = null;
            } else if (pendingDialog != null) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity != null) {
                    new Dialog2(activity).show(pendingDialog);
                }
                pendingDialog = null;
            }
            this.delegateListener.onAdRendered();
        }

        @Override
        public void onAdComplete() {
            super.onAdComplete();
            this.delegateListener.onAdComplete();
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            this.delegateListener.onAdShown();
        }

        @Override
        public void onAdExposed() {
            super.onAdExposed();
            this.delegateListener.onAdExposed();
        }

        @Override
        public void onAdSkipped() {
            super.onAdSkipped();
            this.delegateListener.onAdSkipped();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            this.delegateListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // A close after a timeout is swallowed once and the flag is reset. The next close
            // reaches the caller.
            AdDisplayManager.this.timeoutHandler.removeCallbacksAndMessages(null);
            if (AdDisplayManager.this.timedOut) {
                AdDisplayManager.this.timedOut = false;
                return;
            }
            this.delegateListener.onAdClosed();
        }

        @Override
        public void onAdError(KeyValueItem info) {
            super.onAdError(info);
            this.delegateListener.onAdError(info);
        }

        @Override
        public void onAdFailed(String reason) {
            super.onAdFailed(reason);
            // Same one-time suppression as onAdClosed. A failure after a timeout was already
            // reported to the caller, so it is not forwarded again.
            AdDisplayManager.this.timeoutHandler.removeCallbacksAndMessages(null);
            if (AdDisplayManager.this.timedOut) {
                AdDisplayManager.this.timedOut = false;
                return;
            }
            this.delegateListener.onAdFailed(reason);
        }
    }
}
