/*
 * Holds the SDK's settings in one object that callers assemble through the nested Builder, plus a
 * Params bag of access parameters that the SDK reads through plain getters. For nineteen settings,
 * a Builder setter stores the value and also raises a flag, so build() can tell an explicit value
 * from an unset one and fill each unset one from the public static default methods. Many string
 * getters pass their field through resolveSourceValue, which can swap in an id or key registered
 * for an ad source in AdSourceRegistry2. A built config shares its Params object with the builder
 * that made it, while toBuilder gives the new builder a clone.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.yao.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用配置类
 * 各方法中的耗时检查阈值极大，实际上不会输出。
 */
public class AppConfig {
    /**
     * Environment value. When setEnvironment was never called, build() stores 1 here, the value
     * from defaultEnvironment. Any value that was set is kept as it is, including an explicit 0,
     * because the builder tracks a separate environmentSet flag for this field. The getter returns
     * the stored number without any registry lookup.
     */
    private int environment;

    /**
     * This field has no set flag in the builder, so a builder that never calls setDebugMode
     * produces false, the Java default. No default method is consulted for it, and toBuilder
     * copies whatever value is current.
     */
    private boolean debugMode;

    /**
     * Returned as stored by getAppName; no registry resolution applies to this field.
     */
    private String appName;

    /**
     * Read back only through getResolvedAppVersion, which can return a registered ad-source appId
     * instead of this stored value. The raw field has no plain getter, so callers never see it
     * directly once a matching source is registered with a non-empty appId.
     */
    private String appVersion;

    /**
     * Written by setChannelName and also by the builder's networkType method, which forwards to
     * it. It is read back only through getResolvedChannelName, so this stored value is returned
     * only when the registry lookup yields nothing usable.
     */
    private String channelName;

    /**
     * Acts as a fallback: getResolvedAppKey returns it only when the named ad source is not
     * registered or its appId is null or empty.
     */
    private String appKey;

    /**
     * getResolvedAppSecret passes FLAG_ZERO, so the registry field that can take this value's
     * place is the source config's appId. The stored value is returned when that appId is empty or
     * the source is not in the registry.
     */
    private String appSecret;

    /**
     * Returned unchanged by getUserAgent; the builder passes null here when setUserAgent was not
     * called.
     */
    private String userAgent;

    /**
     * Stored as given and returned unchanged by getDeviceId; no default is computed when the
     * builder leaves it unset.
     */
    private String deviceId;

    /**
     * Returned unchanged by getServerUrl; unset builders produce null.
     */
    private String serverUrl;

    /**
     * One of five fields that stay writable after build(), through setRegion. The others are
     * userToken, adRequest, resultCallback and verbose. Those setters take no lock, and toBuilder
     * reads whatever value is current when it runs.
     */
    private String region;

    /**
     * Can be replaced in place by setUserToken after build(); a builder created earlier by
     * toBuilder keeps the value it copied.
     */
    private String userToken;

    /**
     * Returned unchanged by getUserId; no registry lookup applies.
     */
    private String userId;

    /**
     * Returned as stored by getAccessToken and copied by reference into any toBuilder result.
     */
    private String accessToken;

    /**
     * Returned unchanged by getDefaultText; no fallback is applied, unlike fallbackText, whose
     * getter substitutes a decoded default.
     */
    private String defaultText;

    /**
     * Plain int with no set flag, so a builder that never calls setPageSize produces 0 here.
     */
    private int pageSize;

    /**
     * Separate from maxRetries: this one has no set flag and defaults to 0 through the Java
     * default, while maxRetries gets its 0 from defaultMaxRetries.
     */
    private int retryCount;

    /**
     * Returned unchanged by getPackageName; null when the builder never set it.
     */
    private String packageName;

    /**
     * Returned unchanged by getStoreId; no registry resolution.
     */
    private String storeId;

    /** 初始化回调 */
    private AppBootstrap.InitCallback initCallback;

    /**
     * Passed to resolveSourceValue with FLAG_ZERO, so a non-empty appId registered under the
     * decoded source name replaces it in getResolvedSubscribeKey.
     */
    private String subscribeKey;

    /**
     * Resolved with FLAG_ONE, so the source config's appKey, not its appId, is the value that can
     * replace it.
     */
    private String logTag;

    /**
     * Returned through getResolvedSecretKey with FLAG_ZERO, which is the same appId lookup most
     * resolved strings in this class use.
     */
    private String secretKey;

    /**
     * Resolved with FLAG_ZERO (appId lookup) in getResolvedLanguageCode.
     */
    private String languageCode;

    /**
     * Resolved with FLAG_ONE (appKey lookup), unlike languageCode beside it, which uses FLAG_ZERO.
     */
    private String countryCode;

    /**
     * Returned unchanged by getCurrency; it is not routed through the registry.
     */
    private String currency;

    /**
     * Resolved with FLAG_ZERO, so a registered appId can replace this stored string in
     * getResolvedCacheDir.
     */
    private String cacheDir;

    /**
     * FLAG_ONE field: an appKey registered for the named source overrides it.
     */
    private String platform;

    /**
     * FLAG_ZERO field, resolved through the named source's appId.
     */
    private String buildFlavor;

    /**
     * FLAG_ONE field, resolved through the appKey of the named source.
     */
    private String specialCode;

    /**
     * Defaults to true when the builder never sets it. strictMode is the only other boolean here
     * whose default is true; every other boolean default method returns false.
     */
    private boolean sessionEnabled;

    /**
     * When unset, build() fills this field from defaultSessionValue, which decodes a string on
     * every call rather than caching one.
     */
    private String sessionValue;

    /**
     * Filled like sessionValue: build() calls defaultPendingValue when setPendingValue never ran,
     * and an explicit null is kept as null.
     */
    private String pendingValue;

    /**
     * Stored as the caller's list reference. The builder, the config and any toBuilder copy all
     * point at the same list, so edits made to it through any of them are seen by all.
     */
    private List<String> tags;

    /**
     * No set flag, so false unless setPushEnabled was called.
     */
    private boolean pushEnabled;

    /**
     * No set flag; false when unset.
     */
    private boolean premium;

    /**
     * Returned unchanged by getCustomData.
     */
    private String customData;

    /**
     * Returned unchanged by getShareTitle.
     */
    private String shareTitle;

    /**
     * Resolved with FLAG_ZERO through getResolvedLoginHint.
     */
    private String loginHint;

    /**
     * Read only through getResolvedAccountId, which applies the appId lookup first.
     */
    private String accountId;

    /**
     * Returned as stored by getAliUserId, with no registry lookup, unlike accountId just above.
     */
    private String aliUserId;

    /**
     * Read only through getResolvedExtraConfig, appId lookup.
     */
    private String extraConfig;

    /**
     * Read only through getResolvedMarketingCode, appId lookup.
     */
    private String marketingCode;

    /**
     * No set flag, so false when unset.
     */
    private boolean trackingEnabled;

    /**
     * An explicit value survives build() because of bypassHiddenApiSet; a builder that never sets
     * it produces false from defaultBypassHiddenApi.
     */
    private boolean bypassHiddenApi;

    /**
     * Deprecated, yet toBuilder still copies it and build() still fills it, with false when unset.
     */
    @Deprecated
    private boolean legacyFlag;

    /**
     * Raw text; getFallbackTextOrDefault substitutes a decoded default when this is null or empty.
     */
    private String fallbackText;

    /**
     * Returned unchanged by getDebugTag.
     */
    private String debugTag;

    /**
     * Returned unchanged by getContainerId.
     */
    private String containerId;

    /**
     * Separate from Params.counterKey, which getCounter reads. This one is read through
     * getResolvedCounterKey and can be replaced by a registered appId.
     */
    private String counterKey;

    /**
     * FLAG_ONE field, appKey lookup.
     */
    private String subtitle;

    /**
     * No set flag, so unset means false. Params.standardModeKey is a different, string-valued
     * setting read by getStandardModeKey.
     */
    private boolean standardMode;

    /**
     * false via defaultInitialized when unset. The field is private and AppConfig has no setter
     * for it, so after build() it changes only through a rebuild.
     */
    private boolean initialized;

    /**
     * Defaults to -1 when the builder never sets it. That lets -1 mark an unset level, while an
     * explicit setLevel(0) keeps 0.
     */
    private int level;

    /**
     * false via defaultFeatureFlag when unset.
     */
    private boolean featureFlag;

    /**
     * false via defaultNoLogin when unset.
     */
    private boolean noLogin;

    /**
     * Returned unchanged by getStateLabel; no set flag.
     */
    private String stateLabel;

