/*
 * Wraps one AdLoadController2 and relays this object's public calls to it, and relays the
 * controller's ad events back out to listeners. The constructor builds a dispatching AdListener
 * and hands it to the controller. Each event the dispatcher forwards goes first to the single
 * external listener, if one is set, then to every listener added with addListener. loadAd and
 * loadExpressAd record the mode, ask AdPreloadManager to preload this manager, and on a false
 * result run a controller action on a background thread. Most other methods make one controller
 * call; go by that call rather than the method name (show, for instance, calls startLoad).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdManager {
    /**
     * Static accessors let the anonymous listener and runnables reach private state through an
     * explicit manager reference; this one returns the live list itself, not a copy.
     */
    public static List getListeners(AdManager adManager) {
        return adManager.listeners;
    }

    public static AdListener getExternalListener(AdManager adManager) {
        return adManager.externalListener;
    }

    public static AdLoadController2 getAdSdkLoader(AdManager adManager) {
        return adManager.adSdkLoader;
    }

    /**
     * Sets the non-express mode before preloading so isExpressMode() already reads false while the
     * preload callback runs.
     */
    public void loadAd() {
        this.isExpressMode = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this.adSdkLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().preload(this, new Listener2<Boolean>() {
            @Override
            public void onResult(Boolean bool) {
                // The Boolean is unboxed here, so a null result would throw; a true result ends
                // the callback with no further controller call.
                if (bool) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String resultMessage = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only a false preload result starts the controller's load, and it does so on
                // BackgroundExecutor rather than on the callback's thread.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        AdManager.getAdSdkLoader(AdManager.this).startLoad();
                    }
                });
            }
        });
    }

    /**
     * Same flow as loadAd with the mode set to true, but a false preload result leads to
     * releaseResources instead of startLoad.
     */
    public void loadExpressAd() {
        this.isExpressMode = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = this.adSdkLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().preload(this, new Listener2<Boolean>() {
            @Override
            public void onResult(Boolean bool) {
                if (bool) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String resultMessage = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String resultMessage = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        AdManager.getAdSdkLoader(AdManager.this).releaseResources();
                    }
                });
            }
        });
    }

    /**
     * Makes the same startLoad call as loadAd's fallback, but directly on the caller's thread and
     * without the preload check.
     */
    public void show() {
        this.adSdkLoader.startLoad();
    }

    public void pause() {
        this.adSdkLoader.showToastAndReport();
    }

    /**
     * CopyOnWriteArrayList gives each dispatch loop a snapshot. A listener added during dispatch
     * misses the event in progress, and adding does not disturb a running loop.
     */
    private final List<AdListener> listeners;
    /**
     * Single optional slot that may be null; it is always notified before the list, and
     * setExternalListener replaces it.
     */
    private AdListener externalListener;
    /**
     * Assigned last in the main constructor, after the fields the dispatcher reads are ready.
     */
    private final AdLoadController2 adSdkLoader;
    /**
     * Written only by loadAd (false) and loadExpressAd (true); it starts false.
     */
    private boolean isExpressMode;

    public void setExternalListener(AdListener adEventListener) {
        this.externalListener = adEventListener;
    }

    public AdInfo2 getAdInfo() {
        return this.adSdkLoader.getLoaderInfo();
    }

    public boolean isExpressMode() {
        return this.isExpressMode;
    }

    /**
     * The listener list and external listener are assigned before the controller is built, so the
     * dispatcher given to the controller already has both fields to read.
     */
    public AdManager(Context context, @NonNull TextHolder textHolder, AdSlotState adSlotState, AdListener adEventListener) {
        this.listeners = new CopyOnWriteArrayList();
        this.isExpressMode = false;
        this.externalListener = adEventListener;
        // The onAdStart, onAdData and onAdError bodies are empty, so those three events never
        // reach the external or added listeners.
        AdListener dispatcher = new AdListener() {
            @Override
            public void onAdStart() {
            }

            @Override
            public void onAdData(AdData2 adData2) {
            }

            @Override
            public void onAdError(ItemInfo itemInfo) {
            }

            @Override
            public void onAdShow() {
                // Example: with an external listener set and two listeners added, one onAdShow
                // makes three calls, the external one first, then the list in insertion order.
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdShow();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdShow();
                }
            }

            @Override
            public void onAdDismiss() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdDismiss();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdDismiss();
                }
            }

            @Override
            public void onAdExpose() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdExpose();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdExpose();
                }
            }

            @Override
            public void onAdReward(ItemInfo itemInfo) {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdReward(itemInfo);
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdReward(itemInfo);
                }
            }

            @Override
            public void onAdComplete() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdComplete();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdComplete();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdClicked();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdClosed();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdClosed();
                }
            }

            // The failure message is passed unchanged to every listener.
            @Override
            public void onAdFailed(String str) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdFailed(str);
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdFailed(str);
                }
            }

            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = AdManager.getAdSdkLoader(AdManager.this).getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onAdLoaded();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onAdLoaded();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdManager.getExternalListener(AdManager.this) != null) {
                    AdManager.getExternalListener(AdManager.this).onSkippedVideo();
                }
                Iterator it = AdManager.getListeners(AdManager.this).iterator();
                while (it.hasNext()) {
                    ((AdListener) it.next()).onSkippedVideo();
                }
            }
        };
        // The controller receives only the dispatcher, never the listeners directly, so every
        // forwarded event passes through the fan-out above.
        this.adSdkLoader = new AdLoadController2(context, textHolder, adSlotState, dispatcher);
    }

    /**
     * Uses a fresh AdSlotState and no external listener; one can be set later with
     * setExternalListener.
     */
    public AdManager(Context context, @NonNull TextHolder textHolder) {
        this(context, textHolder, new AdSlotState(), (AdListener) null);
    }

    /**
     * Delegates to the controller's scheduleInit.
     */
    public void refresh() {
        this.adSdkLoader.scheduleInit();
    }

    public AdSlotState getAdParams() {
        return this.adSdkLoader.getConfig();
    }

    /**
     * Passes the activity and slot state to the controller's loadAd.
     */
    public void showAd(Activity activity, AdSlotState adSlotState) {
        this.adSdkLoader.loadAd(activity, adSlotState);
    }

    /**
     * Delegates to the controller's requestAd with the given activity.
     */
    public void attach(Activity activity) {
        this.adSdkLoader.requestAd(activity);
    }

    public String getAdId() {
        return this.adSdkLoader.getPositionId();
    }

    public AdLoader getAdLoader() {
        return this.adSdkLoader.getCurrentLoader2();
    }

    /**
     * Duplicates are kept, so a listener added twice receives each event twice; this class offers
     * no way to remove one.
     */
    public void addListener(AdListener adEventListener) {
        this.listeners.add(adEventListener);
    }

    /**
     * Delegates to the controller's handleAdClosed.
     */
    public void destroy() {
        this.adSdkLoader.handleAdClosed();
    }

    public AdManager(Context context, @NonNull TextHolder textHolder, AdSlotState adSlotState) {
        this(context, textHolder, adSlotState, (AdListener) null);
    }

    /**
     * Delegates to the controller's disposeLoader.
     */
    public void recycle() {
        this.adSdkLoader.disposeLoader();
    }

    /**
     * Calls showAd2 with a fixed second argument of -1.
     */
    public void showInActivity(Activity activity) {
        this.adSdkLoader.showAd2(activity, -1);
    }
}
