/*
 * Loads up to two ad units side by side, a primary and an optional fallback, and routes both
 * units' events through one AdEventListener built in load(), which decides what reaches the
 * LoadCallback. scheduleTimeouts posts two load timers on mainHandler. The full timer can release
 * an already loaded fallback, and the first timer reports onAdRetry if nothing was reported before
 * it. show() picks the loaded unit to display, preferring the higher price, and arms a display
 * timer on timeoutHandler that cancels the shown ad. The atomic flags are shared by both units'
 * callbacks and the timers, and lock makes the "loaded" and "retry" reports exclude each other.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 双广告加载控制器
 */
public class DualAdLoader {

    public final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * JSON-mapped settings holding a timeout and a delimited user-group string.
     */
    public static class AdConfig {
        @JSONField(name = "timeout")
        public int timeout;
        @JSONField(name = "userGroup")
        public String userGroup;

        @Nullable
        public String[] getUserGroups() {
            if (userGroup != null) {
                // String.split treats the decoded separator as a regular expression and drops
                // trailing empty entries, and a null userGroup gives null rather than an empty
                // array.
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }



    /**
     * 加载超时时长，单位秒
     */
    private int cachedLoadTimeout = -1;
    /**
     * 广告请求单元任务
     */
    private AdRequestHandle firstAd;
    /**
     * Stays null unless load() received a non-empty fallback unit id, and destroy() sets it back
     * to null.
     */
    private AdRequestHandle secondAd;
    /**
     * 当前展示的广告
     */
    private AdRequestHandle currentAd;

    /**
     * 已耗时，单位秒
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * 是否已回调加载成功
     */
    private final AtomicBoolean loadCancelled = new AtomicBoolean(false);
    /**
     * A广告是否加载成功
     */
    private final AtomicBoolean adDisplayed = new AtomicBoolean(false);
    /**
     * B广告是否加载成功
     */
    private final AtomicBoolean fallbackEnabled = new AtomicBoolean(false);
    /**
     * A广告加载失败标志
     */
    private final AtomicBoolean firstAdFailed = new AtomicBoolean(false);
    /**
     * B广告加载失败标志
     */
    private final AtomicBoolean secondAdFailed = new AtomicBoolean(false);
    /**
     * 首次超时是否已触发
     */
    private final AtomicBoolean firstAdLoaded = new AtomicBoolean(false);
    /**
     * 锁
     */
    private final Object lock = new Object();
    /**
     * 是否启用B广告
     */
    private final AtomicBoolean secondAdEnabled = new AtomicBoolean(false);
    /**
     * 加载回调
     */
    private LoadCallback callback;
    /**
     * 广告各个状态回调
     */
    private AdEventListener adListener;
    /**
     * Holds only the two load timers, and cancelTimeouts() clears every message on it, so the
     * display timer is kept on a separate handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the display timer armed in show(); visibility, hidden and error callbacks from either
     * unit clear it.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public DualAdLoader() {
    }

    /**
     * Reads the timeout in seconds from SplashTimeoutConfig the first time and caches it, using -1
     * as "not read yet", so a config value of -1 makes it read again on the next call.
     */
    public int getLoadTimeout() {
        if (cachedLoadTimeout == -1) {
            cachedLoadTimeout = SplashTimeoutConfig.getInstance().getTimeout();
        }
        return cachedLoadTimeout;
    }


    /**
     * 调度加载超时
     */
    public void scheduleTimeouts() {
        // Clearing first keeps repeated calls from stacking timers.
        cancelTimeouts();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Posted directly as milliseconds, so the value is already in ms.
        final int firstDelay = ConfigCache2.getInstance().getCachedDelay();
        // computeMaxDelay() is the minimum of this same cached delay and the load timeout, so the
        // full timer lands no later than the first timer. Posting it 10 ms early makes it run
        // first when the two values are equal.
        final int fullTimeoutMs = computeMaxDelay();

        // A result of zero or less skips the full timer, and only the first timer is posted.
        if (fullTimeoutMs > 0) {
            mainHandler.postDelayed(() -> onLoadTimeout(fullTimeoutMs), fullTimeoutMs - 10);
        }
        mainHandler.postDelayed(() -> onFirstAdTimeout(firstDelay), firstDelay);
    }

    /**
     * Releases both unit handles but leaves the flags, callbacks and handlers as they are.
     */
    public void destroy() {
        if (firstAd != null) {
            firstAd.destroy();
            firstAd = null;
        }
        if (secondAd != null) {
            secondAd.destroy();
            secondAd = null;
        }
    }

    /**
     * 加载广告
     *
     * @param context         上下文
     * @param primaryUnitId   A广告单元id
     * @param fallbackUnitId  B广告单元id，可为空
     * @param parent          广告展示的位置
     */
    public void load(@NonNull Context context, @NonNull String primaryUnitId,
                     @Nullable String fallbackUnitId, @NonNull ViewGroup parent) {

        // Kept in a field because onLoadTimeout() calls its onAdLoaded() directly. Both units
        // share this one instance.
        adListener = new AdEventListener() {
            public boolean clicked = false;

            @Override
            public void onFirstAdVisibility(boolean tx) {
                notifyVisibility(tx);
            }

            @Override
            public void onAdLoaded() {
                // Shares lock with onFirstAdTimeout() so only one of callback.onAdLoaded and
                // callback.onAdRetry is delivered. Once the first timer has set firstAdLoaded,
                // later loads are dropped.
                synchronized (lock) {
                    if (firstAdLoaded.get()) {
                        return;
                    }
                    // Removing the pending load timers here means neither onLoadTimeout nor
                    // onFirstAdTimeout runs after a successful load.
                    cancelTimeouts();
                    if (callback != null) {
                        if (loadCancelled.get()) {
                            return;
                        }
                        String message = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String message2 = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        callback.onAdLoaded();
                        // Set only after the callback has run, so with a null callback the flag
                        // stays false and a later load can still report.
                        loadCancelled.set(true);
                    }
                }
            }

            // Forwards the unit's isPlatformEnabled() result unchanged to onAdStateChanged.
            private void notifyVisibility(boolean isAdStillLoading) {
                String logMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMsg2 = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onAdStateChanged(isAdStillLoading);
                }
            }

            @Override
            public void onAdClosed() {
                String logMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String logMsg2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onAdSkipped() {
                if (callback != null) {
                    callback.onAdSkipped();
                }
            }

            // With a fallback configured, it reports total failure only when both failure flags
            // are set. If the other unit already loaded, it reports success instead. Example: if B
            // loads and A then fails, fallbackEnabled is true and onAdLoaded() is called. If one
            // unit failed and the other is still pending, nothing is reported yet.
            @Override
            public void onAdFailed(String error) {
                if (secondAdEnabled.get()) {
                    if (firstAdFailed.get() && secondAdFailed.get()) {
                        String logMsg2 = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String message3 = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + error;
                        cancelTimeouts();
                        if (callback != null) {
                            callback.onAllAdsFailed();
                        }
                    } else if (adDisplayed.get() || fallbackEnabled.get()) {
                        onAdLoaded();
                    }
                } else {

                    // Without a fallback, a primary failure means nothing can be shown.
                    if (firstAdFailed.get()) {
                        String logMsg3 = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        String message4 = StringDecoder.decode(new byte[]{},
                                new byte[]{}) + error;
                        cancelTimeouts();
                        if (callback != null) {
                            callback.onAllAdsFailed();
                        }
                    }
                }
            }

            @Override
            public void onSecondAdVisibility(boolean isVisible) {
                notifyVisibility(isVisible);
            }

            @Override
            public void onAdVisibilityChanged(boolean vis) {
                notifyVisibility(vis);
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }
        };

        // Only a non-empty fallback id turns the second unit on, and nothing in this class turns
        // it back off.
        if (!TextUtils.isEmpty(fallbackUnitId)) {
            secondAdEnabled.set(true);
        }
        loadPrimaryAd(context, primaryUnitId, parent, adListener);
        if (secondAdEnabled.get()) {
            loadSecondaryAd(context, fallbackUnitId, parent, adListener);
        }
    }

    /**
     * 广告事件回调
     */
    public interface AdEventListener {
        /**
         * In load()'s implementation, this and the next two visibility methods all end in
         * LoadCallback.onAdStateChanged with the unit's platform-enabled result.
         */
        void onFirstAdVisibility(boolean isAdStillLoading);
        void onSecondAdVisibility(boolean isAdStillLoading);
        void onAdVisibilityChanged(boolean isAdStillLoading);
        void onAdLoaded();
        void onAdClosed();
        void onAdFailed(String response);
        void onAdClicked();
        void onAdSkipped();
    }

    /**
     * 取消超时定时器
     */
    public void cancelTimeouts() {
        // Only mainHandler is cleared, so a display timer already armed by show() keeps running.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 加载A广告单元
     *
     * @param context         上下文
     * @param primaryUnitId   广告单元id
     * @param parent          广告展示位置
     * @param listener        广告各个加载监听
     */
    private void loadPrimaryAd(Context context, String primaryUnitId,
                               ViewGroup parent, @NonNull AdEventListener listener) {
        AdRequestParams params = new AdRequestParams();
        params.setContext(context);
        params.setAdUnitId(primaryUnitId);
        params.setContainer(parent);
        // Both units are requested with preload set, and startAd() then calls load() and show() on
        // the handle.
        params.setPreload(true);
        params.setPlacementTag(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        // isPlatformEnabled() below reads the firstAd field, so callbacks that arrive before
        // createAd returns see null and report false.
        firstAd = ComponentManager.Companion.getInstance().getAdComponent().createAd(params, new AdListener3() {
            private boolean isPlatformEnabled() {
                return firstAd != null
                         && firstAd.getAdData() != null
                         && ComponentManager.Companion.getInstance().getAdComponent()
                         .isPlatformEnabled(firstAd.getAdData().getPlatformId());
            }


            @Override
            public void onAdVisible() {
                // Any state report from the unit clears the display timer, so onSecondAdTimeout
                // will not cancel an ad that has already reacted.
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onFirstAdVisibility(isPlatformEnabled());
            }

             @Override
             public void onAdHidden() {
                 timeoutHandler.removeCallbacksAndMessages(null);
                 listener.onSecondAdVisibility(isPlatformEnabled());
             }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdLoaded() {
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String successMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Set before forwarding so that show() and the failure branch in the shared
                // listener see the primary as ready.
                adDisplayed.set(true);
                listener.onAdLoaded();
            }

            @Override
            public void onAdSkipped() {
                super.onAdSkipped();
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String skippedMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdSkipped();
            }

            @Override
            public void onAdError(KeyValueItem error) {
                super.onAdError(error);
                // An error clears the display timer and is passed on as a close, not as a load
                // failure.
                timeoutHandler.removeCallbacksAndMessages(null);
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String errorMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + error.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdClosed();
            }

            @Override
            public void onAdFailed(String message) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String preLoadFailedMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message;
                timeoutHandler.removeCallbacksAndMessages(null);
                // Must be set before forwarding, because the shared onAdFailed() reads this flag
                // to decide between waiting and reporting total failure.
                firstAdFailed.set(true);
                listener.onAdFailed(message);
            }

            @Override
            public void onAdVisibilityChanged() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onAdVisibilityChanged(isPlatformEnabled());
            }
        });
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryUnitId
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        startAd(firstAd);
    }

    /**
     * 广告加载和展示
     *
     * @param handle 广告请求
     */
    private void startAd(AdRequestHandle handle) {
        // Calls load() and then show() on the same handle.
        handle.load();
        handle.show();
    }

    /**
     * 展示广告
     *
     * @param activity 展示广告的activity
     */
    public void show(Activity activity) {
        // Cleared first so a previous choice is not reused when no unit is ready.
        currentAd = null;
        if (adDisplayed.get()) {
            currentAd = firstAd;
        }
        // Selection: only A ready gives A, only B ready gives B, and both ready gives the higher
        // price. Example: A at 1.5 and B at 2.0 picks B, while a tie keeps A.
        if (fallbackEnabled.get()) {
            if( currentAd == null ){
                currentAd = secondAd;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeMaxDelay()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                double firstPrice = currentAd.getAdData().getPrice();
                double secondPrice = secondAd.getAdData().getPrice();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondPrice;
                if (secondPrice > firstPrice) {
                    currentAd = secondAd;
                    String message2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }
        }

        if (currentAd != null) {
            currentAd.prepare();
            currentAd.display(activity);
            String adInfo = currentAd.getAdInfo() != null ? currentAd.getAdInfo().getTitle() : "";
            String message = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adInfo;
            // Read as whole seconds and scaled by 1000L. For example, 5 arms a 5000 ms timer, and
            // -1 arms none.
            final int fullTimeoutMs = ConfigCache2.getInstance().getStoredDelay();
            if (fullTimeoutMs != -1) {
                timeoutHandler.removeCallbacksAndMessages(null);
                timeoutHandler.postDelayed(() -> onSecondAdTimeout(fullTimeoutMs), fullTimeoutMs * 1000L);
            } else {
                String message2 = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
        } else {
            // Nothing to display, so any earlier display timer is dropped.
            timeoutHandler.removeCallbacksAndMessages(null);
            String nullDisplayMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    private void loadSecondaryAd(Context context, String fallbackUnitId, ViewGroup parent,
                                 AdEventListener listener) {
        AdRequestParams params = new AdRequestParams();
        params.setContext(context);
        params.setAdUnitId(fallbackUnitId);
        params.setContainer(parent);
        params.setPreload(true);
        params.setPlacementTag(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        secondAd = ComponentManager.Companion.getInstance().getAdComponent().createAd(params, new AdListener3() {
            // Same as the primary's check, but reads secondAd, so it is false until createAd has
            // returned.
            private boolean isPlatformEnabled() {
                return secondAd != null
                         && secondAd.getAdData() != null
                         && ComponentManager.Companion.getInstance().getAdComponent()
                         .isPlatformEnabled(secondAd.getAdData().getPlatformId());
            }

            @Override
            public void onAdVisible() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onFirstAdVisibility(isPlatformEnabled());
            }

            @Override
            public void onAdHidden() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onSecondAdVisibility(isPlatformEnabled());
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }


            @Override
            public void onAdLoaded() {
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String successMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The flag is recorded even when reporting is held back, so onLoadTimeout() or a
                // primary failure can release it later.
                fallbackEnabled.set(true);
                // elapsedSeconds starts at -1, so before any timer fires -1000 is below the max
                // delay and the fallback waits, giving the primary the full window. Example: with
                // a max of 3000 ms the full timer sets 3, and 3000 >= 3000 reports at once.
                if (elapsedSeconds.get() * 1000 >= computeMaxDelay()) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkipped() {
                super.onAdSkipped();
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String skippedMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                listener.onAdSkipped();
            }

            @Override
            public void onAdFailed(String message) {
                String placeholder = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String preLoadFailedMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message;
                // Set before forwarding for the same reason as the primary's failure flag.
                secondAdFailed.set(true);
                listener.onAdFailed(message);
            }

            @Override
            public void onAdError(KeyValueItem error) {
                super.onAdError(error);
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onAdClosed();
            }

            @Override
            public void onAdVisibilityChanged() {
                timeoutHandler.removeCallbacksAndMessages(null);
                listener.onAdVisibilityChanged(isPlatformEnabled());
            }
        });
        String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackUnitId;
        startAd(secondAd);
    }

    /**
     * Returns the smaller of the load timeout in ms and the cached delay. For example, 3 s and
     * 5000 gives 3000, and 6 s and 5000 gives 5000.
     */
    private int computeMaxDelay() {
        int configDelay = getLoadTimeout() * 1000;
        int returnConfigDelay = ConfigCache2.getInstance().getCachedDelay();
        return (configDelay >= returnConfigDelay)
                ? returnConfigDelay
                : configDelay;
    }



    /**
     * Should be set before events arrive, because onAdLoaded() only sets loadCancelled when a
     * callback exists.
     */
    public void setCallback( LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Null until show() finds a ready unit, and null again after a show() with none ready.
     */
    public AdRequestHandle getCurrentAd(){
        return currentAd;
    }


    /**
     * 首次超时处理
     *
     * @param loadSeconds 超时时长，单位毫秒
     */
    private void onFirstAdTimeout(int loadSeconds) {
        // The argument is milliseconds, and integer division keeps whole seconds, so 3500 becomes
        // 3.
        elapsedSeconds.set(loadSeconds / 1000);
        String timeoutMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        synchronized (lock) {
            // If no load has been reported, it marks the timeout so any later load is ignored.
            // This happens even when callback is null.
            if (!loadCancelled.get()) {
                firstAdLoaded.set(true);
                String logMsg = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (callback != null) {
                    callback.onAdRetry();
                }
            }
        }
    }

    /**
     * 处理加载超时
     *
     * @param configDelay 已计算的配置时间
     */
    private void onLoadTimeout(int configDelay) {
        String timeoutMsg = StringDecoder.decode(new byte[]{},
                new byte[]{}) + configDelay + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Recording elapsed time lets a fallback that loads after this point report immediately
        // from its own onAdLoaded.
        elapsedSeconds.set(configDelay / 1000);
        // A primary that had already loaded would have removed this timer, so reaching here means
        // only the fallback can be ready.
        if (fallbackEnabled.get()) {
            adListener.onAdLoaded();
        }
    }

    /**
     * Runs for whichever unit show() picked, and cancels it when no state callback cleared the
     * timer in time.
     */
    private void onSecondAdTimeout(int configDelay) {
        String timeoutMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + configDelay
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        if( currentAd != null ){
            currentAd.cancel();
        }
    }

    public interface LoadCallback {
        /**
         *广告超时
         */
        void onAdRetry();
        /**
         * 所有广告均加载失败。
         */
        void onAllAdsFailed();
        /**
         * 至少有一个广告可以展示
         */
        void onAdLoaded();
        /**
         * 广告状态变化
         */
        void onAdStateChanged(boolean shown);

        /**
         * Reached from either unit's onAdError, through the shared listener's onAdClosed.
         */
        void onAdClosed();

        /**
         * Reached from either unit's onAdSkipped.
         */
        void onAdSkipped();
    }


}
