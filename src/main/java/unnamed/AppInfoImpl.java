/*
 * Supplies a fixed set of application and device values to whatever reads an AppInfoProvider. Most
 * string values are produced on each call by StringDecoder.decode from two byte arrays. Numeric
 * values are read from AppConfig3.Defaults and SdkConstants, and the channel name is looked up in
 * the app's manifest meta-data under a decoded key. Many getters return a constant "" and a few
 * return null, so callers must handle both. getUserAgent depends on getFallbackUrl, so the two
 * cannot be changed independently.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;

public class AppInfoImpl implements AppInfoProvider {

    /**
     * The Application passed to the constructor, stored as given without a null check and handed
     * back by getApplication.
     */
    private Application application;
    public AppInfoImpl(Application application) {
        this.application = application;
    }

    @Override
    public String getAppId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getAppSecret() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getEnvironmentType() {
        // Reads the static field at every call, so a change to AppConfig3.Defaults.portOffset made
        // before this call is reflected in the result.
        return AppConfig3.Defaults.portOffset;
    }

    @Override
    public String getChannelName() {
        // MetaDataUtils.getMetaDataInApp reads application-level meta-data from the manifest, so
        // the result depends on the installed package and is not cached here.
        return MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getPlatformType() {
        return SdkConstants.platformType;
    }

    @Override
    public Application getApplication() {
        return application;
    }



    @Override
    public String getVersionName() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getDeviceId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUserAgent() {
        // The value is decoded twice, once for this emptiness test and once for the return; when
        // the test sees null or an empty string, the result comes from getFallbackUrl instead.
        if(TextUtils.isEmpty(StringDecoder.decode(new byte[]{},
                new byte[]{}))){
            return getFallbackUrl();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBuildType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSecretKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getFallbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getProxyHost() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public int getVersionCode() {
        // Like getPlatformType, this reads a static field of SdkConstants on each call rather than
        // keeping a copy.
        return SdkConstants.versionCode;
    }

    @Override
    public String getAndroidId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDeviceModel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getExtraInfo() {
        // Many of the remaining getters return a constant empty string, while getCookie,
        // getMacAddress, getDensity and getPostalCode return null, so a caller that treats "" and
        // null alike must check for both.
        return "";
    }

    @Override
    public String getExtraTag() {
        return "";
    }

    @Override
    public String getExtraLabel() {
        return "";
    }

    @Override
    public String getExtraNote() {
        return "";
    }

    @Override
    public String getReferer() {
        return "";
    }

    @Override
    public String getCookie() {
        // Unlike the neighbouring getters, this returns null rather than an empty string.
        return null;
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public String getRegion() {
        return "";
    }

    @Override
    public String getCountryCode() {
        return "";
    }

    @Override
    public String getCarrier() {
        return "";
    }

    @Override
    public String getMacAddress() {
        return null;
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getOaid() {
        return "";
    }

    @Override
    public String getHeaderValue() {
        return "";
    }

    @Override
    public String getNetworkType() {
        return "";
    }

    @Override
    public String getScreenSize() {
        return "";
    }

    @Override
    public String getOsVersion() {
        return "";
    }

    @Override
    public String getSdkVersion() {
        return "";
    }

    @Override
    public String getProtocolVersion() {
        return "";
    }

    @Override
    public String getSignature() {
        return "";
    }

    @Override
    public String getPackageName() {
        return "";
    }

    @Override
    public String getBrand() {
        return "";
    }

    @Override
    public String getManufacturer() {
        return "";
    }

    @Override
    public String getHardware() {
        return "";
    }

    @Override
    public String getFingerprint() {
        return "";
    }

    @Override
    public long getCacheDurationMillis() {
        // 10 * 60 * 1000L is 600000 milliseconds, that is ten minutes; the L suffix makes the
        // product a long.
        return 10 * 60 * 1000L;
    }

    @Override
    public int getPageSize() {
        // A constant page size of 100 that does not depend on device or configuration.
        return 100;
    }

    @Override
    public String getLocale() {
        return "";
    }

    @Override
    public Float getDensity() {
        // The boxed Float allows null to be returned; unboxing the result into a float without a
        // check throws NullPointerException.
        return null;
    }

    @Override
    public String getTimeZone() {
        return "";
    }

    @Override
    public String getAbi() {
        return "";
    }

    @Override
    public String getKernelVersion() {
        return "";
    }

    @Override
    public String getBootId() {
        return "";
    }

    @Override
    public String getSerial() {
        return "";
    }

    @Override
    public String getDisplayName() {
        return "";
    }

    @Override
    public String getIpAddress() {
        return "";
    }

    @Override
    public String getWifiName() {
        return "";
    }

    @Override
    public String getWifiMac() {
        return "";
    }

    @Override
    public String getBluetoothName() {
        return "";
    }

    @Override
    public String getSimOperator() {
        return "";
    }

    @Override
    public String getAuthToken() {
        return "";
    }

    @Override
    public String getUploadUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCharset() {
        return "";
    }

    @Override
    public String getLocationCity() {
        return "";
    }

    @Override
    public String getCityCode() {
        return "";
    }

    @Override
    public String getSignKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getPostalCode() {
        return null;
    }

    @Override
    public String getReserved() {
        return "";
    }

    @Override
    public String getProvider() {
        return "";
    }
}
