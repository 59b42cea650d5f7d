// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// The app details of an app-download native ad (the stand-in's ads are no app ads).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();
}
