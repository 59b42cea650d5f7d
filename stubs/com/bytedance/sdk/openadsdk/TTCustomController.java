// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk, not served by Maven Central).
// What the app lets the SDK collect; the app overrides these. The stand-in collects nothing.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }
}
