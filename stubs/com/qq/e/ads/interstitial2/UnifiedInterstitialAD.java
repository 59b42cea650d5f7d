// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// A plain stand-in: a load answers onADReceive, onRenderSuccess and onVideoCached on the main thread (no
// creative, no price: eCPM -1); a show "plays" at once: opened, exposure, video start and complete,
// closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;

import java.util.HashMap;
import java.util.Map;

public class UnifiedInterstitialAD {
    private static final int NO_PRICE = -1;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private VideoOption videoOption;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener,
            Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setVideoOption(VideoOption videoOption) {
        this.videoOption = videoOption;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedInterstitialADListener l = listener;
            if (l != null) {
                l.onADReceive();
                l.onRenderSuccess();
                l.onVideoCached();
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnifiedInterstitialADListener l = listener;
            UnifiedInterstitialMediaListener m = mediaListener;
            if (l != null) {
                l.onADOpened();
                l.onADExposure();
            }
            if (m != null) {
                m.onVideoStart();
                m.onVideoComplete();
            }
            if (l != null) {
                l.onADClosed();
            }
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public int getECPM() {
        return NO_PRICE;
    }

    public String getECPMLevel() {
        return null;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /** Bidding results go to the GDT server, which is not here: nothing to send. */
    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winnerId) {
    }

    public void destroy() {
        listener = null;
        mediaListener = null;
    }
}
