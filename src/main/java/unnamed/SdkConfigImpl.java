package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * The {@link AdService} module: reads the parameters the host built into {@link AppConfig}
 * ({@link AppBootstrap#getConfig()}) and sends the SDK's events through {@link AnalyticsTracker}.
 */
public class SdkConfigImpl extends BaseApplicationHolder implements AdService {

    @Nullable
    private static AppConfig config() {
        return AppBootstrap.getConfig();
    }

    @Override
    public int getMode() {
        AppConfig config = config();
        return config != null ? config.getMode() : 1;
    }

    @Override
    public int getServerMode() {
        return getMode();
    }

    @Override
    public int getState() {
        return getMode();
    }

    @Override
    public boolean isDebug() {
        AppConfig config = config();
        return config != null && config.isDebugMode();
    }

    @Override
    public boolean isDisabled() {
        AppConfig config = config();
        return config != null && config.isDisabled();
    }

    @Nullable
    @Override
    public Class<? extends AdProvider> getProviderClass() {
        AppConfig config = config();
        return config != null ? config.getAdProviderClass() : null;
    }

    @Override
    public String getAppId() {
        AppConfig config = config();
        return config != null ? config.getAppId() : null;
    }

    @Override
    public String getProductId() {
        AppConfig config = config();
        return config != null ? config.getAppIdValue() : null;
    }

    @Override
    public String getChannel() {
        AppConfig config = config();
        return config != null ? config.getResolvedChannelName() : null;
    }

    /** the channel label the host read for its build */
    @Override
    public String getSubChannel() {
        AppConfig config = config();
        return config != null ? config.params.channelLabel : null;
    }

    /** the platform the app was installed from */
    @Override
    public String getSourceId() {
        AppConfig config = config();
        return config != null ? config.params.platformName : null;
    }

    @Override
    public String getLaunchSource() {
        AppConfig config = config();
        return config != null ? config.getSourceName() : null;
    }

    @Override
    public String getOptionalTag() {
        AppConfig config = config();
        return config != null ? config.params.packageTag : null;
    }

    @Override
    public String getExtraInfo() {
        AppConfig config = config();
        return config != null ? config.getCustomData() : null;
    }

    @Override
    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSdkVersionName() {
        AppConfig config = config();
        return config != null ? config.getSdkVersion() : null;
    }

    @Override
    public int getSDKVersionCode() {
        AppConfig config = config();
        return config != null ? config.params.sdkVersionCode : 0;
    }

    @Override
    public String getSecretKey() {
        AppConfig config = config();
        return config != null ? config.getResolvedSecretKey() : null;
    }

    @Override
    public String getKeyId() {
        AppConfig config = config();
        return config != null ? config.getResolvedAppKey() : null;
    }

    /** the device id the host handed in; callers fall back to the device's own id when empty */
    @Override
    public String getDeviceId() {
        AppConfig config = config();
        return config != null ? config.getDeviceId() : null;
    }

    @Override
    public String getUserId() {
        AppConfig config = config();
        return config != null ? config.getUserId() : null;
    }

    @Override
    public String getAltName() {
        AppConfig config = config();
        return config != null ? config.getAppName() : null;
    }

    @Override
    public String getCustomDeviceId() {
        return getDeviceId();
    }

    @Override
    public String getExtraDeviceId() {
        AppConfig config = config();
        return config != null ? config.params.imei : null;
    }

    /** the manifest meta-data key a debug build may set its device id under */
    @Override
    public String getDeviceIdKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** test builds report under one fixed device id */
    @Override
    public boolean useFixedDeviceId() {
        AppConfig config = config();
        return config != null && config.params.tokenG == 1;
    }

    /** a product the server does not allow to read device ids reads neither IMEI nor Android id */
    @Override
    public boolean isAndroidIdDisabled() {
        AppConfig config = config();
        return config != null && !config.params.allowed;
    }

    @Override
    public boolean isImeiDisabled() {
        return isAndroidIdDisabled();
    }

    @Override
    public boolean isUploadPaused() {
        AppConfig config = config();
        return config != null && config.params.tokenF != 0;
    }

    @Override
    public boolean isAdReady() {
        AppConfig config = config();
        return config != null && config.isReady();
    }

    @Override
    public List<String> getWhitelist() {
        AppConfig config = config();
        List<String> list = config != null ? config.params.defaultList : null;
        return list != null ? list : Collections.<String>emptyList();
    }

    @Override
    public void trackEvent(String event, JSONObject properties) {
        AnalyticsTracker.getInstance().trackEvent(event, properties);
    }

    @Override
    public void logEvent(String event, JSONObject properties) {
        AnalyticsTracker.getInstance().trackEvent(event, properties);
    }

    @Override
    public void reportError(JSONObject details) {
        AnalyticsTracker.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), details);
    }
}
