// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central).
// A plain stand-in that lets the app's code run; no ad is fetched. init keeps the settings and start
// answers its callback; after that every load answers its listener on the main thread with the number
// of ads the AdSlot asks for. The ads carry no creative (no title, no images, an empty extra-info map).
// A view ad reports its show when its view is attached and a click when a view the app registered is
// clicked; a splash closes itself after its countdown; a full-screen or reward video "plays" at once:
// show, complete (reward), close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TTAdSdk {
    /** The code a load or start fails with before init/start. */
    private static final int ERROR_NOT_STARTED = -1;
    /** The interaction type of every stand-in ad: opens a landing page (it is no app download). */
    private static final int INTERACTION_LANDING_PAGE = 3;
    /** The close type of a splash whose countdown ran out. */
    private static final int SPLASH_CLOSE_COUNTDOWN = 3;
    private static final long SPLASH_COUNTDOWN_MS = 5000L;
    /** How long a loaded reward video stays valid. */
    private static final long REWARD_VALID_MS = 60L * 60L * 1000L;

    private static TTAdConfig config;
    private static volatile boolean started;
    private static final TTAdManager MANAGER = new Manager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static synchronized void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Takes the new custom data into the settings given to init. */
    public static synchronized void updateAdConfig(TTAdConfig adConfig) {
        if (config == null) {
            config = adConfig;
        } else {
            config.data = adConfig.data;
        }
    }

    public static void start(Callback callback) {
        synchronized (TTAdSdk.class) {
            started = config != null;
        }
        if (callback == null) {
            return;
        }
        if (started) {
            callback.success();
        } else {
            callback.fail(ERROR_NOT_STARTED, null);
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Runs onShow once the view is on screen (now, if it already is). */
    private static void onShown(final View view, final Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private static final class Manager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative(context);
        }

        /** No bidding service is reachable here, so there is no token. */
        @Override
        public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
            return null;
        }
    }

    private static final class AdNative implements TTAdNative {
        private final Context context;

        AdNative(Context context) {
            this.context = context;
        }

        private int count(AdSlot slot) {
            return Math.max(1, slot.adCount);
        }

        private void express(final AdSlot slot, final NativeExpressAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < count(slot); i++) {
                    ads.add(new ExpressAd(context, slot));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            express(adSlot, listener);
        }

        @Override
        public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
            express(adSlot, listener);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            express(adSlot, listener);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            express(adSlot, listener);
        }

        @Override
        public void loadDrawFeedAd(final AdSlot adSlot, final DrawFeedAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                List<TTDrawFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < count(adSlot); i++) {
                    ads.add(new FeedAd(context));
                }
                listener.onDrawFeedAdLoad(ads);
            });
        }

        @Override
        public void loadFeedAd(final AdSlot adSlot, final FeedAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                List<TTFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < count(adSlot); i++) {
                    ads.add(new FeedAd(context));
                }
                listener.onFeedAdLoad(ads);
            });
        }

        @Override
        public void loadNativeAd(final AdSlot adSlot, final NativeAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                List<TTNativeAd> ads = new ArrayList<>();
                for (int i = 0; i < count(adSlot); i++) {
                    ads.add(new FeedAd(context));
                }
                listener.onNativeAdLoad(ads);
            });
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                FullScreenAd ad = new FullScreenAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            post(() -> {
                if (!started) {
                    listener.onError(ERROR_NOT_STARTED, null);
                    return;
                }
                RewardAd ad = new RewardAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            post(() -> {
                if (!started) {
                    listener.onSplashLoadFail(new CSJAdError(ERROR_NOT_STARTED, null));
                    return;
                }
                listener.onSplashLoadSuccess();
                listener.onSplashRenderSuccess(new SplashAd(context));
            });
        }
    }

    /** A native, feed or draw-feed ad. */
    private static final class FeedAd implements TTDrawFeedAd {
        private final Map<String, Object> extras = new HashMap<>();
        private final View adView;
        private TTAppDownloadListener downloadListener;
        private Activity downloadActivity;
        private boolean canInterruptVideoPlay;

        FeedAd(Context context) {
            adView = new FrameLayout(context);
        }

        @Override
        public View getAdView() {
            return adView;
        }

        @Override
        public String getButtonText() {
            return null;
        }

        @Override
        public String getDescription() {
            return null;
        }

        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public List<TTImage> getImageList() {
            return new ArrayList<>();
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extras;
        }

        @Override
        public String getSource() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                final AdInteractionListener listener) {
            if (listener == null) {
                return;
            }
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                }
            }
            onShown(container, () -> listener.onAdShow(this));
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
            downloadActivity = activity;
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
            canInterruptVideoPlay = canInterrupt;
        }

        @Override
        public void destroy() {
            downloadListener = null;
            downloadActivity = null;
        }
    }

    /** A template ("express") ad: a banner, feed, draw or interstitial view. */
    private static final class ExpressAd implements TTNativeExpressAd {
        private final Map<String, Object> extras = new HashMap<>();
        private final AdSlot slot;
        private final FrameLayout view;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private TTAppDownloadListener downloadListener;
        private boolean canInterruptVideoPlay;

        ExpressAd(Context context, AdSlot slot) {
            this.slot = slot;
            this.view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(v, INTERACTION_LANDING_PAGE);
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extras;
        }

        @Override
        public void render() {
            post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
                onShown(view, () -> {
                    if (listener != null) {
                        listener.onAdShow(view, INTERACTION_LANDING_PAGE);
                    }
                });
            });
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
            canInterruptVideoPlay = canInterrupt;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislikeCallback = callback;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /** Shows the ad view in a dialog; closing the dialog dismisses the ad. */
        @Override
        public void showInteractionExpressAd(Activity activity) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(view);
            dialog.setOnDismissListener(d -> {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
            dialog.show();
        }

        @Override
        public void destroy() {
            listener = null;
            dislikeCallback = null;
            downloadListener = null;
        }
    }

    private static final class FullScreenAd implements TTFullScreenVideoAd {
        private final Map<String, Object> extras = new HashMap<>();
        private FullScreenVideoAdInteractionListener listener;
        private TTAppDownloadListener downloadListener;

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extras;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            post(() -> {
                FullScreenVideoAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                    l.onVideoComplete();
                    l.onAdClose();
                }
            });
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            showFullScreenVideoAd(activity);
        }
    }

    private static final class RewardAd implements TTRewardVideoAd {
        private final Map<String, Object> extras = new HashMap<>();
        private final long expiresAt = System.currentTimeMillis() + REWARD_VALID_MS;
        private RewardAdInteractionListener listener;
        private TTAppDownloadListener downloadListener;

        @Override
        public long getExpirationTimestamp() {
            return expiresAt;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extras;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                    l.onVideoComplete();
                    l.onRewardVerify(true, 0, null, 0, null);
                    l.onRewardArrived(true, 0, new Bundle());
                    l.onAdClose();
                }
            });
        }
    }

    private static final class SplashAd implements CSJSplashAd {
        private final Map<String, Object> extras = new HashMap<>();
        private final FrameLayout view;
        private SplashAdListener listener;
        private SplashClickEyeListener clickEyeListener;
        private TTAppDownloadListener downloadListener;
        private boolean closed;

        SplashAd(Context context) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            });
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return extras;
        }

        /** This splash has no small "click-eye" window. */
        @Override
        public int[] getSplashClickEyeSizeToDp() {
            return null;
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
            downloadListener = listener;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void setSplashClickEyeListener(SplashClickEyeListener listener) {
            clickEyeListener = listener;
        }

        /** Moves the splash view into the given container. */
        @Override
        public void showSplashClickEyeView(ViewGroup container) {
            moveTo(container);
        }

        /** Shows the splash in the container; it closes itself when its countdown runs out. */
        @Override
        public void showSplashView(ViewGroup container) {
            moveTo(container);
            onShown(view, () -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (closed) {
                    return;
                }
                closed = true;
                if (listener != null) {
                    listener.onSplashAdClose(this, SPLASH_CLOSE_COUNTDOWN);
                }
            }, SPLASH_COUNTDOWN_MS);
        }

        private void moveTo(ViewGroup container) {
            ViewParent parent = view.getParent();
            if (parent == container) {
                return;
            }
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
