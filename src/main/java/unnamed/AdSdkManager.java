package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.yao.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdSdkManager {
    private static final AdSdkManager INSTANCE = SingletonHolder.getInstance();
    private AdConfigProvider configProvider;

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

    public AdConfigProvider getOrCreateSdk(@NonNull SdkInitConfig config) {
        if (this.configProvider == null) {
            this.configProvider = AdConfigProvider.builder()
                    .splashId(config.splashId)
                    .channelType(DeviceInfoHelper.isAltVariant() ? 0 : DeviceInfoHelper.isDefaultChannel() ? 2 : 1)
                    .timeZoneId(SdkConfigKeys.TIME_ZONE_ID)
                    .writeTimeout(SdkConfigKeys.WRITE_TIMEOUT)
                    .retryInterval(SdkConfigKeys.PACKAGE_TAG)
                    .packageTag(SdkConfigKeys.PACKAGE_TAG)
                    .tokenK(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .imei(SdkConfigKeys.IMEI)
                    .networkType(ApkChannelReader.getChannel(AppUtils4.getApplication()))
                    .tokenS(SdkConfigKeys.TOKEN_S)
                    .tokenT(SdkConfigKeys.TOKEN_T)
                    .sdkVersionCode(SdkConfigKeys.SDK_VERSION_CODE)
                    .appLabel(AppUtils4.getApplication().getResources().getString(R.string.app_name))
                    .componentIdSupplier(() -> ComponentManager.Companion.getInstance().getComponentProvider().getComponentId())
                    .appName(SdkConfigKeys.APP_NAME)
                    .tokenA(SdkConfigKeys.TOKEN_A)
                    .tokenB(SdkConfigKeys.TOKEN_B)
                    .tokenC(SdkConfigKeys.TOKEN_C)
                    .tokenH(SdkConfigKeys.TOKEN_H)
                    .tokenI(SdkConfigKeys.TOKEN_I)
                    .tokenN(SdkConfigKeys.TOKEN_N)
                    .lastUpdateTime(SdkConfigKeys.LAST_UPDATE_TIME)
                    .metaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .tokenO(SdkConfigKeys.TOKEN_O)
                    .privacyPolicyUrl(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .deviceId(config.deviceId)
                    .debugMode(DebugConfig.isDebug())
                    .signed(true)
                    .eventTracker(EventTracker.class)
                    .allowed(ConfigUtils.isAllowed())
                    .tokenG(ConfigUtils.isTestMode() ? 1 : 0)
                    .tokenF(0)
                    .defaultList(ConfigUtils.getDefaultList())
                    .initChecker(new InitChecker())
                    .adProvider(config.adProvider)
                    .channelLabel(EnvironmentChecker.getChannelLabel(AppUtils4.getApplication()))
                    .platformName(EnvironmentChecker.getPlatformName())
                    .logConfigs(getEnabledLogConfigs(config.logFlags))
                    .build();
        }
        return this.configProvider;
    }
}
