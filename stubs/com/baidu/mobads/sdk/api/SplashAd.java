// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// A plain stand-in: load answers onADLoaded and onAdCacheSuccess on the main thread (no price level);
// show puts the splash view into the container, reports it present and dismisses it when its countdown
// runs out. A click on the view is reported.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;

public class SplashAd {
    private static final long COUNTDOWN_MS = 5000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashInteractionListener listener;
    private RequestParameters parameters;
    private String appSid;
    private FrameLayout view;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void load() {
        handler.post(() -> {
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public void show(ViewGroup container) {
        view = new FrameLayout(container.getContext());
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onAdPresent();
        }
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        }, COUNTDOWN_MS);
    }

    public String getECPMLevel() {
        return null;
    }

    /** Bidding results go to the Baidu server, which is not here: nothing to send. */
    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason, HashMap<String, Object> info) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
