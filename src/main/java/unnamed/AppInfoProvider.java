package unnamed;

import android.app.Application;

/**
 * 宿主应用信息的提供者，由 {@link AppInfoImpl} 实现
 */
public interface AppInfoProvider {
    String getAppId();

    String getAppSecret();

    int getEnvironmentType();

    String getChannelName();

    int getPlatformType();

    Application getApplication();

    String getVersionName();

    String getDeviceId();

    String getUserAgent();

    String getBuildType();

    String getSecretKey();

    String getBaseUrl();

    String getFallbackUrl();

    String getProxyHost();

    int getVersionCode();

    String getAndroidId();

    String getDeviceModel();

    String getExtraInfo();

    String getExtraTag();

    String getExtraLabel();

    String getExtraNote();

    String getReferer();

    String getCookie();

    String getLanguage();

    String getRegion();

    String getCountryCode();

    String getCarrier();

    String getMacAddress();

    String getImei();

    String getOaid();

    String getHeaderValue();

    String getNetworkType();

    String getScreenSize();

    String getOsVersion();

    String getSdkVersion();

    String getProtocolVersion();

    String getSignature();

    String getPackageName();

    String getBrand();

    String getManufacturer();

    String getHardware();

    String getFingerprint();

    long getCacheDurationMillis();

    int getPageSize();

    String getLocale();

    Float getDensity();

    String getTimeZone();

    String getAbi();

    String getKernelVersion();

    String getBootId();

    String getSerial();

    String getDisplayName();

    String getIpAddress();

    String getWifiName();

    String getWifiMac();

    String getBluetoothName();

    String getSimOperator();

    String getAuthToken();

    String getUploadUrl();

    String getLogTag();

    String getCharset();

    String getLocationCity();

    String getCityCode();

    String getSignKey();

    String getPostalCode();

    String getReserved();

    String getProvider();
}
