package unnamed;

import com.blankj.utilcode.util.Utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;

/**
 * 宿主应用的构建配置（{@link SdkConfigKeys} 的各值、崩溃日志目录名都从这里取）。
 * 应用和设备本身的信息（版本、名称、包名、安装时间、机型、系统、语言地区、时区、运营商、网络）从 Application 读取；
 * 其余是构建时写定的常量（字符串均为隐藏字符串）。
 */
public class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private final Config config = new Config();

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public static AppContextProvider get() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {

        private static String hidden() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        private static Application app() {
            return Utils.getApp();
        }

        private static PackageInfo packageInfo() {
            Application app = app();
            if (app == null) {
                return null;
            }
            try {
                return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public String getLabel() {
            PackageInfo info = packageInfo();
            return info == null || info.versionName == null ? hidden() : info.versionName;
        }

        public int getCode() {
            PackageInfo info = packageInfo();
            return info == null ? 0 : info.versionCode;
        }

        public int getSdkVersionCode() {
            return AdConfig2.sdkVersionCode;
        }

        public String getAppName() {
            Application app = app();
            if (app == null) {
                return hidden();
            }
            CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
            return label == null ? hidden() : label.toString();
        }

        public String getAppId() {
            return hidden();
        }

        public String getChannelName() {
            Application app = app();
            String channel = app == null ? null : ChannelReader.getChannel(app);
            return channel == null ? hidden() : channel;
        }

        public String getPrivacyPolicyUrl() {
            return hidden();
        }

        public String getTermsUrl() {
            return hidden();
        }

        public String getUserAgent() {
            return hidden();
        }

        public String getDeviceModel() {
            return Build.MODEL;
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        public String getRegionCode() {
            return Locale.getDefault().getCountry();
        }

        public String getLanguageCode() {
            return Locale.getDefault().getLanguage();
        }

        public String getCountryCode() {
            return Locale.getDefault().getCountry();
        }

        public String getTimeZoneId() {
            return TimeZone.getDefault().getID();
        }

        public String getCarrierName() {
            Application app = app();
            if (app == null) {
                return hidden();
            }
            TelephonyManager manager = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
            String name = manager == null ? null : manager.getNetworkOperatorName();
            return name == null ? hidden() : name;
        }

        public String getNetworkType() {
            Application app = app();
            return app == null ? hidden() : NetworkTypeHelper.getNetworkTypeName(app);
        }

        public String getConnectionTimeout() {
            return hidden();
        }

        public String getReadTimeout() {
            return hidden();
        }

        public String getWriteTimeout() {
            return hidden();
        }

        public String getRetryInterval() {
            return hidden();
        }

        public String getCacheSize() {
            return hidden();
        }

        public String getCacheExpiry() {
            return hidden();
        }

        public String getDebugMode() {
            return hidden();
        }

        public String getLogLevel() {
            return hidden();
        }

        public String getBannerId() {
            return hidden();
        }

        public String getSplashId() {
            return hidden();
        }

        public String getInterstitialId() {
            return hidden();
        }

        public String getRewardId() {
            return hidden();
        }

        public long getInstallTime() {
            PackageInfo info = packageInfo();
            return info == null ? 0L : info.firstInstallTime;
        }

        public String getFirstLaunchTime() {
            return String.valueOf(getInstallTime());
        }

        public String getLastUpdateTime() {
            PackageInfo info = packageInfo();
            return String.valueOf(info == null ? 0L : info.lastUpdateTime);
        }

        public String getSessionId() {
            return hidden();
        }

        public String getDeviceId() {
            return hidden();
        }

        public String getAdvertisingId() {
            return hidden();
        }

        public String getGaid() {
            return hidden();
        }

        public String getImei() {
            return hidden();
        }

        public int getBuildNumber() {
            return getCode();
        }

        public String getBundleId() {
            Application app = app();
            return app == null ? hidden() : app.getPackageName();
        }

        public String getSignature() {
            return hidden();
        }

        public String getCertFingerprint() {
            return hidden();
        }

        public String getPkgHash() {
            return hidden();
        }

        public String getTokenA() {
            return hidden();
        }

        public String getTokenB() {
            return hidden();
        }

        public String getTokenC() {
            return hidden();
        }

        public String getTokenD() {
            return hidden();
        }

        public String getTokenE() {
            return hidden();
        }

        public String getTokenF() {
            return hidden();
        }

        public String getTokenG() {
            return hidden();
        }

        public String getTokenH() {
            return hidden();
        }

        public String getTokenI() {
            return hidden();
        }

        public String getTokenJ() {
            return hidden();
        }

        public String getTokenK() {
            return hidden();
        }

        public String getTokenL() {
            return hidden();
        }

        public String getTokenM() {
            return hidden();
        }

        public String getTokenN() {
            return hidden();
        }

        public String getTokenO() {
            return hidden();
        }

        public String getTokenP() {
            return hidden();
        }

        public String getExtraToken() {
            return hidden();
        }

        public String getTokenQ() {
            return hidden();
        }

        public String getTokenR() {
            return hidden();
        }

        public int getTokenS() {
            return 0;
        }

        public String getTokenT() {
            return hidden();
        }

        public String getTokenU() {
            return hidden();
        }

        public String getDirName() {
            return hidden();
        }
    }
}