    /**
     * false via defaultLoggedIn when unset; AppConfig has no setter, so it keeps its built value.
     */
    private boolean loggedIn;

    /**
     * Class of AdProvider type. Params.adProvider is a different field, which the builder's
     * adProvider method fills with an AdLoader class.
     */
    private Class<? extends AdProvider> adProviderClass;

    /**
     * Set by setAdLoaderClass. The builder's adProvider method writes a different field of the
     * same type inside Params, so the two can hold different classes.
     */
    private Class<? extends AdLoader> adLoaderClass;

    /**
     * Writable after build() through setResultCallback; getResultCallback returns the latest
     * assignment.
     */
    private ResultCallback4 resultCallback;

    /**
     * Writable after build() through setAdRequest.
     */
    private AdBuilder adRequest;

    /** Activity类 */
    private Class<? extends Activity> activityClass;

    /**
     * Stored as given; this class never calls the listener.
     */
    private Listener3 listener;

    /**
     * Returned unchanged by getClientKey.
     */
    private String clientKey;

    /**
     * Returned unchanged by getAdConfigName.
     */
    private String adConfigName;

    /**
     * false via defaultNotifyEnabled when unset.
     */
    private boolean notifyEnabled;

    /** 日志配置 */
    private LogConfigE[] logConfigs;

    /**
     * No set flag: false unless the builder is told otherwise.
     */
    private boolean hasAgreed;

    /**
     * 0 via defaultSortOrder when unset; an explicit negative value passes through unchanged.
     */
    private int sortOrder;

    /**
     * Caller's list reference, shared in the same way as tags.
     */
    private List<String> blockedList;

    /**
     * 0 when unset, via defaultMaxRetries; explicit values, negative ones included, pass through
     * build() unchanged.
     */
    private int maxRetries;

    /**
     * Stored as given and handed back by getParamSigner; this class never invokes it.
     */
    private RequestParamSigner paramSigner;

    /**
     * The second boolean with a true default: build() uses defaultStrictMode unless setStrictMode
     * ran.
     */
    private boolean strictMode;

    /**
     * false when unset, and can be changed after build() through setVerbose.
     */
    private boolean verbose;

    private boolean autoRefresh;

    /**
     * When unset, build() stores a fresh empty HashMap, so getExtraHeader returns null for a
     * missing name. An explicit setExtraHeaders(null) keeps null instead, and getExtraHeader would
     * then throw NullPointerException.
     */
    private Map<String, List<String>> extraHeaders;

    // ==================== 常量 ====================
    public static final int FLAG_DEFAULT = 1;
    /**
     * Passed as fieldType to resolveSourceValue to select the source config's appId.
     */
    public static final int FLAG_ZERO = 0;
    /**
     * Selects appKey in resolveSourceValue; it equals FLAG_DEFAULT, both being 1.
     */
    public static final int FLAG_ONE = 1;
    /**
     * Selects appSecret in resolveSourceValue's switch. Any value other than -1, 0, 1 or 2 matches
     * no case, leaves the result null, and so returns the original value.
     */
    public static final int FLAG_TWO = 2;

    /**
     * 构造方法
     */
    public AppConfig(
        int environment,
        boolean debugMode,
        String appName,
        String appVersion,
        String channelName,
        String appKey,
        String appSecret,
        String userAgent,
        String deviceId,
        String serverUrl,
        String region,
        String userToken,
        String userId,
        String accessToken,
        String defaultText,
        int pageSize,
        int retryCount,
        String packageName,
        String storeId,
        AppBootstrap.InitCallback initCallback,
        String subscribeKey,
        String logTag,
        String secretKey,
        String languageCode,
        String countryCode,
        String currency,
        String cacheDir,
        String platform,
        String buildFlavor,
        String specialCode,
        boolean sessionEnabled,
        String sessionValue,
        String pendingValue,
        List<String> tags,
        boolean pushEnabled,
        boolean premium,
        String customData,
        String shareTitle,
        String loginHint,
        String accountId,
        String aliUserId,
        String extraConfig,
        String marketingCode,
        boolean trackingEnabled,
        boolean bypassHiddenApi,
        boolean legacyFlag,
        String fallbackText,
        String debugTag,
        String containerId,
        String counterKey,
        String subtitle,
        boolean standardMode,
        boolean initialized,
        int level,
        boolean featureFlag,
        boolean noLogin,
        String stateLabel,
        boolean loggedIn,
        Class<? extends AdProvider> adProviderClass,
        Class<? extends AdLoader> adLoaderClass,
        ResultCallback4 resultCallback,
        AdBuilder adRequest,
        Class<? extends Activity> activityClass,
        Listener3 listener,
        String clientKey,
        String adConfigName,
        boolean notifyEnabled,
        LogConfigE[] logConfigs,
        boolean hasAgreed,
        int sortOrder,
        List<String> blockedList,
        int maxRetries,
        RequestParamSigner paramSigner,
        boolean strictMode,
        boolean verbose,
        boolean autoRefresh,
        Map<String, List<String>> extraHeaders) {

        // Stores every argument by reference, with no null checks and no copies, so lists, maps,
        // arrays and callbacks stay shared with whoever passed them. Builder.build() calls this
        // after it has already swapped defaults in for unset values. A config created here
        // directly keeps the fresh Params from the field initializer.
        this.environment = environment;
        this.debugMode = debugMode;
        this.appName = appName;
        this.appVersion = appVersion;
        this.channelName = channelName;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.userAgent = userAgent;
        this.deviceId = deviceId;
        this.serverUrl = serverUrl;
        this.region = region;
        this.userToken = userToken;
        this.userId = userId;
        this.accessToken = accessToken;
        this.defaultText = defaultText;
        this.pageSize = pageSize;
        this.retryCount = retryCount;
        this.packageName = packageName;
        this.storeId = storeId;
        this.initCallback = initCallback;

        this.subscribeKey = subscribeKey;
        this.logTag = logTag;
        this.secretKey = secretKey;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.currency = currency;
        this.cacheDir = cacheDir;
        this.platform = platform;
        this.buildFlavor = buildFlavor;
        this.specialCode = specialCode;
        this.sessionEnabled = sessionEnabled;
        this.sessionValue = sessionValue;
        this.pendingValue = pendingValue;
        this.tags = tags;
        this.pushEnabled = pushEnabled;
        this.premium = premium;
        this.customData = customData;
        this.shareTitle = shareTitle;
        this.loginHint = loginHint;

        this.accountId = accountId;
        this.aliUserId = aliUserId;
        this.extraConfig = extraConfig;

        this.marketingCode = marketingCode;
        this.trackingEnabled = trackingEnabled;
        this.bypassHiddenApi = bypassHiddenApi;
        this.legacyFlag = legacyFlag;

        this.fallbackText = fallbackText;
        this.debugTag = debugTag;
        this.containerId = containerId;
        this.counterKey = counterKey;
        this.subtitle = subtitle;

        this.standardMode = standardMode;
        this.initialized = initialized;
        this.level = level;
        this.featureFlag = featureFlag;
        this.noLogin = noLogin;
        this.stateLabel = stateLabel;
        this.loggedIn = loggedIn;

        this.adProviderClass = adProviderClass;
        this.adLoaderClass = adLoaderClass;
        this.resultCallback = resultCallback;
        this.adRequest = adRequest;
        this.activityClass = activityClass;
        this.listener = listener;

        this.clientKey = clientKey;
        this.adConfigName = adConfigName;
        this.notifyEnabled = notifyEnabled;
        this.logConfigs = logConfigs;
        this.hasAgreed = hasAgreed;

        this.sortOrder = sortOrder;
        this.blockedList = blockedList;
        this.maxRetries = maxRetries;
        this.paramSigner = paramSigner;
        this.strictMode = strictMode;
        this.verbose = verbose;
        this.autoRefresh = autoRefresh;
        this.extraHeaders = extraHeaders;
    }

    // ==================== 默认值提供方法 ====================
    public static int defaultEnvironment() {
        // Public, so callers can see the default build() applies when setEnvironment was never
        // called. The value comes from initialEnvironment, which returns 1.
        long startTime = System.currentTimeMillis();
        int environment = initialEnvironment();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return environment;
    }

    /**
     * Default sortOrder used by build(): 0 from initialSortOrder.
     */
    public static int defaultSortOrder() {
        long startTime = System.currentTimeMillis();
        int sortOrder = initialSortOrder();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortOrder;
    }

