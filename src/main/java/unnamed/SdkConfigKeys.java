/*
 * Holds process-wide SDK settings as static final fields. Nine preset strings come from
 * StringDecoder, and every other field copies one getter result from
 * AppContextProvider.getInstance().getConfig() when the class first initializes. Initialization
 * runs once per class loader, so each field keeps the value the config held at that moment and
 * never sees later changes. The nested Defaults class initializes separately, on its own first
 * use.
 */
package unnamed;

public class SdkConfigKeys {
    /**
     * Built at class initialization rather than being a compile-time constant. Callers therefore
     * read it through this class instead of having the value inlined into their own code.
     */
    public static final String presetAlpha = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetBeta = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String presetGamma = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetDelta = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetEpsilon = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetZeta = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetEta = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String presetTheta = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String presetIota = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Initialized independently of the outer class. Reading an outer field does not evaluate label
     * or code, and reading Defaults does not initialize SdkConfigKeys.
     */
    public static class Defaults {

        /**
         * Both Defaults fields read the config when Defaults is first used, which can be later
         * than the outer fields and so can see a different config state.
         */
        public static final String label =
                AppContextProvider.getInstance().getConfig().getLabel();

        /**
         * Stored as a primitive int, so the getter's result is frozen at that moment.
         */
        public static final int code =
                AppContextProvider.getInstance().getConfig().getCode();

    }

    /**
     * From here on, fields are assigned in source order within one class initialization, and each
     * calls getInstance() and getConfig() again. The provider and its config must be ready before
     * any code reads a field of this class. Otherwise the first access fails with
     * ExceptionInInitializerError, and every later one fails with NoClassDefFoundError.
     */
    public static final int sdkVersionCode =
            AppContextProvider.getInstance().getConfig().getSdkVersionCode();

    public static final String appName =
            AppContextProvider.getInstance().getConfig().getAppName();

    public static final String appId =
            AppContextProvider.getInstance().getConfig().getAppId();

    public static final String channelName =
            AppContextProvider.getInstance().getConfig().getChannelName();

    public static final String privacyPolicyUrl =
            AppContextProvider.getInstance().getConfig().getPrivacyPolicyUrl();

    public static final String termsUrl =
            AppContextProvider.getInstance().getConfig().getTermsUrl();

    public static final String userAgent =
            AppContextProvider.getInstance().getConfig().getUserAgent();

    public static final String deviceModel =
            AppContextProvider.getInstance().getConfig().getDeviceModel();

    public static final String osVersion =
            AppContextProvider.getInstance().getConfig().getOsVersion();

    public static final String regionCode =
            AppContextProvider.getInstance().getConfig().getRegionCode();

    public static final String languageCode =
            AppContextProvider.getInstance().getConfig().getLanguageCode();

    public static final String countryCode =
            AppContextProvider.getInstance().getConfig().getCountryCode();

    public static final String timeZoneId =
            AppContextProvider.getInstance().getConfig().getTimeZoneId();

    public static final String carrierName =
            AppContextProvider.getInstance().getConfig().getCarrierName();

    public static final String networkType =
            AppContextProvider.getInstance().getConfig().getNetworkType();

    /**
     * The timeout, retry and cache settings are kept exactly as the config returns them, as
     * strings; this class does no parsing.
     */
    public static final String connectionTimeout =
            AppContextProvider.getInstance().getConfig().getConnectionTimeout();

    public static final String readTimeout =
            AppContextProvider.getInstance().getConfig().getReadTimeout();

    public static final String writeTimeout =
            AppContextProvider.getInstance().getConfig().getWriteTimeout();

    public static final String retryInterval =
            AppContextProvider.getInstance().getConfig().getRetryInterval();

    public static final String cacheSize =
            AppContextProvider.getInstance().getConfig().getCacheSize();

    public static final String cacheExpiry =
            AppContextProvider.getInstance().getConfig().getCacheExpiry();

    public static final String debugMode =
            AppContextProvider.getInstance().getConfig().getDebugMode();

    public static final String logLevel =
            AppContextProvider.getInstance().getConfig().getLogLevel();

    public static final String bannerId =
            AppContextProvider.getInstance().getConfig().getBannerId();

    public static final String splashId =
            AppContextProvider.getInstance().getConfig().getSplashId();

