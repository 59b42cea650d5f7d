/*
 * Collects device, app and SDK identity values into JSON objects for reporting, and supplies
 * strings chosen by the mode of the AdService module that ModuleRegistry holds. buildDeviceInfo
 * reads identifiers, Build properties and service values into one flat object. attachDeviceInfo
 * puts that object under a key inside the caller's params, then wraps params with wrapInObject, so
 * the device fields end up two levels deep. The seven mode getters each fetch AdService through
 * getSdkConfig and return one of four decoded strings, for mode 0, 2, 3 or any other value. The
 * class holds no mutable state, and every JSON key is produced by StringDecoder at call time.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汇报设备相关的基本信息的工具类
 * <p>
 * 主要包含手机设备等信息，应用版本等信息，最后组装成json串；
 * 还有对应的json如何组装逻辑
 * 主要提供utils 给其他类提供获取基本信息的接口
 * <p>
 */
public class DeviceReportUtil {

    /**
     * Mode value that each mode getter compares against AdService.getMode() first, so mode 0
     * always selects a getter's first branch.
     */
    public static final int STATUS_NONE = 0;

    /**
     * Has the same value as STATUS_NONE, so a mode of 0 matches both names.
     */
    @Deprecated
    public static final int MODE_LEGACY = 0;

    /**
     * Looks up AdService in ModuleRegistry on every call and caches nothing, so each getter call
     * does a fresh lookup. The result is not null-checked here, and the mode getters call
     * getMode() on it directly, so they require the module to be registered.
     */
    private static AdService getSdkConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService module = ModuleRegistry.getModule(AdService.class);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return module;
    }

    /**
     * Maps the SDK mode to one of four decoded strings: 0 gives the first, 2 the second, 3 the
     * third, and every other value, such as 1 or -1, falls through to the else branch. getMode()
     * is called again for each comparison rather than read once.
     */
    public static String getCurrentMode() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Uses the same four-way mode selection as getCurrentMode, with its own strings. Seven getters
     * in this class share this pattern, so a new mode value needs a matching branch in each of
     * them, or it silently gets the fallback string.
     */
    public static String getSecondaryMode() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * 拼接三段参数，按是否已含分隔符追加不同的连接串，最后追加当前时间戳
     */
    public static String buildSignedKey(String host, String servicePrefix, String path) {
        // Joins host, servicePrefix and path with no separator, so callers must include any
        // slashes themselves, and a null argument is appended as the text "null". For example, "h"
        // + "/p" + "/x" becomes "h/p/x". One of two connectors is then chosen, a decoded tag is
        // appended, and the current time in milliseconds ends the key, so two calls in different
        // milliseconds never return the same string.
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(servicePrefix);
        sb.append(path);
        // The marker is searched for across the whole joined text, not just the path, so a marker
        // inside host or servicePrefix also selects the second connector.
        if (sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The clock is read again here rather than reusing the start time, so the timestamp
        // reflects when the key was finished.
        String signedKey = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis()).toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    public static String getStatusKey() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Returns null when json is null, and also when the decoded key is missing or maps to
     * something other than a JSONObject, because optJSONObject returns null in those cases.
     * Callers must handle null.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject json) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject nested = json == null ? null : json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    public static String getStateLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Mutates the caller's params in place by adding the device info under a decoded key, then
     * returns a new wrapper that holds that same params object, giving the shape {outerKey:
     * {...params..., deviceKey: {...}}}. Only JSONException is caught, so a null params fails with
     * NullPointerException. If the put fails, params is wrapped without device info.
     */
    public static JSONObject attachDeviceInfo(JSONObject params, Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject wrapped = wrapInObject(params);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    /**
     * Prefers the device id from AdService and falls back to DeviceInfo2.getDeviceUniqueId when
     * that id is null or empty. Unlike buildDeviceInfo, this ignores useFixedDeviceId, so the two
     * methods can report different ids for the same device.
     */
    public static String getDeviceIdentifier(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        String deviceId = ModuleRegistry.getModule(AdService.class).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getDeviceUniqueId(context);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }

    /**
     * Uses the same mode-to-string selection as the other mode getters: 0, 2, 3, or the fallback
     * for any other value.
     */
    public static String getSessionMode() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Uses the same mode-to-string selection: mode 0, 2 or 3 each get their own string, and
     * anything else gets the last one.
     */
    public static String getEnvironmentName() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Returns a new object that holds payload under a decoded key. If put throws, payload is not
     * reassigned, so the original unwrapped object is returned. Callers can therefore receive
     * either shape.
     */
    public static JSONObject wrapInObject(JSONObject payload) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            // Reached only after put succeeds, which is what makes the failure path return the
            // bare payload.
            payload = wrapper;
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return payload;
    }

    /**
     * Unlike wrapInObject, this always returns the new wrapper; if put throws, the caller gets an
     * empty object rather than the array.
     */
    public static JSONObject wrapArray(JSONArray array) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Returns an empty object when context is null. Otherwise it fills fields in a fixed order:
     * device id, IMEI, then app, SDK, build and user values. The id, IMEI and extra-id steps have
     * their own try blocks, so a failure there drops only their own keys. Any other failed step
     * stops the outer block at that field, keeping earlier keys and losing later ones; for
     * example, an exception from getVersionName leaves out every field from the app version
     * onward. adService is used without a null check, while userInfoService is checked.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        AdService adService = ModuleRegistry.getModule(AdService.class);
        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
        if (context != null) {
            try {
                String deviceId;
                // When a fixed id is configured, a decoded constant replaces the real id, and
                // neither AdService nor DeviceInfo2 is asked for an id.
                if (adService.useFixedDeviceId()) {
                    deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    deviceId = adService.getDeviceId();
                    // Null and empty are both treated as missing, so an empty id from AdService
                    // also falls back to DeviceInfo2.
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getDeviceUniqueId(context);
                    }
                }
                try {
                    // The same id is stored under two keys: one encrypted with StringCipher, the
                    // other encoded with Convert. A null or empty id is stored as "" under both.
                    String encodedId = !TextUtils.isEmpty(deviceId) ? StringCipher.encrypt(deviceId) : "";
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedId);
                    if (!TextUtils.isEmpty(deviceId)) {
                        encodedId = Convert.encode(deviceId);
                    } else {
                        encodedId = "";
                    }
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encodedId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // A null or empty IMEI is stored as "" and a non-empty one is encrypted. A
                    // failure in getImei or encrypt loses only this key.
                    String imei = DeviceInfo2.getImei(context);
                    if (!TextUtils.isEmpty(imei)) {
                        imei = StringCipher.encrypt(imei);
                    } else {
                        imei = "";
                    }
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both the key and the value come from the decoder, so this field is the same on
                // every call.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getProductId());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getChannel());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSubChannel());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSdkVersionName());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
                // The version name of the app's own package is looked up through the context. It
                // sits in the outer try, so a failure here also drops every field after it.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityStarter.getVersionName(context, context.getPackageName()));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getAppId());
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSourceId());
                try {
                    // The extra id key is written only when the value is non-empty, so the field
                    // is absent rather than "" when no extra id exists.
                    String extraDeviceId = adService.getExtraDeviceId();
                    if (!TextUtils.isEmpty(extraDeviceId)) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringCipher.encrypt(extraDeviceId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String extraInfo = adService.getExtraInfo();
                // extraInfo is URL-encoded using a decoded charset name, and null or empty becomes
                // "". A charset the platform does not support throws UnsupportedEncodingException,
                // which ends the outer block and drops every later field.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(extraInfo) ? "" : URLEncoder.encode(extraInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Brand, manufacturer, model and OS release come from android.os.Build and need no
                // context.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                // The tag key appears only when the tag is non-empty; getOptionalTag is called
                // twice, once for the check and once for the value.
                if (!TextUtils.isEmpty(adService.getOptionalTag())) {
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getOptionalTag());
                }
                // The user id is added only when the user service is registered and returns a
                // non-null UserInfo. Otherwise the key is absent.
                if (userInfoService != null) {
                    UserInfo userInfo = userInfoService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                // The launch source is the last field, so any earlier failure inside the outer try
                // leaves it out.
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getLaunchSource());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return deviceInfo;
    }

    /**
     * Uses the same four-way mode selection as the other getters, with the else branch covering
     * every mode besides 0, 2 and 3.
     */
    public static String getRegionCode() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService config = getSdkConfig();
        if (config.getMode() == STATUS_NONE) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 2) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else if (config.getMode() == 3) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602462L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }
}
