/*
 * Sets up the GDT ad SDK as a TimedTask. execute resolves an app id, first from AppConfig.getAppId
 * and, if that is empty, from the first entry of an extra-header list. It then applies global
 * settings, initializes GDTAdSdk and calls start(); with no id it logs an error and stops before
 * touching the SDK. onAttach asks for missing runtime permissions on API 23 and later, and
 * logStatus passes the privacy consent flag to GlobalSetting. The resolved id lives in the appId
 * field, which getAppIdFromConfig reads back.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtSdkInitializer extends TimedTask {
    /**
     * Null until execute runs; stays empty when neither AppConfig source yields an id.
     */
    private String appId;

    /**
     * Checks three permissions one at a time, gathers those not granted and asks for them in a
     * single request with request code 1024, which comes back to the activity's permission-result
     * callback. TargetApi(23) matches the Activity permission calls, which onAttach only reaches
     * on API 23 or later.
     */
    @TargetApi(23)
    private void requestRequiredPermissions(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList missingPermissions = new ArrayList();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When all three are already granted, no request is shown.
        if (missingPermissions.size() > 0) {
            String[] permissions = new String[missingPermissions.size()];
            missingPermissions.toArray(permissions);
            activity.requestPermissions(permissions, 1024);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Records the privacy consent with GlobalSetting first, then logs the flag behind the getValue
     * text.
     */
    @Override
    public void logStatus(boolean agreed) {
        long currentTimeMillis = System.currentTimeMillis();
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        LogUtils.warn(null, getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + agreed);
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a constant string from StringDecoder, used as the log prefix in logStatus and
     * getAppIdFromConfig.
     */
    @Override
    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean supportsOldApi(int api) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supported = api == 6 || api == 12;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean acceptsOldApi(int api) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean accepted = api == 6;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return accepted;
    }

    @Override
    public String getExtra() {
        long currentTimeMillis = System.currentTimeMillis();
        String extra = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extra;
    }

    @Override
    public void execute(Context context, AppConfig appConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.appId = appConfig.getAppId();
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls through to the
        // header lookup.
        if (TextUtils.isEmpty(this.appId)) {
            // Fall back to the first id listed under the key
            List<String> appIds = appConfig.getExtraHeader(configKey);
            // A null or empty list leaves appId unset, which the next check catches.
            if (appIds != null && appIds.size() > 0) {
                this.appId = appIds.get(0);
            }
        }
        // Without an id the method logs an error and returns before any GDT call, so start() is
        // not reached.
        if (TextUtils.isEmpty(this.appId)) {
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis();
            long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
            if (j > 1711078601890L) {
                System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Install-status collection is switched off before GDTAdSdk.init receives the context and
        // resolved id; the multi-process flag is set right after.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, this.appId);
        MultiProcessFlag.setMultiProcess(true);
        // start() comes from TimedTask and runs only on the path where an id was found.
        start();
        long currentTimeMillis3 = System.currentTimeMillis();
        long j2 = (((currentTimeMillis3 - currentTimeMillis) * 0) + (currentTimeMillis3 - currentTimeMillis)) - 0;
        if (j2 > 1711078601890L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the current id behind the getValue prefix and returns it; the id is null before execute
     * and may be empty if execute found none.
     */
    public String getAppIdFromConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.info(null, getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appId);
        String str = this.appId;
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Constant 30002 on every call; no field or argument affects it.
     */
    @Override
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 30002;
    }

    /**
     * Runs the TimedTask attach logic first, then requests permissions only when SDK_INT is at
     * least M (API 23), matching the TargetApi on requestRequiredPermissions.
     */
    @Override
    public void onAttach(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        long j = (((currentTimeMillis2 - currentTimeMillis) * 0) + (currentTimeMillis2 - currentTimeMillis)) - 0;
        if (j > 1711078601890L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
