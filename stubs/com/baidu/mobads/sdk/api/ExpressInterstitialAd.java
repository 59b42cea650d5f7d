// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// A plain stand-in: load answers onADLoaded and onAdCacheSuccess on the main thread (no price level);
// show "plays" at once: exposed, closed.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;
    private RequestParameters parameters;
    private String appSid;
    private boolean ready;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onADLoaded();
                listener.onAdCacheSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onADExposed();
                listener.onAdClose();
            }
        });
    }

    public String getECPMLevel() {
        return null;
    }

    /** Bidding results go to the Baidu server, which is not here: nothing to send. */
    public void biddingFail(String reason, HashMap<String, Object> info) {
    }
}
