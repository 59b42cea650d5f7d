package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdConfig4 {
    private String appId;
    private String posId;
    private String placementId;
    private boolean debug;
    private boolean muted;
    private AdLoader loader;
    private boolean preload;

    public static String setPlacementId(AdConfig4 adConfig, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.placementId = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String setPosId(AdConfig4 adConfig, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.posId = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean setDebug(AdConfig4 adConfig, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.debug = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String setAppId(AdConfig4 adConfig, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.appId = str;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static boolean setPreload(AdConfig4 adConfig, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.preload = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static boolean setMuted(AdConfig4 adConfig, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.muted = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static AdLoader setLoader(AdConfig4 adConfig, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.loader = adLoader;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public String getPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.posId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.debug;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isMuted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.muted;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.preload;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public AdLoader getLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.appId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void prependAppId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = str + this.appId;
        this.appId = str2;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    private AdConfig4() {
    }

    public static final class AdConfigBuilder {
        private String appId;
        private String posId;
        private String placementId;
        private boolean debug;
        private boolean muted;
        private AdLoader loader;
        private boolean preload;

        private AdConfigBuilder(String str) {
            this.appId = str;
        }

        public static AdConfigBuilder create(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            AdConfigBuilder adConfigBuilder = new AdConfigBuilder(str);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfigBuilder;
        }

        public AdConfigBuilder setMuted(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            this.muted = z;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementId(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            this.placementId = str;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfig4 build() {
            long currentTimeMillis = System.currentTimeMillis();
            AdConfig4 adConfig4 = new AdConfig4();
            AdConfig4.setAppId(adConfig4, this.appId);
            AdConfig4.setPosId(adConfig4, this.posId);
            AdConfig4.setPlacementId(adConfig4, this.placementId);
            AdConfig4.setLoader(adConfig4, this.loader);
            AdConfig4.setPreload(adConfig4, this.preload);
            AdConfig4.setMuted(adConfig4, this.muted);
            AdConfig4.setDebug(adConfig4, this.debug);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig4;
        }

        public AdConfigBuilder setPreload(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preload = z;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppId(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appId = str;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPosId(String str) {
            long currentTimeMillis = System.currentTimeMillis();
            this.posId = str;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLoader(AdLoader adLoader) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loader = adLoader;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setDebug(boolean z) {
            long currentTimeMillis = System.currentTimeMillis();
            this.debug = z;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
