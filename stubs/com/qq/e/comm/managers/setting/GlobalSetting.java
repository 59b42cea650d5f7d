// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// The app's privacy choices for the SDK; the stand-in collects nothing, it keeps them.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static boolean agreePrivacyStrategy;
    private static boolean collectAppInstallStatus;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectAppInstallStatus = enable;
    }
}
