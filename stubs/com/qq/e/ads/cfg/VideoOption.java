// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
package com.qq.e.ads.cfg;

public class VideoOption {
    private boolean autoPlayMuted;
    private boolean detailPageMuted;
    private int autoPlayPolicy;

    private VideoOption() {
    }

    public static final class AutoPlayPolicy {
        public static final int WIFI = 0;

        private AutoPlayPolicy() {
        }
    }

    public static final class Builder {
        private final VideoOption option = new VideoOption();

        public Builder setAutoPlayMuted(boolean muted) {
            option.autoPlayMuted = muted;
            return this;
        }

        public Builder setAutoPlayPolicy(int policy) {
            option.autoPlayPolicy = policy;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            option.detailPageMuted = muted;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
