/*
 * Builds short report strings and hands each to NotificationRouter.dispatch, wrapped between a
 * decoded prefix and suffix. The strings come from DeviceReportUtil.getSecondaryMode() and from
 * fields of the AdService module, which each method looks up fresh from ModuleRegistry. Several
 * methods join mode, app id and channel with decoded separators. reportDeviceInfo and
 * reportWithUserId instead send an alternative value whole when it is non-empty.
 * reportWithDeviceId puts an encrypted device id in place of the channel. The methods hold no
 * shared state, so they can be called in any order. Each one times itself and prints the elapsed
 * time only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class DeviceReporter {

    /**
     * Takes no context; AppUtils resolves the app itself to open its system settings details
     * screen.
     */
    public static void openAppSettings() {
        long startTimeInMillis = System.currentTimeMillis();
        AppUtils.launchAppDetailsSettings();
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportDeviceInfo(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        String info;
        // The module is used without a null check, so an unregistered AdService fails here with
        // NullPointerException.
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String product = adConfig.getAppId();
        String channelName = adConfig.getChannel();
        String additionalInfo = adConfig.getAltName();
        // String concatenation turns a null app id or channel into the text "null" rather than
        // failing.
        String modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + channelName;
        // TextUtils.isEmpty treats null and "" alike. An alt name of "" falls back to the joined
        // mode/app id/channel string, while "abc" is sent alone, dropping app id and channel.
        if (TextUtils.isEmpty(additionalInfo))
            info = modelInfo;
        else
            info = additionalInfo;
        // Dispatch is the only output; the method returns nothing and does not report success.
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + info
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportAppInfo(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String modelInfo;
        String product = adConfig.getAppId();
        String channelName = adConfig.getChannel();
        // As written, this body builds the same string as reportBasicInfo and reportWithSession.
        modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + channelName;
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + modelInfo
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportBasicInfo(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        String modelInfo;
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String product = adConfig.getAppId();
        String channelName = adConfig.getChannel();
        modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + channelName;
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + modelInfo
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportWithUserId(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        String info;
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String product = adConfig.getAppId();
        String channelName = adConfig.getChannel();
        // Despite the variable name, the override value comes from getUserId, not getAltName.
        String altName = adConfig.getUserId();
        String modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + channelName;
        // Same fallback rule as reportDeviceInfo: a non-empty user id replaces the whole joined
        // string.
        if (TextUtils.isEmpty(altName))
            info = modelInfo;
        else
            info = altName;
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + info
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportMinimal(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        // Needs no AdService, so this path works even when that module is not registered.
        String modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {},
                        new byte[] {});
        NotificationRouter.dispatch(context, StringDecoder.decode(new byte[] {},
                new byte[] {}) + modelInfo
                + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportWithSession(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String modelInfo;
        String product = adConfig.getAppId();
        String channelName = adConfig.getChannel();
        modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + channelName;
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + modelInfo
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportPackageName(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        // Sends the mode alone between prefix and suffix, with no separator or other fields.
        NotificationRouter.dispatch(context, StringDecoder.decode(new byte[] {},
                new byte[] {}) + DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {},
                        new byte[] {}));
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public static void reportWithDeviceId(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        String encryptedId;
        AdService adConfig = ModuleRegistry.getModule(AdService.class);
        String modelInfo;
        String product = adConfig.getAppId();
        // The device id is only sent in encrypted form; an empty id is sent as-is
        if (!TextUtils.isEmpty(adConfig.getDeviceId())) {
            try {
                // The device id is fetched twice, once for the emptiness check and again here for
                // encryption.
                encryptedId = StringCipher.encrypt(adConfig.getDeviceId());
            } catch (Exception e) {
                // Any encryption failure is rethrown unchecked after the timing check, so nothing
                // is dispatched.
                RuntimeException runtimeException = new RuntimeException(e);
                long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
                if (durationInMillis > 1711078602436L) {
                    System.out.println(durationInMillis + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
                }
                throw runtimeException;
            }
        } else {
            // An empty id still keeps the preceding separator, so the string ends with that
            // separator.
            encryptedId = "";
        }
        // The third field is the encrypted device id rather than the channel, and the channel is
        // never read here.
        modelInfo = DeviceReportUtil.getSecondaryMode()
                + StringDecoder.decode(new byte[] {}, new byte[] {})
                + product + StringDecoder.decode(new byte[] {},
                        new byte[] {})
                + encryptedId;
        NotificationRouter.dispatch(context,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + modelInfo
                        + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
        // Reached only when encryption succeeded or was skipped.
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602436L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }
}
