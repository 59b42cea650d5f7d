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

    public static final int STATUS_NONE = 0;

    @Deprecated
    public static final int MODE_LEGACY = 0;

    private static AdService getSdkConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdService module = ModuleRegistry.getModule(AdService.class);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return module;
    }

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
    public static String buildSignedKey(String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        if (sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String sb2 = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(System.currentTimeMillis()).toString();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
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

    @Nullable
    public static JSONObject getNestedObject(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject optJSONObject = jSONObject == null ? null : jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return optJSONObject;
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

    public static JSONObject attachDeviceInfo(JSONObject jSONObject, Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject wrapInObject = wrapInObject(jSONObject);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapInObject;
    }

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

    public static JSONObject wrapInObject(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            jSONObject = jSONObject2;
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public static JSONObject wrapArray(JSONArray jSONArray) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
        } catch (Exception unused) {
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    public static JSONObject buildDeviceInfo(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        AdService adService = ModuleRegistry.getModule(AdService.class);
        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
        if (context != null) {
            try {
                String string;
                if (adService.useFixedDeviceId()) {
                    string = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    string = adService.getDeviceId();
                    if (TextUtils.isEmpty(string)) {
                        string = DeviceInfo2.getDeviceUniqueId(context);
                    }
                }
                try {
                    String encrypt = !TextUtils.isEmpty(string) ? StringCipher.encrypt(string) : "";
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypt);
                    if (!TextUtils.isEmpty(string)) {
                        encrypt = Convert.encode(string);
                    } else {
                        encrypt = "";
                    }
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypt);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String imei = DeviceInfo2.getImei(context);
                    if (!TextUtils.isEmpty(imei)) {
                        imei = StringCipher.encrypt(imei);
                    } else {
                        imei = "";
                    }
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imei);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getProductId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getChannel());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSubChannel());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSdkVersionName());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSDKVersionCode());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActivityStarter.getVersionName(context, context.getPackageName()));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getAppId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getSourceId());
                try {
                    String extraDeviceId = adService.getExtraDeviceId();
                    if (!TextUtils.isEmpty(extraDeviceId)) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringCipher.encrypt(extraDeviceId));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String extraInfo = adService.getExtraInfo();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(extraInfo) ? "" : URLEncoder.encode(extraInfo, StringDecoder.decode(new byte[]{}, new byte[]{})));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                if (!TextUtils.isEmpty(adService.getOptionalTag())) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getOptionalTag());
                }
                if (userInfoService != null) {
                    UserInfo userInfo = userInfoService.getUserInfo();
                    if (userInfo != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adService.getLaunchSource());
            } catch (UnsupportedEncodingException e4) {
                e4.printStackTrace();
            } catch (JSONException e5) {
                e5.printStackTrace();
            } catch (Exception e6) {
                e6.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602462L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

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
