// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// A plain stand-in: loadData answers onADLoaded on the main thread with the number of ads asked for.
// The ads are image ads without a creative (no title or images, no price: eCPM -1, no app details);
// a bound ad reports its exposure when its container is on screen and a click when a registered view
// is clicked.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeUnifiedAD {
    private static final int NO_PRICE = -1;
    /** The pattern of every stand-in ad: an image with text (not a video, which is 2). */
    private static final int PATTERN_IMAGE = 1;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this(context, posId, listener);
    }

    public void loadData(final int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) {
                ads.add(new Data());
            }
            listener.onADLoaded(ads);
        });
    }

    private static final class Data implements NativeUnifiedADData {
        private final Map<String, Object> extraInfo = new HashMap<>();
        private NativeADEventListener eventListener;

        @Override
        public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (eventListener != null) {
                            eventListener.onADClicked();
                        }
                    });
                }
            }
            Runnable exposed = () -> {
                if (eventListener != null) {
                    eventListener.onADExposed();
                }
            };
            if (container.isAttachedToWindow()) {
                container.post(exposed);
                return;
            }
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    exposed.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        /** An image ad has no video to play in the media view. */
        @Override
        public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener listener) {
        }

        @Override
        public void setNativeAdEventListener(NativeADEventListener listener) {
            eventListener = listener;
        }

        @Override
        public int getAdPatternType() {
            return PATTERN_IMAGE;
        }

        @Override
        public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public String getDesc() {
            return null;
        }

        @Override
        public String getIconUrl() {
            return null;
        }

        @Override
        public String getImgUrl() {
            return null;
        }

        @Override
        public List<String> getImgList() {
            return new ArrayList<>();
        }

        @Override
        public boolean isAppAd() {
            return false;
        }

        @Override
        public int getECPM() {
            return NO_PRICE;
        }

        @Override
        public String getECPMLevel() {
            return null;
        }

        @Override
        public Map<String, Object> getExtraInfo() {
            return extraInfo;
        }

        /** Bidding results go to the GDT server, which is not here: nothing to send. */
        @Override
        public void sendWinNotification(int price) {
        }

        @Override
        public void sendLossNotification(int price, int reason, String winnerId) {
        }

        /** No video to resume. */
        @Override
        public void resume() {
        }

        @Override
        public void destroy() {
            eventListener = null;
        }
    }
}