    public static final String interstitialId =
            AppContextProvider.getInstance().getConfig().getInterstitialId();

    public static final String rewardId =
            AppContextProvider.getInstance().getConfig().getRewardId();

    /**
     * installTime is a long, while firstLaunchTime and lastUpdateTime below are strings, so they
     * cannot be compared without conversion.
     */
    public static final long installTime =
            AppContextProvider.getInstance().getConfig().getInstallTime();

    public static final String firstLaunchTime =
            AppContextProvider.getInstance().getConfig().getFirstLaunchTime();

    public static final String lastUpdateTime =
            AppContextProvider.getInstance().getConfig().getLastUpdateTime();

    /**
     * Read once, so every reader in the process sees the same sessionId even if the config value
     * changes afterwards.
     */
    public static final String sessionId =
            AppContextProvider.getInstance().getConfig().getSessionId();

    /**
     * Identifier strings are copied by reference; if the config returns null, null is stored and
     * handed to every reader.
     */
    public static final String deviceId =
            AppContextProvider.getInstance().getConfig().getDeviceId();

    public static final String advertisingId =
            AppContextProvider.getInstance().getConfig().getAdvertisingId();

    public static final String gaid =
            AppContextProvider.getInstance().getConfig().getGaid();

    public static final String imei =
            AppContextProvider.getInstance().getConfig().getImei();

    /**
     * A primitive int like sdkVersionCode and code, fixed at initialization.
     */
    public static final int buildNumber =
            AppContextProvider.getInstance().getConfig().getBuildNumber();

    public static final String bundleId =
            AppContextProvider.getInstance().getConfig().getBundleId();

    public static final String signature =
            AppContextProvider.getInstance().getConfig().getSignature();

    public static final String certFingerprint =
            AppContextProvider.getInstance().getConfig().getCertFingerprint();

    public static final String pkgHash =
            AppContextProvider.getInstance().getConfig().getPkgHash();

    /**
     * The lettered token fields, extraToken among them, follow the same one-shot copy. Among them,
     * tokenS is the only one held as an int.
     */
    public static final String tokenA =
            AppContextProvider.getInstance().getConfig().getTokenA();

    public static final String tokenB =
            AppContextProvider.getInstance().getConfig().getTokenB();

    public static final String tokenC =
            AppContextProvider.getInstance().getConfig().getTokenC();

    public static final String tokenD =
            AppContextProvider.getInstance().getConfig().getTokenD();

    public static final String tokenE =
            AppContextProvider.getInstance().getConfig().getTokenE();

    public static final String tokenF =
            AppContextProvider.getInstance().getConfig().getTokenF();

    public static final String tokenG =
            AppContextProvider.getInstance().getConfig().getTokenG();

    public static final String tokenH =
            AppContextProvider.getInstance().getConfig().getTokenH();

    public static final String tokenI =
            AppContextProvider.getInstance().getConfig().getTokenI();

    public static final String tokenJ =
            AppContextProvider.getInstance().getConfig().getTokenJ();

    public static final String tokenK =
            AppContextProvider.getInstance().getConfig().getTokenK();

    public static final String tokenL =
            AppContextProvider.getInstance().getConfig().getTokenL();

    public static final String tokenM =
            AppContextProvider.getInstance().getConfig().getTokenM();

    public static final String tokenN =
            AppContextProvider.getInstance().getConfig().getTokenN();

    public static final String tokenO =
            AppContextProvider.getInstance().getConfig().getTokenO();

    public static final String tokenP =
            AppContextProvider.getInstance().getConfig().getTokenP();

    public static final String extraToken =
            AppContextProvider.getInstance().getConfig().getExtraToken();

    public static final String tokenQ =
            AppContextProvider.getInstance().getConfig().getTokenQ();

    public static final String tokenR =
            AppContextProvider.getInstance().getConfig().getTokenR();

    /**
     * Primitive int, so the value from getTokenS() is fixed at class initialization like every
     * other field.
     */
    public static final int tokenS =
            AppContextProvider.getInstance().getConfig().getTokenS();

    public static final String tokenT =
            AppContextProvider.getInstance().getConfig().getTokenT();

    /**
     * Last field initialized. If any earlier getter threw, initialization stopped before this
     * point and the whole class is unusable in this process.
     */
    public static final String tokenU =
            AppContextProvider.getInstance().getConfig().getTokenU();
}