    /**
     * Default maxRetries used by build(): 0 from initialMaxRetries.
     */
    public static int defaultMaxRetries() {
        long startTime = System.currentTimeMillis();
        int maxRetries = initialMaxRetries();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    /**
     * Constant 0 behind defaultMaxRetries.
     */
    private static int initialMaxRetries() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Constant false behind defaultAutoRefresh.
     */
    private static boolean initialAutoRefresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns true, which makes sessionEnabled one of the two settings that default to on.
     */
    private static boolean initialSessionEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Constant 0 behind defaultSortOrder.
     */
    private static int initialSortOrder() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Constant false behind defaultLoggedIn.
     */
    private static boolean initialLoggedIn() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant false behind defaultVerbose.
     */
    private static boolean initialVerbose() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default level used by build(): -1 from minusOneValue. This lets readers of getLevel tell an
     * unset level from a real 0.
     */
    public static int defaultLevel() {
        long startTime = System.currentTimeMillis();
        int level = minusOneValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }

    /**
     * Constant -1 behind defaultLevel.
     */
    private static int minusOneValue() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Default featureFlag used by build(): false from initialFeatureFlag.
     */
    public static boolean defaultFeatureFlag() {
        long startTime = System.currentTimeMillis();
        boolean featureFlag = initialFeatureFlag();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return featureFlag;
    }

    /**
     * Constant false behind defaultInitialized.
     */
    private static boolean initialInitialized() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns true: strictMode stays on unless the builder turns it off.
     */
    private static boolean initialStrictMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Constant false behind defaultBypassHiddenApi.
     */
    private static boolean initialBypassHiddenApi() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default used by build() when setBypassHiddenApi never ran.
     */
    public static boolean defaultBypassHiddenApi() {
        long startTime = System.currentTimeMillis();
        boolean bypassHiddenApi = initialBypassHiddenApi();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bypassHiddenApi;
    }

    /**
     * Default for the deprecated legacyFlag: false from initialLegacyFlag.
     */
    public static boolean defaultLegacyFlag() {
        long startTime = System.currentTimeMillis();
        boolean legacyFlag = initialLegacyFlag();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    /**
     * Constant false behind defaultNoLogin.
     */
    private static boolean initialNoLogin() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public static boolean defaultNoLogin() {
        long startTime = System.currentTimeMillis();
        boolean noLogin = initialNoLogin();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return noLogin;
    }

    /**
     * Declared to return a raw Map, though the value is always a new empty HashMap from
     * createExtraHeaders. Assigning it to a typed map, as build() does, is an unchecked
     * conversion.
     */
    public static Map defaultExtraHeaders() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> extraHeaders = createExtraHeaders();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraHeaders;
    }

    /**
     * Default notifyEnabled used by build(): false from initialNotifyEnabled.
     */
    public static boolean defaultNotifyEnabled() {
        long startTime = System.currentTimeMillis();
        boolean notifyEnabled = initialNotifyEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notifyEnabled;
    }

    /**
     * The default logConfigs is null, so getLogConfigs on a config built without setLogConfigs
     * returns null, and callers must check before iterating.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] logConfigs = nullLogConfigs();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    /**
     * Default for sessionValue, decoded fresh on each call by initialSessionValue.
     */
    public static String defaultSessionValue() {
        long startTime = System.currentTimeMillis();
        String sessionValue = initialSessionValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionValue;
    }

    /**
     * Default for pendingValue, decoded fresh on each call by initialPendingValue.
     */
    public static String defaultPendingValue() {
        long startTime = System.currentTimeMillis();
        String pendingValue = initialPendingValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingValue;
    }

    /**
     * Default initialized used by build(): false.
     */
    public static boolean defaultInitialized() {
        long startTime = System.currentTimeMillis();
        boolean initialized = initialInitialized();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return initialized;
    }

    /**
     * Default strictMode used by build(): true from initialStrictMode.
     */
    public static boolean defaultStrictMode() {
        long startTime = System.currentTimeMillis();
        boolean strictMode = initialStrictMode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strictMode;
    }

    /**
     * Default verbose used by build(): false.
     */
    public static boolean defaultVerbose() {
        long startTime = System.currentTimeMillis();
        boolean verbose = initialVerbose();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return verbose;
    }

    /**
     * Default autoRefresh used by build(): false.
     */
    public static boolean defaultAutoRefresh() {
        long startTime = System.currentTimeMillis();
        boolean autoRefresh = initialAutoRefresh();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoRefresh;
    }

    /**
     * Default sessionEnabled used by build(): true from initialSessionEnabled.
     */
    public static boolean defaultSessionEnabled() {
        long startTime = System.currentTimeMillis();
        boolean sessionEnabled = initialSessionEnabled();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionEnabled;
    }

    /**
     * Default loggedIn used by build(): false.
     */
    public static boolean defaultLoggedIn() {
        long startTime = System.currentTimeMillis();
        boolean loggedIn = initialLoggedIn();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loggedIn;
    }

    /**
     * Constant false behind defaultFeatureFlag.
     */
    private static boolean initialFeatureFlag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant false behind defaultLegacyFlag.
     */
    private static boolean initialLegacyFlag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant false behind defaultNotifyEnabled.
     */
    private static boolean initialNotifyEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant 1 behind defaultEnvironment.
     */
    private static int initialEnvironment() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Decodes the default sessionValue; each call builds a new String.
     */
    private static String initialSessionValue() {
        long startTime = System.currentTimeMillis();
        String sessionValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionValue;
    }

    /**
     * Decodes the default pendingValue, one new String per call.
     */
    private static String initialPendingValue() {
        long startTime = System.currentTimeMillis();
        String pendingValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingValue;
    }

    /**
     * Null default behind defaultLogConfigs.
     */
    private static LogConfigE[] nullLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Creates a new HashMap on every call. Two configs built without setExtraHeaders therefore
     * never share a map, and adding a header to one does not show up in the other.
     */
    private static Map<String, List<String>> createExtraHeaders() {
        long startTime = System.currentTimeMillis();
        HashMap<String, List<String>> extraHeaders = new HashMap<>();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraHeaders;
    }

    // ==================== 来源资源映射 ====================
    /**
     * 解析来源值：fieldType 为 0/1/2 时分别取广告源配置的 appId/appKey/appSecret，
     * 为 -1 或未取到时返回原值
     */
    private String resolveSourceValue(String originalValue, String sourceName,
                                      int fieldType) {
        long startTime = System.currentTimeMillis();
        // fieldType -1 skips the registry entirely, so the original value comes back even when a
        // matching source is registered.
        if (fieldType == -1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602255L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return originalValue;
        }

        // Reads the registry singleton's map on each call and caches nothing. A source registered
        // later changes what later getter calls return, so results can differ between calls on the
        // same config.
        Map<String, AdSourceIDConfig> configs =
            AdSourceRegistry2.getInstance().getAdSourceConfigs();
        // Keys are matched in upper case under the default locale, so "abc" and "ABC" find the
        // same entry. sourceName must be non-null here, or toUpperCase throws
        // NullPointerException.
        String normalizedKey = sourceName.toUpperCase();

        // Both this containsKey check and the null check below must pass: a key mapped to null
        // falls through to the original value.
        if (configs.containsKey(normalizedKey)) {
            AdSourceIDConfig config = configs.get(normalizedKey);
            if (config != null) {
                String result = null;
                // 0, 1 and 2 pick appId, appKey and appSecret. Example: fieldType 1 with a
                // registered config whose appKey is "k1" returns "k1", while fieldType 5 matches
                // no case and leaves result null.
                switch (fieldType) {
                    case 0:
                        result = config.appId;
                        break;
                    case 1:
                        result = config.appKey;
                        break;
                    case 2:
                        result = config.appSecret;
                        break;
                }
                // TextUtils.isEmpty treats null and "" alike, so a registered but blank field
                // never replaces the original value.
                if (!TextUtils.isEmpty(result)) {
                    // Logs the source name together with the registry value that is about to be
                    // returned.
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602255L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
            }
        }

        // Reached when the source is missing, maps to null, or has an empty chosen field. It logs
        // the source name with the original value and returns that value, which may itself be
        // null.
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalValue);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return originalValue;
    }

    // ==================== Getter 方法 ====================
    public int getEnvironment() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return environment;
    }

    public boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    public String getAppName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    public String getResolvedAppVersion() {
        long startTime = System.currentTimeMillis();
        // Passes a decoded source name and FLAG_ZERO, so a non-empty appId registered under that
        // name takes precedence over the stored appVersion.
        String resolved = resolveSourceValue(appVersion, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedChannelName() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO: the registered appId, when present and non-empty, takes precedence over the
        // stored channel name.
        String resolved = resolveSourceValue(channelName, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedAppKey() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO, so the registry appId rather than the appKey is what can replace the stored
        // appKey.
        String resolved = resolveSourceValue(appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedAppSecret() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO again: the value that can come back here instead of the stored secret is the
        // source's appId.
        String resolved = resolveSourceValue(appSecret, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getUserAgent() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userAgent;
    }

    public String getDeviceId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    public String getServerUrl() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return serverUrl;
    }

    public String getRegion() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    public String getUserToken() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userToken;
    }

    public String getUserId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    public String getAccessToken() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accessToken;
    }

    public String getDefaultText() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultText;
    }

