// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
// A plain stand-in that lets the app's code run; no ad is fetched. Every load answers its listener on
// the main thread with the number of ads the KsScene asks for; the ads carry no creative (no texts or
// images, no price, an empty extra-info map). A view ad reports its show when its view is attached and
// a click when the view (or a view the app registered) is clicked; a splash ends itself after its
// countdown; a full-screen, reward or interstitial video "plays" at once: start, end (reward), dismiss.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class KsAdSDK {
    /** The interaction type of every stand-in ad: opens a page (1 would be an app download). */
    private static final int INTERACTION_PAGE = 2;
    private static final int NO_PRICE = 0;
    private static final long SPLASH_COUNTDOWN_MS = 5000L;
    private static final KsLoadManager LOAD_MANAGER = new LoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Runs onShow once the view is on screen (now, if it already is). */
    private static void onShown(View view, final Runnable onShow) {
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

    private static <T> List<T> ads(KsScene scene, Supplier<T> factory) {
        List<T> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, scene.adNum); i++) {
            list.add(factory.get());
        }
        return list;
    }

    private static final class LoadManager implements KsLoadManager {
        /** No bidding service is reachable here, so there is no token. */
        @Override
        public String getBidRequestToken(KsScene scene) {
            return null;
        }

        @Override
        public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
            post(() -> listener.onFeedAdLoad(ads(scene, FeedAd::new)));
        }

        @Override
        public void loadDrawAd(final KsScene scene, final DrawAdListener listener) {
            post(() -> listener.onDrawAdLoad(ads(scene, DrawAd::new)));
        }

        @Override
        public void loadFullScreenVideoAd(final KsScene scene, final FullScreenVideoAdListener listener) {
            post(() -> {
                List<KsFullScreenVideoAd> list = ads(scene, FullScreenAd::new);
                listener.onFullScreenVideoResult(list);
                listener.onFullScreenVideoAdLoad(list);
            });
        }

        @Override
        public void loadInterstitialAd(final KsScene scene, final InterstitialAdListener listener) {
            post(() -> {
                List<KsInterstitialAd> list = ads(scene, InterstitialAd::new);
                listener.onRequestResult(list.size());
                listener.onInterstitialAdLoad(list);
            });
        }

        @Override
        public void loadNativeAd(final KsScene scene, final NativeAdListener listener) {
            post(() -> listener.onNativeAdLoad(ads(scene, NativeAd::new)));
        }

        @Override
        public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
            post(() -> {
                List<KsRewardVideoAd> list = ads(scene, RewardAd::new);
                listener.onRewardVideoResult(list);
                listener.onRewardVideoAdLoad(list);
            });
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
            post(() -> {
                listener.onRequestResult(1);
                listener.onSplashScreenAdLoad(new SplashAd());
            });
        }
    }

    private abstract static class Ad {
        final Map<String, Object> mediaExtraInfo = new HashMap<>();

        public Map<String, Object> getMediaExtraInfo() {
            return mediaExtraInfo;
        }
    }

    private static final class NativeAd extends Ad implements KsNativeAd {
        @Override
        public String getActionDescription() {
            return null;
        }

        @Override
        public String getAdDescription() {
            return null;
        }

        @Override
        public String getAdSource() {
            return null;
        }

        @Override
        public String getAppIconUrl() {
            return null;
        }

        @Override
        public String getAppName() {
            return null;
        }

        @Override
        public List<KsImage> getImageList() {
            return new ArrayList<>();
        }

        @Override
        public int getInteractionType() {
            return INTERACTION_PAGE;
        }

        /** The ad has no video: an empty view. */
        @Override
        public View getVideoView(Context context, KSAdVideoPlayConfigImpl config) {
            return new FrameLayout(context);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews,
                final AdInteractionListener listener) {
            if (listener == null) {
                return;
            }
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> listener.onAdClicked(v, this));
                }
            }
            onShown(container, () -> listener.onAdShow(this));
        }
    }

    private static final class FeedAd extends Ad implements KsFeedAd {
        private AdInteractionListener listener;
        private boolean videoSoundEnable;

        @Override
        public View getFeedView(Context context) {
            FrameLayout view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            return view;
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
        }
    }

    private static final class DrawAd extends Ad implements KsDrawAd {
        private AdInteractionListener listener;

        @Override
        public View getDrawView(Context context) {
            FrameLayout view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                }
            });
            return view;
        }

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    private static final class FullScreenAd extends Ad implements KsFullScreenVideoAd {
        private FullScreenVideoAdInteractionListener listener;

        @Override
        public int getECPM() {
            return NO_PRICE;
        }

        @Override
        public boolean isAdEnable() {
            return true;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                FullScreenVideoAdInteractionListener l = listener;
                if (l != null) {
                    l.onVideoPlayStart();
                    l.onVideoPlayEnd();
                    l.onPageDismiss();
                }
            });
        }
    }

    private static final class RewardAd extends Ad implements KsRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public boolean isAdEnable() {
            return true;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                RewardAdInteractionListener l = listener;
                if (l != null) {
                    l.onVideoPlayStart();
                    l.onVideoPlayEnd();
                    l.onRewardVerify();
                    l.onPageDismiss();
                }
            });
        }
    }

    private static final class InterstitialAd extends Ad implements KsInterstitialAd {
        private AdInteractionListener listener;

        @Override
        public void setAdInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            post(() -> {
                AdInteractionListener l = listener;
                if (l != null) {
                    l.onAdShow();
                    l.onVideoPlayStart();
                    l.onVideoPlayEnd();
                    l.onAdClosed();
                    l.onPageDismiss();
                }
            });
        }
    }

    private static final class SplashAd extends Ad implements KsSplashScreenAd {
        @Override
        public View getView(Context context, final SplashScreenAdInteractionListener listener) {
            FrameLayout view = new FrameLayout(context);
            if (listener == null) {
                return view;
            }
            view.setOnClickListener(v -> listener.onAdClicked());
            onShown(view, () -> {
                listener.onAdShowStart();
                new Handler(Looper.getMainLooper()).postDelayed(listener::onAdShowEnd, SPLASH_COUNTDOWN_MS);
            });
            return view;
        }
    }
}
