/*
 * Builds the application-wide AppConfig that the ad SDK starts with, once, and hands the same
 * instance back on later calls. The single AdSdkManager comes from a nested holder class.
 * getOrCreateSdk fills the builder from the caller's SdkInitConfig, static SdkConfigKeys values,
 * device and channel helpers, and the log categories that getEnabledLogConfigs picks from the
 * caller's flag set. Only the first call's SdkInitConfig is used, because later calls skip the
 * builder and return the cached object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.yao.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkManager {
    /**
     * Same object as the holder's instance, so both getInstance methods return one manager.
     */
    private static final AdSdkManager INSTANCE = SingletonHolder.getInstance();
    /**
     * Cached result of getOrCreateSdk; null until the first call builds it.
     */
    private AppConfig configProvider;

    /**
     * Turns each enabled flag into its log category, in a fixed order. A null flag set falls back
     * to ad-load and ad-source logging only, but a non-null set with every flag off yields an
     * empty array, not that fallback. Example: with only the push and behavior flags on, the
     * result is {BEHAVIOR, PUSH}, because BEHAVIOR is checked first.
     */
    private LogConfigE[] getEnabledLogConfigs(FlagSet config) {
        if (config == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> list = new ArrayList();
        if (config.isUserTagEnabled()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (config.isAdStatUploadEnabled()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (config.isAdStatistLogEnabled()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (config.isRecordAdShowCountEnabled()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (config.isAdLoadEnabled()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (config.isHighEcpmEnabled()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (config.isNetRequestEnabled()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (config.isInnerSensorsDataEnabled()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (config.isWindControlEnabled()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (config.isBehaviorEnabled()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (config.isAdSourceEnabled()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (config.isPushEnabled()) {
            list.add(LogConfigE.PUSH);
        }
        if (config.isAdLoaderInterceptEnabled()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        return (LogConfigE[]) list.toArray(new LogConfigE[0]);
    }

    /**
     * Holds the one constructed manager; its class initialisation runs the private constructor
     * exactly once.
     */
    public static class SingletonHolder {
        private static final AdSdkManager INSTANCE = new AdSdkManager();

        private SingletonHolder() {
        }

        public static AdSdkManager getInstance() {
            return INSTANCE;
        }
    }

    private AdSdkManager() {
    }

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the cached config if one exists; otherwise it builds one from the argument plus
     * fixed keys. Channel type is 0 for the alternate variant, 2 for the default variant and 1
     * otherwise, and the alternate check wins when both hold.
     */
    public AppConfig getOrCreateSdk(@NonNull SdkInitConfig config) {
        if (this.configProvider == null) {
            // tokenG is 1 in test mode, else 0. The log categories come from config.logFlags, so a
            // null flag set selects the default ad-load and ad-source pair.
            this.configProvider = AppConfig.builder()
                    .splashId(config.splashId)
                    .channelType(DeviceInfoHelper.isAltVariant() ? 0 : DeviceInfoHelper.isDefaultVariant() ? 2 : 1)
                    .timeZoneId(SdkConfigKeys.timeZoneId)
                    .writeTimeout(SdkConfigKeys.writeTimeout)
                    .retryInterval(SdkConfigKeys.bundleId)
                    .packageTag(SdkConfigKeys.bundleId)
                    .tokenK(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .imei(SdkConfigKeys.imei)
                    .networkType(ApkChannelReader.getChannel(AppUtils4.getApplication()))
                    .tokenS(SdkConfigKeys.tokenS)
                    .tokenT(SdkConfigKeys.tokenT)
                    .sdkVersionCode(SdkConfigKeys.sdkVersionCode)
                    .appLabel(AppUtils4.getApplication().getResources().getString(R.string.app_name))
                    .componentIdSupplier(() -> ComponentManager.Companion.getInstance().getComponentProvider().getComponentId())
                    .setAppName(SdkConfigKeys.appName)
                    .tokenA(SdkConfigKeys.tokenA)
                    .tokenB(SdkConfigKeys.tokenB)
                    .tokenC(SdkConfigKeys.tokenC)
                    .tokenH(SdkConfigKeys.tokenH)
                    .tokenI(SdkConfigKeys.tokenI)
                    .tokenN(SdkConfigKeys.tokenN)
                    .lastUpdateTime(SdkConfigKeys.lastUpdateTime)
                    .metaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .tokenO(SdkConfigKeys.tokenO)
                    .privacyPolicyUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setDeviceId(config.deviceId)
                    .setDebugMode(DebugConfig.isDebug())
                    .signed(true)
                    .setAdProviderClass(EventTracker.class)
                    .allowed(ConfigUtils.isAllowed())
                    .tokenG(ConfigUtils.isTestMode() ? 1 : 0)
                    .tokenF(0)
                    .defaultList(ConfigUtils.getDefaultList())
                    .setListener(new InitChecker())
                    .adProvider(config.adProvider)
                    .channelLabel(EnvironmentChecker.getChannelLabel(AppUtils4.getApplication()))
                    .platformName(EnvironmentChecker.getPlatformName())
                    .setLogConfigs(getEnabledLogConfigs(config.logFlags))
                    .build();
        }
        return this.configProvider;
    }
}
