// Stand-in for the Kuaishou ad SDK (com.kwad, not served by Maven Central).
// The details of one ad the SDK received (read by the app through reflection).
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo;

    public static class AdBaseInfo {
        public String adDescription;
        public String appName;
        public String appPackageName;
        public String corporationName;
        public String productName;
    }
}
