/*
 * Holds one ad setup: application, position and placement ids, debug, muted and preload flags, and
 * an AdLoader reference. Outside this class, instances come only from the nested AdConfigBuilder,
 * since the constructor is private. create takes the starting app id, the chained builder setters
 * record values, and build copies every builder field into a fresh instance through the outer
 * static setters. After build, values change through those static setters or prependAppId, and are
 * read through the instance getters. Each public method reads the clock before and after its work
 * and prints the elapsed time only above a fixed threshold; no returned value depends on that
 * check.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdConfig4 {
    /**
     * The starting value comes from AdConfigBuilder.create or setAppId; prependAppId can later
     * rewrite it in place.
     */
    private String appId;
    private String posId;
    private String placementId;
    private boolean debug;
    private boolean muted;
    /**
     * Stored by reference; stays null when the builder never received a loader.
     */
    private AdLoader loader;
    private boolean preload;

    /**
     * Static setters take the target instance as their first argument and return the value just
     * stored rather than the instance, so they cannot be chained; a null instance throws
     * NullPointerException on the field write.
     */
    public static String setPlacementId(AdConfig4 adConfig, String newPlacementId) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.placementId = newPlacementId;
        long currentTimeMillis2 = System.currentTimeMillis();
        // The zero multiplier and the minus zero cancel, so j is just the elapsed milliseconds:
        // clock reads of 1000 and 1003 give j = 3.
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        // The print runs only when the elapsed time exceeds the threshold; the field write above
        // has already happened, and the return value is the same either way.
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newPlacementId;
    }

    /**
     * Same pattern as setPlacementId: writes posId on the given instance and hands back newPosId
     * unchanged.
     */
    public static String setPosId(AdConfig4 adConfig, String newPosId) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.posId = newPosId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newPosId;
    }

    /**
     * Stores the flag as given; the returned boolean is the argument, not the previous value.
     */
    public static boolean setDebug(AdConfig4 adConfig, boolean enableDebug) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.debug = enableDebug;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enableDebug;
    }

    /**
     * Overwrites any app id, including one already extended by prependAppId.
     */
    public static String setAppId(AdConfig4 adConfig, String newAppId) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.appId = newAppId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newAppId;
    }

    /**
     * Only the preload flag changes here; nothing else in the instance is read or written.
     */
    public static boolean setPreload(AdConfig4 adConfig, boolean enablePreload) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.preload = enablePreload;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enablePreload;
    }

    public static boolean setMuted(AdConfig4 adConfig, boolean mute) {
        long currentTimeMillis = System.currentTimeMillis();
        adConfig.muted = mute;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mute;
    }

    /**
     * Keeps the caller's AdLoader reference, so later changes to that loader object are visible
     * through getLoader.
     */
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

    /**
     * Getters return the field as it stands at call time; an id the builder never set comes back
     * null.
     */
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
        boolean debugEnabled = this.debug;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugEnabled;
    }

    public boolean isMuted() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean muteEnabled = this.muted;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return muteEnabled;
    }

    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preloadEnabled = this.preload;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078602214L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return preloadEnabled;
    }

    /**
     * Returns null when no loader was given to the builder.
     */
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

    /**
     * Puts prefix in front of the current app id and stores the result, so each call stacks
     * another prefix: prefix "x_" on "42" gives "x_42", and a second call gives "x_x_42". Under
     * Java string concatenation a null appId or a null prefix becomes the text "null".
     */
    public void prependAppId(String prefix) {
        long currentTimeMillis = System.currentTimeMillis();
        String prefixedAppId = prefix + this.appId;
        this.appId = prefixedAppId;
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

    /**
     * Private so that outside code goes through AdConfigBuilder; a new instance starts with null
     * ids and loader and false flags until build fills them.
     */
    private AdConfig4() {
    }

    /**
     * Mutable builder mirroring the outer fields; its setters return this for chaining, and build
     * may be called more than once, each time producing a separate AdConfig4 from the builder's
     * current values.
     */
    public static final class AdConfigBuilder {
        private String appId;
        private String posId;
        private String placementId;
        private boolean debug;
        private boolean muted;
        private AdLoader loader;
        private boolean preload;

        /**
         * Only the app id is set here; position, placement and loader stay null and every flag
         * false unless their setters are called.
         */
        private AdConfigBuilder(String initialAppId) {
            this.appId = initialAppId;
        }

        /**
         * Entry point for building, as the constructor is private; initialAppId is stored as
         * given, null included.
         */
        public static AdConfigBuilder create(String initialAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            AdConfigBuilder adConfigBuilder = new AdConfigBuilder(initialAppId);
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfigBuilder;
        }

        /**
         * Builder setters only record the value; nothing reaches an AdConfig4 until build.
         */
        public AdConfigBuilder setMuted(boolean mute) {
            long currentTimeMillis = System.currentTimeMillis();
            this.muted = mute;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementId(String newPlacementId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.placementId = newPlacementId;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Copies all seven builder fields through the outer static setters; each setter writes a
         * different field, so the copy order does not change the result. The loader reference is
         * shared, not copied, between builder and config.
         */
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

        public AdConfigBuilder setPreload(boolean enablePreload) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preload = enablePreload;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces the id passed to create; the last call before build wins.
         */
        public AdConfigBuilder setAppId(String newAppId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appId = newAppId;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPosId(String newPosId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.posId = newPosId;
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

        public AdConfigBuilder setDebug(boolean enableDebug) {
            long currentTimeMillis = System.currentTimeMillis();
            this.debug = enableDebug;
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078602214L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
