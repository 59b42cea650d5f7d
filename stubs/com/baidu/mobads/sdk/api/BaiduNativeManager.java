// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// A plain stand-in that lets the app's code run; no ad is fetched. Each load answers its listener on the
// main thread with one ad without a creative (no texts or images, no price level). A feed ad reports its
// exposure when its container is on screen and a click when a registered view is clicked; a template
// ad's render answers onAdRenderSuccess, and its view reports exposure when attached and clicks.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BaiduNativeManager {
    /** The action of every stand-in ad: opens a page (2 would be an app download). */
    private static final int ACTION_PAGE = 1;
    /** The template style of every stand-in ad: none. */
    private static final int NO_STYLE = 0;
    private final Context context;
    private String appSid;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this(context, adPlaceId);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeLoad(Collections.<NativeResponse>singletonList(new FeedResponse()));
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeLoad(Collections.<ExpressResponse>singletonList(new TemplateResponse(context)));
            }
        });
    }

    /** Runs onShow once the view is on screen (now, if it already is). */
    private static void onShown(View view, final Runnable onShow) {
        if (view.isAttachedToWindow()) {
            new Handler(Looper.getMainLooper()).post(onShow);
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

    private static final class FeedResponse implements XAdNativeResponse {
        private AdInteractionListener listener;
        private boolean impressionRecorded;

        @Override
        public int getAdActionType() {
            return ACTION_PAGE;
        }

        @Override
        public String getAppPermissionLink() {
            return null;
        }

        @Override
        public String getAppPrivacyLink() {
            return null;
        }

        @Override
        public String getAppVersion() {
            return null;
        }

        @Override
        public String getBaiduLogoUrl() {
            return null;
        }

        @Override
        public String getBrandName() {
            return null;
        }

        @Override
        public String getDesc() {
            return null;
        }

        @Override
        public int getDuration() {
            return 0;
        }

        @Override
        public String getECPMLevel() {
            return null;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return null;
        }

        @Override
        public List<String> getMultiPicUrls() {
            return new ArrayList<>();
        }

        @Override
        public String getPublisher() {
            return null;
        }

        @Override
        public int getStyleType() {
            return NO_STYLE;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getVideoUrl() {
            return null;
        }

        /** Bidding results go to the Baidu server, which is not here: nothing to send. */
        @Override
        public void biddingSuccess(String price) {
        }

        @Override
        public void biddingFail(String reason, HashMap<String, Object> info) {
        }

        /** The app reports the impression itself: the exposure is reported once. */
        @Override
        public void recordImpression(View view) {
            exposed();
        }

        private void exposed() {
            if (impressionRecorded) {
                return;
            }
            impressionRecorded = true;
            if (listener != null) {
                listener.onADExposed();
            }
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                AdInteractionListener listener) {
            this.listener = listener;
            View.OnClickListener click = v -> {
                if (this.listener != null) {
                    this.listener.onAdClick();
                }
            };
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(click);
                }
            }
            if (creativeViews != null) {
                for (View view : creativeViews) {
                    view.setOnClickListener(click);
                }
            }
            onShown(container, this::exposed);
        }

        /** The ad has no video to preload. */
        @Override
        public void preloadVideoMaterial() {
        }
    }

    private static final class TemplateResponse implements ExpressResponse {
        private final FrameLayout view;
        private ExpressInteractionListener listener;
        private Activity activity;

        TemplateResponse(Context context) {
            view = new FrameLayout(context);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            onShown(view, () -> {
                if (listener != null) {
                    listener.onAdExposed();
                }
            });
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public int getStyleType() {
            return NO_STYLE;
        }

        @Override
        public String getECPMLevel() {
            return null;
        }

        @Override
        public boolean isAdAvailable() {
            return true;
        }

        @Override
        public void bindInteractionActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void render() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
                }
            });
        }

        @Override
        public void setInteractionListener(ExpressInteractionListener listener) {
            this.listener = listener;
        }

        /** Bidding results go to the Baidu server, which is not here: nothing to send. */
        @Override
        public void biddingSuccess(String price) {
        }

        @Override
        public void biddingFail(String reason, HashMap<String, Object> info) {
        }
    }
}
