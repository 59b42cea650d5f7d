// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// A plain stand-in: fetchAdOnly answers onADLoaded on the main thread (no price: eCPM -1); showAd puts
// the splash view into the container, reports present and exposure, ticks each second and dismisses
// itself when its countdown runs out. A click on the view is reported.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    private static final int NO_PRICE = -1;
    private static final long COUNTDOWN_MS = 5000L;
    private static final long TICK_MS = 1000L;
    /** How long a fetched splash stays valid. */
    private static final long VALID_MS = 30L * 60L * 1000L;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
        this(context, posId, listener, fetchDelay);
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onADLoaded(SystemClock.elapsedRealtime() + VALID_MS);
            }
        });
    }

    public void showAd(ViewGroup container) {
        FrameLayout view = new FrameLayout(container.getContext());
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener == null) {
            return;
        }
        listener.onADPresent();
        listener.onADExposure();
        Handler handler = new Handler(Looper.getMainLooper());
        for (long left = COUNTDOWN_MS; left > 0; left -= TICK_MS) {
            final long millisLeft = left;
            handler.postDelayed(() -> listener.onADTick(millisLeft), COUNTDOWN_MS - left);
        }
        handler.postDelayed(listener::onADDismissed, COUNTDOWN_MS);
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
}