    public int getPageSize() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageSize;
    }

    public int getRetryCount() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retryCount;
    }

    public String getPackageName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return packageName;
    }

    public String getStoreId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return storeId;
    }

    public AppBootstrap.InitCallback getInitCallback() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return initCallback;
    }

    public String getResolvedSubscribeKey() {
        long startTime = System.currentTimeMillis();
        // Resolved with FLAG_ZERO; returns the stored subscribeKey when the source is absent or
        // its appId is blank.
        String resolved = resolveSourceValue(subscribeKey, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedLogTag() {
        long startTime = System.currentTimeMillis();
        // FLAG_ONE: a non-empty appKey for the named source replaces the stored logTag.
        String resolved = resolveSourceValue(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    /**
     * 获取来源密钥（从Registry获取原数据）
     */
    public String getResolvedSecretKey() {
        long startTime = System.currentTimeMillis();
        // Same appId lookup as the other FLAG_ZERO getters; the result can differ between calls if
        // the registry changes.
        String resolved = resolveSourceValue(secretKey, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedLanguageCode() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for languageCode.
        String resolved = resolveSourceValue(languageCode, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedCountryCode() {
        long startTime = System.currentTimeMillis();
        // FLAG_ONE lookup: appKey of the named source, else the stored countryCode.
        String resolved = resolveSourceValue(countryCode, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getCurrency() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currency;
    }

    public String getResolvedCacheDir() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for cacheDir; a registered appId comes back instead of a directory
        // string when one is set.
        String resolved = resolveSourceValue(cacheDir, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedPlatform() {
        long startTime = System.currentTimeMillis();
        // FLAG_ONE lookup for platform.
        String resolved = resolveSourceValue(platform, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedBuildFlavor() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for buildFlavor.
        String resolved = resolveSourceValue(buildFlavor, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedSpecialCode() {
        long startTime = System.currentTimeMillis();
        // FLAG_ONE lookup for specialCode.
        String resolved = resolveSourceValue(specialCode, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public boolean isSessionEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionEnabled;
    }

    public String getSessionValue() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionValue;
    }

    public String getPendingValue() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pendingValue;
    }

    public List<String> getTags() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tags;
    }

    public boolean isPushEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pushEnabled;
    }

    public boolean isPremium() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return premium;
    }

    public String getCustomData() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return customData;
    }

    public String getShareTitle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shareTitle;
    }

    public String getResolvedLoginHint() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for loginHint.
        String resolved = resolveSourceValue(loginHint, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    // ==================== Getter 方法 ====================
    public String getResolvedAccountId() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for accountId; a null stored value still comes back as null when
        // nothing is registered.
        String resolved = resolveSourceValue(accountId, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getAliUserId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return aliUserId;
    }

    public String getResolvedExtraConfig() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for extraConfig.
        String resolved = resolveSourceValue(extraConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedMarketingCode() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for marketingCode.
        String resolved = resolveSourceValue(marketingCode, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public boolean isTrackingEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return trackingEnabled;
    }

    public boolean isBypassHiddenApi() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bypassHiddenApi;
    }

    @Deprecated
    public boolean isLegacyFlag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return legacyFlag;
    }

    public String getFallbackTextOrDefault() {
        long startTime = System.currentTimeMillis();
        // null and empty both count as missing here, so setFallbackText("") still yields the
        // decoded default.
        String text = TextUtils.isEmpty(fallbackText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : fallbackText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    public String getDebugTag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugTag;
    }

    public String getContainerId() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return containerId;
    }

    public String getResolvedCounterKey() {
        long startTime = System.currentTimeMillis();
        // FLAG_ZERO lookup for this class's counterKey; Params.counterKey, returned by getCounter,
        // is not touched.
        String resolved = resolveSourceValue(counterKey, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ZERO);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public String getResolvedSubtitle() {
        long startTime = System.currentTimeMillis();
        // FLAG_ONE lookup for subtitle.
        String resolved = resolveSourceValue(subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}), FLAG_ONE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolved;
    }

    public boolean isStandardMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return standardMode;
    }

    public boolean isInitialized() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return initialized;
    }

    public int getLevel() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return level;
    }

    public boolean isFeatureFlag() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return featureFlag;
    }

    public boolean isNoLogin() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return noLogin;
    }

    public String getStateLabel() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stateLabel;
    }

    public boolean isLoggedIn() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loggedIn;
    }

    public Class<? extends AdProvider> getAdProviderClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adProviderClass;
    }

    public Class<? extends AdLoader> getAdLoaderClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderClass;
    }

    public ResultCallback4 getResultCallback() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultCallback;
    }

    public AdBuilder getAdRequest() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequest;
    }

    public Class<? extends Activity> getActivityClass() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityClass;
    }

    public Listener3 getListener() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public String getClientKey() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return clientKey;
    }

    public String getAdConfigName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfigName;
    }

    public boolean isNotifyEnabled() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return notifyEnabled;
    }

    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logConfigs;
    }

    public boolean isHasAgreed() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAgreed;
    }

    public int getSortOrder() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortOrder;
    }

    public List<String> getBlockedList() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return blockedList;
    }

    public int getMaxRetries() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    public RequestParamSigner getParamSigner() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramSigner;
    }

    public boolean isStrictMode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return strictMode;
    }

    public boolean isVerbose() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return verbose;
    }

    public boolean isAutoRefresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return autoRefresh;
    }

    public Map<String, List<String>> getExtraHeaders() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraHeaders;
    }

    public List<String> getExtraHeader(String headerName) {
        long startTime = System.currentTimeMillis();
        // A plain map lookup: an unknown name gives null, not an empty list, and a map explicitly
        // set to null makes this call throw NullPointerException.
        List<String> values = extraHeaders.get(headerName);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return values;
    }

    public String getSdkVersion() {
        long startTime = System.currentTimeMillis();
        // Reads the version from AppBootstrap on each call rather than from any field of this
        // config, so two configs always report the same value.
        String sdkVersion = AppBootstrap.getSdkVersion();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkVersion;
    }

    // ==================== Setter 方法 ====================
    public void setRegion(String region) {
        long startTime = System.currentTimeMillis();
        // Changes this config in place after build(); a builder made earlier by toBuilder keeps
        // the old region.
        this.region = region;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUserToken(String userToken) {
        long startTime = System.currentTimeMillis();
        // Replaces the token in place; only configs and builders created after this call by
        // toBuilder carry the new value.
        this.userToken = userToken;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdRequest(AdBuilder adRequest) {
        long startTime = System.currentTimeMillis();
        // Replaces the stored ad request for this config only; the builder that built it keeps its
        // own reference.
        this.adRequest = adRequest;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setResultCallback(ResultCallback4 resultCallback) {
        long startTime = System.currentTimeMillis();
        // Replaces the stored callback; getResultCallback returns the new one from now on.
        this.resultCallback = resultCallback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setVerbose(boolean verbose) {
        long startTime = System.currentTimeMillis();
        // Overrides the built verbose value, including the false default; the builder's verboseSet
        // flag plays no part once the config exists.
        this.verbose = verbose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ==================== 接入参数（AdSdkManager 构建，SDK 各处读取） ====================

    /** Refreshes the SDK's configuration on request (AppBootstrap.refreshConfig). */
    public interface ConfigRefresher {
        /**
         * Called through getConfigRefresher. A fresh Params supplies a lambda that asks
         * AdConfigManager3 to load its config.
         */
        void refresh();
    }

    /** The SDK's parameters that AdSdkManager builds in (and the switches read across the SDK). */
    static class Params implements Cloneable {
        /**
         * Like most Params fields, this is package-private and set only through the builder method
         * of the same name; AppConfig has no getter for it.
         */
        String splashId;
        int channelType;
        String timeZoneId;
        String writeTimeout;
        String retryInterval;
        String packageTag;
        String imei;
        int sdkVersionCode;
        String appLabel;
        /**
         * Holds a ValueProvider reference set by componentIdSupplier; a Params clone shares the
         * same provider object.
         */
        ValueProvider<?> componentIdSupplier;
        String lastUpdateTime;
        String metaData;
        String privacyPolicyUrl;
        boolean signed;
        boolean allowed;
        List<String> defaultList;
        Class<? extends AdLoader> adProvider;
        String channelLabel;
        String platformName;
        String tokenA;
        String tokenB;
        String tokenC;
        String tokenH;
        String tokenI;
        String tokenK;
        String tokenN;
        String tokenO;
        int tokenS;
        String tokenT;
        int tokenG;
        int tokenF;

        /**
         * No builder method writes this or the following identity strings, so they stay null
         * unless code in this package assigns them.
         */
        String appId;
        String appIdValue;
        String appSid;
        String timestamp;
        String label;
        String sourceName;
        String suffix;
        String oaidProvider;
        // not set by the host's builder: goes out empty, as an unset proto3 string does
        String supportGroupPackages = StringDecoder.decode(new byte[]{}, new byte[]{});
        String trackerConfig;
        /**
         * Starts at 1. getMode returns that unless code in this package writes the field, since
         * the builder has no method for it.
         */
        int mode = 1;
        int userLevel;
        int privacyLevel;
        /**
         * Starts at -1, which getExpiryMinutes returns when nothing in the package assigns the
         * field.
         */
        int expiryMinutes = -1;
        boolean altEnabled;
        boolean bidEnabled;
        boolean disabled;
        boolean enabled;
        boolean locationEnabled;
        boolean mappingEnabled;
        boolean mappingDeferred;
        boolean policyRequired;
        boolean popupEnabled;
        boolean preLoadEnabled;
        boolean ready;
        boolean userDataReady;
        boolean sessionRefreshEnabled;
        boolean activated;
        /**
         * Null unless package code assigns it; getLogoutListener hands it back as stored.
         */
        LogoutListener logoutListener;
        /**
         * The lambda looks up AdConfigManager3's singleton only when refresh() runs, not when
         * Params is created.
         */
        ConfigRefresher configRefresher = () -> AdConfigManager3.getInstance().loadConfig();

        // the app ids/keys of the ad sources AdConfigManager4.registerAll registers (a source whose key is empty stays out)
        String refreshConfigKey;
        /**
         * Read back by getCurrentActivity; no builder method writes it.
         */
        String currentActivityKey;
        String accountServiceKey;
        String debugKey;
        String interstitialKey;
        String shareAppKey;
        String userLoggedInKey;
        String startAfterConsentKey;
        String stopTrackingKey;
        String enabledKey;
        /**
         * Separate from AppConfig's own counterKey field; getCounter returns this one, unresolved.
         */
        String counterKey;
        String userObserverKey;
        String userIdKey;
        String agreedKey;
        String initializedKey;
        String standardModeKey;

        @Override
        protected Params clone() {
            try {
                // Object.clone copies fields shallowly. The clone gets its own slots, but
                // defaultList, componentIdSupplier, logoutListener and configRefresher still point
                // at the same objects.
                return (Params) super.clone();
            } catch (CloneNotSupportedException e) {
                // Params implements Cloneable, so super.clone cannot throw this; the checked
                // exception is turned into an error instead of being declared.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts as an empty Params, but build() replaces it with the builder's own instance, so a
     * config from Builder shares this object with that builder. A config made directly through the
     * constructor keeps this fresh one.
     */
    Params params = new Params();

    public String getAppId() {
        // Params getters return fields directly, with no registry resolution and no defaults
        // beyond the Params field initializers.
        return params.appId;
    }

    public String getAppIdValue() {
        return params.appIdValue;
    }

    public String getAppSid() {
        return params.appSid;
    }

    public String getTimestamp() {
        return params.timestamp;
    }

    public String getLabel() {
        return params.label;
    }

    public String getSourceName() {
        return params.sourceName;
    }

    public String getSuffix() {
        return params.suffix;
    }

    public String getOaidProvider() {
        return params.oaidProvider;
    }

    public String getSupportGroupPackages() {
        // Returns the decoded value from the Params initializer unless package code has changed
        // it.
        return params.supportGroupPackages;
    }

    public String getTrackerConfig() {
        return params.trackerConfig;
    }

    public String getPrivacyUrl() {
        // Returns privacyPolicyUrl, the value the builder's privacyPolicyUrl method stores.
        return params.privacyPolicyUrl;
    }

    public int getMode() {
        // 1 unless package code changed it.
        return params.mode;
    }

    public int getUserLevel() {
        return params.userLevel;
    }

    public int getPrivacyLevel() {
        return params.privacyLevel;
    }

    public int getExpiryMinutes() {
        // -1 unless package code changed it.
        return params.expiryMinutes;
    }

    public boolean isAltEnabled() {
        return params.altEnabled;
    }

    public boolean isBidEnabled() {
        return params.bidEnabled;
    }

    public boolean isDisabled() {
        return params.disabled;
    }

    public boolean isEnabled() {
        return params.enabled;
    }

    public boolean isLocationEnabled() {
        return params.locationEnabled;
    }

    public boolean isMappingEnabled() {
        return params.mappingEnabled;
    }

    public boolean isMappingDeferred() {
        return params.mappingDeferred;
    }

    public boolean isPolicyRequired() {
        return params.policyRequired;
    }

    public boolean isPopupEnabled() {
        return params.popupEnabled;
    }

    public boolean isPreLoadEnabled() {
        return params.preLoadEnabled;
    }

    public boolean isReady() {
        return params.ready;
    }

    public boolean isUserDataReady() {
        return params.userDataReady;
    }

    public boolean refreshSession() {
        // Only returns the sessionRefreshEnabled flag; it starts no refresh.
        return params.sessionRefreshEnabled;
    }

    public void setActivated(boolean activated) {
        // Writes into the shared Params, so the builder that made this config, and any other
        // config built from that builder, see the new value. A toBuilder copy, which holds a
        // clone, does not.
        params.activated = activated;
    }

    public LogoutListener getLogoutListener() {
        return params.logoutListener;
    }

    public ConfigRefresher getConfigRefresher() {
        // Returns the Params lambda unless package code has replaced it; calling refresh() on it
        // runs AdConfigManager3's loadConfig.
        return params.configRefresher;
    }

    // ==================== 广告源接入参数（AdConfigManager4.registerAll 读取） ====================

    public String refreshConfig() {
        // Returns the stored key string and nothing more; it performs no refresh.
        return params.refreshConfigKey;
    }

    public String getCurrentActivity() {
        return params.currentActivityKey;
    }

    public String getAccountService() {
        return params.accountServiceKey;
    }

    /**
     * Returns a String key, not a boolean, and null when unassigned.
     */
    public String isDebug() {
        return params.debugKey;
    }

    /**
     * Returns the stored key only; nothing is shown.
     */
    public String showInterstitial() {
        return params.interstitialKey;
    }

    public String shareApp() {
        return params.shareAppKey;
    }

    public String isUserLoggedIn() {
        return params.userLoggedInKey;
    }

    public String startAfterConsent() {
        return params.startAfterConsentKey;
    }

    public String stopTracking() {
        return params.stopTrackingKey;
    }

    public String setEnabled() {
        return params.enabledKey;
    }

    public String getCounter() {
        return params.counterKey;
    }

    public String addUserObserver() {
        return params.userObserverKey;
    }

    public String setUserId() {
        return params.userIdKey;
    }

    public String setAgreed() {
        return params.agreedKey;
    }

    /**
     * Returns Params.initializedKey, unrelated to the boolean initialized field.
     */
    public String getInitializedKey() {
        return params.initializedKey;
    }

    public String getStandardModeKey() {
        return params.standardModeKey;
    }

    // ==================== 工具方法 ====================
    /**
     * 创建Builder对象
     */
    public static Builder builder() {
        long startTime = System.currentTimeMillis();
        // Equivalent to new Builder(): every field starts unset, so calling build() at once gives
        // all defaults.
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * 创建当前配置的副本
     */
    public Builder toBuilder() {
        long startTime = System.currentTimeMillis();
        // Copies each field through the public setters, which also raise every set flag, so a
        // rebuild keeps current values even when they equal Java defaults. For example, a config
        // with level -1 rebuilds with -1 marked as explicit. Lists, maps, arrays and callbacks are
        // passed by reference.
        Builder builder = new Builder()
                .setEnvironment(this.environment)
                .setDebugMode(this.debugMode)
                .setAppName(this.appName)
                .setAppVersion(this.appVersion)
                .setChannelName(this.channelName)
                .setAppKey(this.appKey)
                .setAppSecret(this.appSecret)
                .setUserAgent(this.userAgent)
                .setDeviceId(this.deviceId)
                .setServerUrl(this.serverUrl)
                .setRegion(this.region)
                .setUserToken(this.userToken)
                .setUserId(this.userId)
                .setAccessToken(this.accessToken)
                .setDefaultText(this.defaultText)
                .setPageSize(this.pageSize)
                .setRetryCount(this.retryCount)
                .setPackageName(this.packageName)
                .setStoreId(this.storeId)
                .setInitCallback(this.initCallback)
                .setSubscribeKey(this.subscribeKey)
                .setLogTag(this.logTag)
                .setSecretKey(this.secretKey)
                .setLanguageCode(this.languageCode)
                .setCountryCode(this.countryCode)
                .setCurrency(this.currency)
                .setCacheDir(this.cacheDir)
                .setPlatform(this.platform)
                .setBuildFlavor(this.buildFlavor)
                .setSpecialCode(this.specialCode)
                .setSessionEnabled(this.sessionEnabled)
                .setSessionValue(this.sessionValue)
                .setPendingValue(this.pendingValue)
                .setTags(this.tags)
                .setPushEnabled(this.pushEnabled)
                .setPremium(this.premium)
                .setCustomData(this.customData)
                .setShareTitle(this.shareTitle)
                .setLoginHint(this.loginHint)
                .setAccountId(this.accountId)
                .setAliUserId(this.aliUserId)
                .setExtraConfig(this.extraConfig)
                .setMarketingCode(this.marketingCode)
                .setTrackingEnabled(this.trackingEnabled)
                .setBypassHiddenApi(this.bypassHiddenApi)
                .setLegacyFlag(this.legacyFlag)
                .setFallbackText(this.fallbackText)
                .setDebugTag(this.debugTag)
                .setContainerId(this.containerId)
                .setCounterKey(this.counterKey)
                .setSubtitle(this.subtitle)
                .setStandardMode(this.standardMode)
                .setInitialized(this.initialized)
                .setLevel(this.level)
                .setFeatureFlag(this.featureFlag)
                .setNoLogin(this.noLogin)
                .setStateLabel(this.stateLabel)
                .setLoggedIn(this.loggedIn)
                .setAdProviderClass(this.adProviderClass)
                .setAdLoaderClass(this.adLoaderClass)
                .setResultCallback(this.resultCallback)
                .setAdRequest(this.adRequest)
                .setActivityClass(this.activityClass)
                .setListener(this.listener)
                .setClientKey(this.clientKey)
                .setAdConfigName(this.adConfigName)
                .setNotifyEnabled(this.notifyEnabled)
                .setLogConfigs(this.logConfigs)
                .setHasAgreed(this.hasAgreed)
                .setSortOrder(this.sortOrder)
                .setBlockedList(this.blockedList)
                .setMaxRetries(this.maxRetries)
                .setParamSigner(this.paramSigner)
                .setStrictMode(this.strictMode)
                .setVerbose(this.verbose)
                .setAutoRefresh(this.autoRefresh)
                .setExtraHeaders(this.extraHeaders);
        // Clones Params, so builder methods such as splashId on the new builder do not write into
        // this config; the clone is shallow.
        builder.params = this.params.clone();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602255L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    // ==================== Builder 类 ====================
    /**
     * Builder构建器类
     */
    public static class Builder {
        /**
         * Builder fields mirror AppConfig's fields and hold raw values until build() applies
         * defaults.
         */
        private int environment;
        private boolean debugMode;
        private String appName;
        private String appVersion;
        private String channelName;
        private String appKey;
        private String appSecret;
        private String userAgent;
        private String deviceId;
        private String serverUrl;
        private String region;
        private String userToken;
        private String userId;
        private String accessToken;
        private String defaultText;
        private int pageSize;
        private int retryCount;
        private String packageName;
        private String storeId;
        private AppBootstrap.InitCallback initCallback;

        private String subscribeKey;
        private String logTag;
        private String secretKey;
        private String languageCode;
        private String countryCode;
        private String currency;
        private String cacheDir;
        private String platform;
        private String buildFlavor;
        private String specialCode;
        private boolean sessionEnabled;
        private String sessionValue;
        private String pendingValue;
        private List<String> tags;
        private boolean pushEnabled;
        private boolean premium;
        private String customData;
        private String shareTitle;
        private String loginHint;

        private String accountId;
        private String aliUserId;
        private String extraConfig;

        private String marketingCode;
        private boolean trackingEnabled;
        private boolean bypassHiddenApi;
        private boolean legacyFlag;

        private String fallbackText;
        private String debugTag;
        private String containerId;
        private String counterKey;
        private String subtitle;

        private boolean standardMode;
        private boolean initialized;
        private int level;
        private boolean featureFlag;
        private boolean noLogin;
        private String stateLabel;
        private boolean loggedIn;

        private Class<? extends AdProvider> adProviderClass;
        private Class<? extends AdLoader> adLoaderClass;
        private ResultCallback4 resultCallback;
        private AdBuilder adRequest;
        private Class<? extends Activity> activityClass;
        private Listener3 listener;

        private String clientKey;
        private String adConfigName;
        private boolean notifyEnabled;
        private LogConfigE[] logConfigs;
        private boolean hasAgreed;

        private int sortOrder;
        private List<String> blockedList;
        private int maxRetries;
        private RequestParamSigner paramSigner;
        private boolean strictMode;
        private boolean verbose;
        private boolean autoRefresh;
        private Map<String, List<String>> extraHeaders;

        /**
         * One flag per setting whose default comes from a method. Each flag is raised by its
         * setter and never lowered, so once a value is set on this builder it cannot go back to
         * defaulting.
         */
        private boolean environmentSet;
        private boolean sessionEnabledSet;
        private boolean sessionValueSet;
        private boolean pendingValueSet;
        private boolean bypassHiddenApiSet;
        private boolean legacyFlagSet;
        private boolean initializedSet;
        private boolean levelSet;
        private boolean featureFlagSet;
        private boolean noLoginSet;
        private boolean loggedInSet;
        private boolean notifyEnabledSet;
        private boolean logConfigsSet;
        private boolean sortOrderSet;
        private boolean maxRetriesSet;
        private boolean strictModeSet;
        private boolean verboseSet;
        private boolean autoRefreshSet;
        private boolean extraHeadersSet;

        public Builder setEnvironment(int environment) {
            long startTime = System.currentTimeMillis();
            this.environment = environment;
            // Marks environment as explicit; without this flag, build() would replace even an
            // explicit 0 with the default 1.
            this.environmentSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            long startTime = System.currentTimeMillis();
            // No flag is raised for debugMode, since build() passes it straight through.
            this.debugMode = debugMode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppName(String appName) {
            long startTime = System.currentTimeMillis();
            this.appName = appName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            long startTime = System.currentTimeMillis();
            this.appVersion = appVersion;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setChannelName(String channelName) {
            long startTime = System.currentTimeMillis();
            this.channelName = channelName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppKey(String appKey) {
            long startTime = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            long startTime = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            long startTime = System.currentTimeMillis();
            this.userAgent = userAgent;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            long startTime = System.currentTimeMillis();
            this.deviceId = deviceId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setServerUrl(String serverUrl) {
            long startTime = System.currentTimeMillis();
            this.serverUrl = serverUrl;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602253L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRegion(String region) {
            long startTime = System.currentTimeMillis();
            this.region = region;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUserToken(String userToken) {
            long startTime = System.currentTimeMillis();
            this.userToken = userToken;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUserId(String userId) {
            long startTime = System.currentTimeMillis();
            this.userId = userId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            long startTime = System.currentTimeMillis();
            this.accessToken = accessToken;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDefaultText(String defaultText) {
            long startTime = System.currentTimeMillis();
            this.defaultText = defaultText;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPageSize(int pageSize) {
            long startTime = System.currentTimeMillis();
            this.pageSize = pageSize;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPackageName(String packageName) {
            long startTime = System.currentTimeMillis();
            this.packageName = packageName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStoreId(String storeId) {
            long startTime = System.currentTimeMillis();
            this.storeId = storeId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInitCallback(AppBootstrap.InitCallback initCallback) {
            long startTime = System.currentTimeMillis();
            this.initCallback = initCallback;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSubscribeKey(String subscribeKey) {
            long startTime = System.currentTimeMillis();
            this.subscribeKey = subscribeKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLogTag(String logTag) {
            long startTime = System.currentTimeMillis();
            this.logTag = logTag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            long startTime = System.currentTimeMillis();
            this.secretKey = secretKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLanguageCode(String languageCode) {
            long startTime = System.currentTimeMillis();
            this.languageCode = languageCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            long startTime = System.currentTimeMillis();
            this.countryCode = countryCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCurrency(String currency) {
            long startTime = System.currentTimeMillis();
            this.currency = currency;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCacheDir(String cacheDir) {
            long startTime = System.currentTimeMillis();
            this.cacheDir = cacheDir;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPlatform(String platform) {
            long startTime = System.currentTimeMillis();
            this.platform = platform;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBuildFlavor(String buildFlavor) {
            long startTime = System.currentTimeMillis();
            this.buildFlavor = buildFlavor;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSpecialCode(String specialCode) {
            long startTime = System.currentTimeMillis();
            this.specialCode = specialCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSessionEnabled(boolean sessionEnabled) {
            long startTime = System.currentTimeMillis();
            this.sessionEnabled = sessionEnabled;
            // Raising the flag lets setSessionEnabled(false) override the true default.
            this.sessionEnabledSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSessionValue(String sessionValue) {
            long startTime = System.currentTimeMillis();
            this.sessionValue = sessionValue;
            // The flag keeps an explicit null; without it, build() would decode the default.
            this.sessionValueSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPendingValue(String pendingValue) {
            long startTime = System.currentTimeMillis();
            this.pendingValue = pendingValue;
            this.pendingValueSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTags(List<String> tags) {
            long startTime = System.currentTimeMillis();
            this.tags = tags;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPushEnabled(boolean pushEnabled) {
            long startTime = System.currentTimeMillis();
            this.pushEnabled = pushEnabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setPremium(boolean premium) {
            long startTime = System.currentTimeMillis();
            this.premium = premium;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCustomData(String customData) {
            long startTime = System.currentTimeMillis();
            this.customData = customData;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            long startTime = System.currentTimeMillis();
            this.shareTitle = shareTitle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoginHint(String loginHint) {
            long startTime = System.currentTimeMillis();
            this.loginHint = loginHint;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // ========== Builder 方法 ==========
        public Builder setAccountId(String accountId) {
            long startTime = System.currentTimeMillis();
            this.accountId = accountId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAliUserId(String aliUserId) {
            long startTime = System.currentTimeMillis();
            this.aliUserId = aliUserId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraConfig(String extraConfig) {
            long startTime = System.currentTimeMillis();
            this.extraConfig = extraConfig;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMarketingCode(String marketingCode) {
            long startTime = System.currentTimeMillis();
            this.marketingCode = marketingCode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setTrackingEnabled(boolean trackingEnabled) {
            long startTime = System.currentTimeMillis();
            this.trackingEnabled = trackingEnabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBypassHiddenApi(boolean bypassHiddenApi) {
            long startTime = System.currentTimeMillis();
            this.bypassHiddenApi = bypassHiddenApi;
            this.bypassHiddenApiSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        @Deprecated
        public Builder setLegacyFlag(boolean legacyFlag) {
            long startTime = System.currentTimeMillis();
            this.legacyFlag = legacyFlag;
            this.legacyFlagSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setFallbackText(String fallbackText) {
            long startTime = System.currentTimeMillis();
            this.fallbackText = fallbackText;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setDebugTag(String debugTag) {
            long startTime = System.currentTimeMillis();
            this.debugTag = debugTag;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setContainerId(String containerId) {
            long startTime = System.currentTimeMillis();
            this.containerId = containerId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setCounterKey(String counterKey) {
            long startTime = System.currentTimeMillis();
            this.counterKey = counterKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            long startTime = System.currentTimeMillis();
            this.subtitle = subtitle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStandardMode(boolean standardMode) {
            long startTime = System.currentTimeMillis();
            this.standardMode = standardMode;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setInitialized(boolean initialized) {
            long startTime = System.currentTimeMillis();
            this.initialized = initialized;
            this.initializedSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLevel(int level) {
            long startTime = System.currentTimeMillis();
            this.level = level;
            // With the flag raised, setLevel(0) builds with 0; without it, build() would use -1.
            this.levelSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setFeatureFlag(boolean featureFlag) {
            long startTime = System.currentTimeMillis();
            this.featureFlag = featureFlag;
            this.featureFlagSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setNoLogin(boolean noLogin) {
            long startTime = System.currentTimeMillis();
            this.noLogin = noLogin;
            this.noLoginSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStateLabel(String stateLabel) {
            long startTime = System.currentTimeMillis();
            this.stateLabel = stateLabel;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLoggedIn(boolean loggedIn) {
            long startTime = System.currentTimeMillis();
            this.loggedIn = loggedIn;
            this.loggedInSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdProviderClass(Class<? extends AdProvider> adProviderClass) {
            long startTime = System.currentTimeMillis();
            this.adProviderClass = adProviderClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdLoaderClass(Class<? extends AdLoader> adLoaderClass) {
            long startTime = System.currentTimeMillis();
            this.adLoaderClass = adLoaderClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setResultCallback(ResultCallback4 resultCallback) {
            long startTime = System.currentTimeMillis();
            this.resultCallback = resultCallback;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdRequest(AdBuilder adRequest) {
            long startTime = System.currentTimeMillis();
            this.adRequest = adRequest;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setActivityClass(Class<? extends Activity> activityClass) {
            long startTime = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setListener(Listener3 listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setClientKey(String clientKey) {
            long startTime = System.currentTimeMillis();
            this.clientKey = clientKey;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAdConfigName(String adConfigName) {
            long startTime = System.currentTimeMillis();
            this.adConfigName = adConfigName;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setNotifyEnabled(boolean notifyEnabled) {
            long startTime = System.currentTimeMillis();
            this.notifyEnabled = notifyEnabled;
            this.notifyEnabledSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            // The flag is raised even for null, though the default is also null, so the built
            // result is the same either way.
            this.logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setHasAgreed(boolean hasAgreed) {
            long startTime = System.currentTimeMillis();
            this.hasAgreed = hasAgreed;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSortOrder(int sortOrder) {
            long startTime = System.currentTimeMillis();
            this.sortOrder = sortOrder;
            this.sortOrderSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setBlockedList(List<String> blockedList) {
            long startTime = System.currentTimeMillis();
            this.blockedList = blockedList;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            long startTime = System.currentTimeMillis();
            this.maxRetries = maxRetries;
            this.maxRetriesSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setParamSigner(RequestParamSigner paramSigner) {
            long startTime = System.currentTimeMillis();
            this.paramSigner = paramSigner;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setStrictMode(boolean strictMode) {
            long startTime = System.currentTimeMillis();
            this.strictMode = strictMode;
            // The flag lets setStrictMode(false) override the true default.
            this.strictModeSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            long startTime = System.currentTimeMillis();
            this.verbose = verbose;
            this.verboseSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setAutoRefresh(boolean autoRefresh) {
            long startTime = System.currentTimeMillis();
            this.autoRefresh = autoRefresh;
            this.autoRefreshSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setExtraHeaders(Map<String, List<String>> extraHeaders) {
            long startTime = System.currentTimeMillis();
            this.extraHeaders = extraHeaders;
            // The flag keeps an explicit null as null; unset gives a new empty map.
            this.extraHeadersSet = true;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // ==================== 接入参数 ====================
        private Params params = new Params();

        public Builder splashId(String splashId) {
            // Builder methods from here on write straight into the builder's Params, which build()
            // hands to the config without copying, so calling them after build() changes that
            // config too.
            params.splashId = splashId;
            return this;
        }

        public Builder channelType(int channelType) {
            // Stored in Params; AppConfig has no getter for channelType.
            params.channelType = channelType;
            return this;
        }

        public Builder timeZoneId(String timeZoneId) {
            params.timeZoneId = timeZoneId;
            return this;
        }

        public Builder writeTimeout(String writeTimeout) {
            params.writeTimeout = writeTimeout;
            return this;
        }

        public Builder retryInterval(String retryInterval) {
            params.retryInterval = retryInterval;
            return this;
        }

        public Builder packageTag(String packageTag) {
            params.packageTag = packageTag;
            return this;
        }

        public Builder imei(String imei) {
            // Overwrites Params.imei; a second call keeps only the last value.
            params.imei = imei;
            return this;
        }

        /** the app's channel (read from the APK) */
        public Builder networkType(String channel) {
            // Forwards to setChannelName, so the value lands in the top-level channelName field,
            // not in Params, and is resolved like any channelName.
            return setChannelName(channel);
        }

        public Builder sdkVersionCode(int sdkVersionCode) {
            params.sdkVersionCode = sdkVersionCode;
            return this;
        }

        public Builder appLabel(String appLabel) {
            params.appLabel = appLabel;
            return this;
        }

        public Builder componentIdSupplier(ValueProvider<?> componentIdSupplier) {
            // Keeps the provider reference; a later toBuilder clone still shares it.
            params.componentIdSupplier = componentIdSupplier;
            return this;
        }

        public Builder lastUpdateTime(String lastUpdateTime) {
            params.lastUpdateTime = lastUpdateTime;
            return this;
        }

        public Builder metaData(String metaData) {
            params.metaData = metaData;
            return this;
        }

        public Builder privacyPolicyUrl(String privacyPolicyUrl) {
            params.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder signed(boolean signed) {
            params.signed = signed;
            return this;
        }

        public Builder allowed(boolean allowed) {
            params.allowed = allowed;
            return this;
        }

        public Builder defaultList(List<String> defaultList) {
            // Stores the caller's list without copying.
            params.defaultList = defaultList;
            return this;
        }

        public Builder adProvider(Class<? extends AdLoader> adProvider) {
            // Fills Params.adProvider, separate from the adLoaderClass field set by
            // setAdLoaderClass, even though both hold AdLoader classes.
            params.adProvider = adProvider;
            return this;
        }

        public Builder channelLabel(String channelLabel) {
            params.channelLabel = channelLabel;
            return this;
        }

        public Builder platformName(String platformName) {
            params.platformName = platformName;
            return this;
        }

        public Builder tokenA(String token) {
            // Each token method overwrites one Params field with no check; calling it twice keeps
            // the last value.
            params.tokenA = token;
            return this;
        }

        public Builder tokenB(String token) {
            params.tokenB = token;
            return this;
        }

        public Builder tokenC(String token) {
            params.tokenC = token;
            return this;
        }

        public Builder tokenH(String token) {
            params.tokenH = token;
            return this;
        }

        public Builder tokenI(String token) {
            params.tokenI = token;
            return this;
        }

        public Builder tokenK(String token) {
            params.tokenK = token;
            return this;
        }

        public Builder tokenN(String token) {
            params.tokenN = token;
            return this;
        }

        public Builder tokenO(String token) {
            params.tokenO = token;
            return this;
        }

        public Builder tokenS(int token) {
            // Int token stored in Params; 0 when never called.
            params.tokenS = token;
            return this;
        }

        public Builder tokenT(String token) {
            params.tokenT = token;
            return this;
        }

        public Builder tokenG(int token) {
            params.tokenG = token;
            return this;
        }

        public Builder tokenF(int token) {
            params.tokenF = token;
            return this;
        }

        public AppConfig build() {
            long startTime = System.currentTimeMillis();
            // Each line below takes the explicit value when its flag is up and otherwise calls the
            // matching public default method. Example: a builder with only setLevel(3) builds
            // environment 1, level 3, sessionEnabled true, strictMode true, maxRetries 0 and an
            // empty header map.
            int environmentFinal = environmentSet ? environment : defaultEnvironment();
            boolean sessionEnabledFinal = sessionEnabledSet ? sessionEnabled : defaultSessionEnabled();
            String sessionValueFinal = sessionValueSet ? sessionValue : defaultSessionValue();
            String pendingValueFinal = pendingValueSet ? pendingValue : defaultPendingValue();
            boolean bypassHiddenApiFinal = bypassHiddenApiSet ? bypassHiddenApi : defaultBypassHiddenApi();
            boolean legacyFlagFinal = legacyFlagSet ? legacyFlag : defaultLegacyFlag();

            boolean initializedFinal = initializedSet ? initialized : defaultInitialized();
            int levelFinal = levelSet ? level : defaultLevel();
            boolean featureFlagFinal = featureFlagSet ? featureFlag : defaultFeatureFlag();
            boolean noLoginFinal = noLoginSet ? noLogin : defaultNoLogin();
            boolean loggedInFinal = loggedInSet ? loggedIn : defaultLoggedIn();
            boolean notifyEnabledFinal = notifyEnabledSet ? notifyEnabled : defaultNotifyEnabled();
            // logConfigs ends up null either way unless an array was set.
            LogConfigE[] logConfigsFinal = logConfigsSet ? logConfigs : defaultLogConfigs();

            int sortOrderFinal = sortOrderSet ? sortOrder : defaultSortOrder();
            int maxRetriesFinal = maxRetriesSet ? maxRetries : defaultMaxRetries();
            boolean strictModeFinal = strictModeSet ? strictMode : defaultStrictMode();
            boolean verboseFinal = verboseSet ? verbose : defaultVerbose();
            boolean autoRefreshFinal = autoRefreshSet ? autoRefresh : defaultAutoRefresh();
            // Unset header maps are created here, one new map per build() call.
            Map<String, List<String>> extraHeadersFinal = extraHeadersSet ? extraHeaders : defaultExtraHeaders();

            // Fields without flags go in as they stand on the builder, so unset strings are null
            // and unset ints are 0.
            AppConfig config = new AppConfig(
                environmentFinal,
                debugMode,
                appName,
                appVersion,
                channelName,
                appKey,
                appSecret,
                userAgent,
                deviceId,
                serverUrl,
                region,
                userToken,
                userId,
                accessToken,
                defaultText,
                pageSize,
                retryCount,
                packageName,
                storeId,
                initCallback,
                subscribeKey,
                logTag,
                secretKey,
                languageCode,
                countryCode,
                currency,
                cacheDir,
                platform,
                buildFlavor,
                specialCode,
                sessionEnabledFinal,
                sessionValueFinal,
                pendingValueFinal,
                tags,
                pushEnabled,
                premium,
                customData,
                shareTitle,
                loginHint,
                accountId,
                aliUserId,
                extraConfig,
                marketingCode,
                trackingEnabled,
                bypassHiddenApiFinal,
                legacyFlagFinal,
                fallbackText,
                debugTag,
                containerId,
                counterKey,
                subtitle,
                standardMode,
                initializedFinal,
                levelFinal,
                featureFlagFinal,
                noLoginFinal,
                stateLabel,
                loggedInFinal,
                adProviderClass,
                adLoaderClass,
                resultCallback,
                adRequest,
                activityClass,
                listener,
                clientKey,
                adConfigName,
                notifyEnabledFinal,
                logConfigsFinal,
                hasAgreed,
                sortOrderFinal,
                blockedList,
                maxRetriesFinal,
                paramSigner,
                strictModeFinal,
                verboseFinal,
                autoRefreshFinal,
                extraHeadersFinal
            );
            // Hands over the builder's Params without a copy: two build() calls on one builder
            // return configs sharing one Params, and later builder calls such as tokenA change
            // both.
            config.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        @Override
        public String toString() {
            long startTime = System.currentTimeMillis();
            // Lists the builder's raw fields, not the built values, so an unset level shows 0
            // rather than -1, and Params is left out. Arrays.deepToString prints the log configs
            // element by element, or null. appSecret, userToken, accessToken and the other key
            // fields go into the text as stored.
            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + environment
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appVersion + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret + StringDecoder.decode(new byte[]{}, new byte[]{}) + userAgent + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + serverUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + region + StringDecoder.decode(new byte[]{}, new byte[]{}) + userToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + accessToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultText + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageSize +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + storeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + initCallback +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + subscribeKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + languageCode +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + countryCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + currency + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheDir + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + buildFlavor + StringDecoder.decode(new byte[]{}, new byte[]{}) + specialCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionEnabled +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + tags +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + pushEnabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + premium + StringDecoder.decode(new byte[]{}, new byte[]{}) + customData +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + loginHint +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + accountId + StringDecoder.decode(new byte[]{}, new byte[]{}) + aliUserId + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraConfig +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + marketingCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + trackingEnabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + bypassHiddenApi +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyFlag + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackText + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugTag +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + containerId + StringDecoder.decode(new byte[]{}, new byte[]{}) + counterKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + standardMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + initialized + StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + featureFlag + StringDecoder.decode(new byte[]{}, new byte[]{}) + noLogin + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateLabel +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loggedIn + StringDecoder.decode(new byte[]{}, new byte[]{}) + adProviderClass + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderClass +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequest + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + listener + StringDecoder.decode(new byte[]{}, new byte[]{}) + clientKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigName +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + notifyEnabled + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs) + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasAgreed +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sortOrder + StringDecoder.decode(new byte[]{}, new byte[]{}) + blockedList + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetries +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + paramSigner + StringDecoder.decode(new byte[]{}, new byte[]{}) + strictMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + verbose +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRefresh + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraHeaders + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602254L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return text;
        }
    }

    /** Where the SDK puts files on shared storage: the public directory downloaded apks go to (DownloadHelper). */
    public static final class Storage {
        /**
         * Holds the platform's name for the public downloads directory, not a resolved path;
         * callers combine it with a storage root, for example through
         * Environment.getExternalStoragePublicDirectory.
         */
        public static final String publicDir = android.os.Environment.DIRECTORY_DOWNLOADS;
    }
}
