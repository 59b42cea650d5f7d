// Stand-in for the Tongdun risk SDK's TDRisk (cn.tongdun.mobrisk, native, not served by Maven Central).
// There is no Tongdun service here: initWithOptions keeps the options, and the device "black box" token
// is absent (null), returned directly or answered at once through the callback.
package cn.tongdun.mobrisk;

import android.content.Context;

public class TDRisk {
    public static final int COUNTRY_CN = 0;
    private static Builder options;

    private TDRisk() {
    }

    public static synchronized void initWithOptions(Context context, Builder builder) {
        options = builder;
    }

    public static String getBlackBox() {
        return null;
    }

    public static void getBlackBox(TDRiskCallback callback) {
        if (callback != null) {
            callback.onEvent(getBlackBox());
        }
    }

    public static class Builder {
        private String partnerCode;
        private String appKey;
        private int country;
        private boolean installPackageList = true;
        private boolean sensor = true;

        public Builder partnerCode(String partnerCode) {
            this.partnerCode = partnerCode;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder country(int country) {
            this.country = country;
            return this;
        }

        public Builder disableInstallPackageList() {
            this.installPackageList = false;
            return this;
        }

        public Builder disableSensor() {
            this.sensor = false;
            return this;
        }
    }
}
