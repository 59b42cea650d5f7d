package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.List;

/**
 * The SDK's own parameters as a module ({@link ModuleRegistry#getModule}): ids, channel, versions,
 * environment and privacy switches for the requests and reports, and the SDK's event tracking.
 * Registered with its implementation {@link SdkConfigImpl} by {@link AdClassRegistrar}.
 */
public interface AdService extends ApplicationContextProvider {

    int getMode();

    int getServerMode();

    int getState();

    boolean isDebug();

    boolean isDisabled();

    @Nullable
    Class<? extends AdProvider> getProviderClass();

    String getAppId();

    String getProductId();

    String getChannel();

    String getSubChannel();

    String getSourceId();

    String getLaunchSource();

    String getOptionalTag();

    String getExtraInfo();

    String getSdkName();

    String getSdkVersionName();

    int getSDKVersionCode();

    String getSecretKey();

    String getKeyId();

    String getDeviceId();

    /** the user id the host set; DeviceReporter puts it in place of the product/channel pair when set */
    String getUserId();

    /** the app's own name the host set; DeviceReporter puts it in place of the product/channel pair when set */
    String getAltName();

    String getCustomDeviceId();

    String getExtraDeviceId();

    String getDeviceIdKey();

    boolean useFixedDeviceId();

    boolean isAndroidIdDisabled();

    boolean isImeiDisabled();

    boolean isUploadPaused();

    boolean isAdReady();

    List<String> getWhitelist();

    void trackEvent(String event, JSONObject properties);

    void logEvent(String event, JSONObject properties);

    void reportError(JSONObject details);
}
