/*
 * Builds a JSONObject of device, app and identifier fields for outgoing requests, plus helpers
 * that pick a channel string, build concatenated tag strings and nest payloads under a wrapper
 * object. buildDeviceInfo builds a fresh object on each call unless setCacheEnabled(true) sends it
 * to getCachedDeviceInfo, which keeps one static object, fills its fixed fields once and rewrites
 * the changing ones on each call. Both paths take one timestamp, store it, and feed the same
 * number into an MD5 sign, so the two fields always agree. The cache flag, cached object and
 * cachedOaid are static and shared by every caller, and only getCachedDeviceInfo is synchronized.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHelper {
    private static StringBuilder sharedBuilder;
    /**
     * Filtered OAID reused by getCachedDeviceInfo; it is set only while empty and the raw OAID is
     * non-empty, so filterOaid runs once until resetCache sets this back to "".
     */
    private static String cachedOaid;
    /**
     * Shared cached result; null until the first getCachedDeviceInfo call with a non-null context,
     * then mutated in place on later calls, while callers receive copies.
     */
    private static JSONObject cachedDeviceJson;
    /**
     * Defaults to false, so buildDeviceInfo builds a new object on every call until
     * setCacheEnabled(true) is called.
     */
    private static boolean cacheEnabled;

    /**
     * 设置是否启用设备信息缓存
     *
     * @param enabled true 启用缓存，false 禁用缓存（默认）
     */
    public static void setCacheEnabled(boolean enabled) {
        // Applies process-wide to every later buildDeviceInfo call; turning it off does not clear
        // cachedDeviceJson, so re-enabling resumes with the fixed fields from the first cached
        // build.
        cacheEnabled = enabled;
    }

    /**
     * 获取设备信息JSON对象（使用filter）
     *
     * @param context     应用上下文
     * @param getDeviceId 是否包含设备ID信息
     * @return 设备信息JSONObject
     */
    public static JSONObject getDeviceInfo(Context context, boolean getDeviceId) {
        // Always passes useFilterOaid true, so the filtered OAID field and the OAID part of the
        // sign are always present; getDeviceId only adds the extra raw OAID entry.
        return buildDeviceInfo(context, getDeviceId, true);
    }

    /**
     * 构建设备信息JSON对象（默认使用filter，不包含设备ID）
     *
     * @param context 应用上下文
     * @return 设备信息JSONObject
     */
    public static JSONObject getDeviceInfoWithFilter(Context context) {
        // With getDeviceId false no raw OAID entry is written, but the filtered OAID entry still
        // is, because useFilterOaid stays true.
        return getDeviceInfo(context, false);
    }

    /**
     * 获取完整设备信息JSON对象
     *
     * @param context 应用上下文
     * @return 设备信息JSONObject（使用filter）
     */
    public static JSONObject getWrappedDeviceInfo(Context context) {
        // wrapDeviceInfo itself passes getDeviceId false, so the wrapped object never has the raw
        // OAID entry.
        return wrapDeviceInfo(context, true);
    }

    /**
     * 构建设备信息（统一方法）
     *
     * @param context        应用上下文
     * @param getDeviceId    是否包含设备ID信息
     * @param useFilterOaid  是否使用filter为oaid字段
     * @return 设备信息JSONObject
     */
    public static JSONObject buildDeviceInfo(Context context, boolean getDeviceId, boolean useFilterOaid) {
        // 启用缓存时使用缓存版本
        if (cacheEnabled) {
            // Same keys as the fresh path, but the fixed fields keep the values from the first
            // cached build.
            return getCachedDeviceInfo(context, getDeviceId, useFilterOaid);
        }

        // Start of the elapsed-time measurement taken at the end of the method.
        long timeS = SystemClock.elapsedRealtime();

        JSONObject jsonObject = new JSONObject();
        try {
            // A null context skips every write, so the caller gets an empty JSONObject.
            if (context != null) {
                // getAppVersion() 返回 int，直接存储
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppVersion());

                // getOaidOrFallback returns "" when AppSettings.isFlagDisabled() is false, so this
                // entry can be present yet empty.
                if (getDeviceId && useFilterOaid) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidOrFallback(context));
                }

                // If the provider or filterOaid throws, the unfiltered OAID is stored under the
                // same key, so the field is present either way; a JSONException from that fallback
                // put goes to the outer catch.
                if (useFilterOaid) {
                    try {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                ComponentManager.Companion.getInstance()
                                        .getMdidProvider()
                                        .filterOaid(getOaidOrFallback(context)));
                    } catch (Exception e) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                getOaidOrFallback(context));
                    }
                }

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppUtils3.getVersionCode(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppUtils3.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ApkChannelReader.getChannel(context));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ComponentManager.Companion.getInstance().getDeviceProvider().getUniqueId());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // Four fixed -1 entries, written the same way in the cached path.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The same SdkConfigKeys.imei value is part of the sign text below.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkConfigKeys.imei);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());

                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceInfo.getScreenSize(context));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceInfo.getNetworkType(context));
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DeviceInfo.getCustomId(context));
                // When getMdidInfo returns null neither entry is written; otherwise each is
                // written only when its own getter is non-null, and the oaid value comes from
                // getOaid2, which yields "" when the flag check fails even if the bean holds an
                // OAID.
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }

                // Reads resources from AppUtils4.getApplication() rather than from the passed
                // context.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DisplayUtils.getInstance().getDisplayScale(AppUtils4.getApplication().getResources()));

                // Read once so the stored timestamp and the one hashed into the sign are the same
                // number, letting a receiver recompute the sign from the fields.
                long timeStamp = System.currentTimeMillis();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
                // Sign text order: a decoded prefix, SdkConfigKeys.imei, a separator, the OAID
                // only when useFilterOaid is true, then a segment, the timestamp and two more
                // segments.
                String generatedText = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + SdkConfigKeys.imei
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (useFilterOaid) {
                    generatedText += getOaidOrFallback(context);
                }
                generatedText += StringDecoder.decode(new byte[]{}, new byte[]{})
                        + timeStamp
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Lowercasing fixes the hex case regardless of what HashUtils.md5Hex returns.
                String sign = HashUtils.md5Hex(generatedText).toLowerCase();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
            }
        } catch (JSONException e) {
            // A JSONException stops the remaining puts, and the partly filled object is still
            // returned; other runtime exceptions, except those inside the filterOaid block, reach
            // the caller.
            e.printStackTrace();
        }

        // 耗时统计（结果未使用）
        long timeE = SystemClock.elapsedRealtime();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String costText = StringDecoder.decode(new byte[]{}, new byte[]{}) + (timeE - timeS);
        return jsonObject;
    }

    /**
     * 获取缓存的设备信息，仅更新动态变化的字段
     */
    public static synchronized JSONObject getCachedDeviceInfo(Context context, boolean getDeviceId, boolean useFilterOaid) {
        // Class-level synchronization serializes callers, so two threads never mutate the shared
        // cached object at once.
        long timeS = SystemClock.elapsedRealtime();

        // With a null context nothing is refreshed and the method returns a copy of whatever the
        // cache already holds.
        if(context != null) {
            try {
                // 首次构建缓存
                if (cachedDeviceJson == null) {
                    // Fixed fields are written only here; nothing in this class sets
                    // cachedDeviceJson back to null, so values such as screen size or time zone
                    // stay as first read for the life of the process.
                    cachedDeviceJson = new JSONObject();
                    // 设置静态不变的字段
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppVersion());
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppUtils3.getVersionCode(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AppUtils3.getVersionName(context, context.getPackageName()));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ApkChannelReader.getChannel(context));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkConfigKeys.imei);
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneName());
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getTimeZoneId());
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenSize(context));
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }

                // JSONObject.remove on a missing key does nothing, so this is harmless on the
                // first call.
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 设置动态字段（放在静态缓存之后）
                if (getDeviceId && useFilterOaid) {
                    // 临时设置oaid值（不使用缓存的OAID）
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaidOrFallback(context));
                }

                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (useFilterOaid) {
                    // The filtered value is taken once and then reused, so a later change in the
                    // raw OAID does not reach this field until resetCache. If cachedOaid is still
                    // null, the put below removes the key, because Android's JSONObject.put with a
                    // null value drops the mapping.
                    String oaidValue = getOaidOrFallback(context);
                    // 如果缓存为空，使用filter处理后缓存
                    if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(oaidValue)) {
                        cachedOaid = ComponentManager.Companion.getInstance().getMdidProvider().filterOaid(oaidValue);
                    }
                    // filterOaid runs before this try, so an exception it throws is not caught
                    // here and leaves the method.
                    try {
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidValue);
                    }
                }

                // optString with default "" treats a missing key as empty, so the unique id is
                // fetched on the first call and kept once non-empty.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getDeviceProvider().getUniqueId());
                }
                // Same lazy fill for the device id: fetched only while the stored value is empty.
                if (TextUtils.isEmpty(cachedDeviceJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
                }

                // 动态字段：网络类型（可能变化），需要先移除再设置
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                // 动态字段：自定义ID，需要先移除再设置
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getCustomId(context));

                // These keys are not removed first, so values written on an earlier call remain in
                // the cache when a later call finds the bean or a getter null.
                MdidInfoBean mdidInfoBean = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        // 动态字段：oaid
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid2(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        // 动态字段：cdid
                        cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfoBean.getCdid());
                    }
                }

                // 动态字段：显示缩放（可能变化），需要先移除再设置
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        DisplayUtils.getInstance().getDisplayScale(AppUtils4.getApplication().getResources()));

                // 动态字段：timestamp（每次调用更新），需要先移除再设置
                long timeStamp = System.currentTimeMillis();
                cachedDeviceJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));  // 移除旧值
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);  // 设置新值

                // 动态字段：sign（签名）
                String generatedText = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + SdkConfigKeys.imei
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (useFilterOaid) {
                    generatedText += getOaidOrFallback(context);
                }
                generatedText += StringDecoder.decode(new byte[]{}, new byte[]{})
                        + timeStamp
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Lowercased hex MD5 over the text above, using the timestamp just stored.
                String sign = HashUtils.md5Hex(generatedText).toLowerCase();
                cachedDeviceJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);  // 设置新值
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // End time is read before the copy, so copying is not part of the measured span.
        long timeE = SystemClock.elapsedRealtime();
        // 返回缓存的副本
        JSONObject result;
        try {
            // Round-tripping through toString gives the caller an independent object, so changes
            // to the result never reach the shared cache.
            result = new JSONObject(cachedDeviceJson.toString());
        } catch (JSONException e) {
            // On parse failure the shared object itself is returned, so caller changes to it would
            // alter the cache.
            return cachedDeviceJson;
        }
        // 耗时统计（结果未使用）
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String costText = StringDecoder.decode(new byte[]{}, new byte[]{}) + (timeE - timeS);
        return result;
    }

    /**
     * 获取oaid信息
     */
    public static String getOaidOrFallback(Context context) {
        // The OAID sources are consulted only when isFlagDisabled() returns true; otherwise the
        // result is "". In debug builds a non-empty value from MediaStoreSettings takes precedence
        // over DeviceInfoUtils.getComponentInfo.
        if (AppSettings.getInstance().isFlagDisabled()) {
            if (DebugConfig.isDebug()) {
                String oaid = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(oaid)) {
                    return oaid;
                }
            }
            return DeviceInfoUtils.getComponentInfo(context);
        } else {
            return "";
        }
    }

    /**
     * 获取device id
     */
    public static String getDeviceId() {
        // Delegates to the device provider on each call, without caching.
        return ComponentManager.Companion.getInstance().getDeviceProvider().getDeviceId();
    }

    /**
     * 获取oaid2信息
     */
    public static String getOaid2(Context context) {
        // Same gating and debug override as getOaidOrFallback, but falls back to the OAID in the
        // mdid provider's info bean.
        if (AppSettings.getInstance().isFlagDisabled()) {
            if (DebugConfig.isDebug()) {
                String oaid = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(oaid)) {
                    return oaid;
                }
            }
            return ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid();
        } else {
            return "";
        }
    }

    /**
     * 包装设备信息
     *
     * @param context       应用上下文
     * @param useFilterOaid 是否使用filter为oaid字段
     * @return 包装后的JSONObject
     */
    public static JSONObject wrapDeviceInfo(Context context, boolean useFilterOaid) {
        // Nests the device info under one key; a JSONException is only printed, leaving an empty
        // object.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    buildDeviceInfo(context, false, useFilterOaid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 包装JSON对象，失败时返回原始对象
     *
     * @param jsonObject 原始JSON对象
     * @param isEncrypt  是否加密
     * @return 包装后的JSONObject
     */
    public static JSONObject wrapJsonObject(JSONObject jsonObject, boolean isEncrypt) {
        // Two integer fields precede the payload: the first is always 0, the second is 0 when
        // isEncrypt is true and 1 otherwise, e.g. isEncrypt false gives 0, 1, payload. On any
        // exception the input object is returned unwrapped.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEncrypt ? 0 : 1);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            data = jsonObject;
        }
        return data;
    }

    /**
     * 生成签名字符串
     *
     * @param deviceId      设备ID
     * @param timestamp     时间戳
     * @param channel       渠道
     * @param isEncrypt     是否加密
     * @return 签名字符串
     */
    public static String buildSignedString(String deviceId, String timestamp, String channel, boolean isEncrypt) {
        // Concatenates deviceId, channel, timestamp, a segment, 1 when not encrypting or 0
        // otherwise, a segment, "0", a segment and the current millis, so two calls rarely yield
        // the same string.
        return deviceId +
                channel +
                timestamp +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (!isEncrypt ? 1 : 0) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                "0" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                System.currentTimeMillis();
    }

    public static String buildSignedKey(String deviceId, String timestamp, boolean isEncrypt) {
        // The channel goes into the deviceId slot and deviceId into the channel slot, so the
        // result begins with the channel, then deviceId, then timestamp.
        return buildSignedString(getChannel(isEncrypt), deviceId, timestamp, isEncrypt);
    }

    /**
     * 获取渠道信息
     */
    public static String getChannel(boolean isEncrypt) {
        // When encrypting, a non-empty stored session value wins and an empty one gives a decoded
        // default; when not encrypting the result is always SdkConfigKeys.certFingerprint.
        if (isEncrypt) {
            String channel = SessionStore.getInstance().loadValue();
            if (!channel.isEmpty()) {
                return channel;
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            return SdkConfigKeys.certFingerprint;
        }
    }

    /**
     * 重置OAID缓存
     */
    public static void resetCache() {
        // Sets "" rather than null; TextUtils.isEmpty treats both as empty, so the next cached
        // build filters the OAID again. cachedDeviceJson is left untouched.
        cachedOaid = "";
    }

    /* 包装网络请求参数，失败时返回原始参数 */
    public static JSONObject wrapParams(JSONObject params, boolean isEncrypt) {
        // Same layout and failure fallback as wrapJsonObject: 0, then 0 or 1 from isEncrypt, then
        // the payload.
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isEncrypt ? 0 : 1);
            requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        } catch (Exception e) {
            e.printStackTrace();
            requestParams = params;
        }

        return requestParams;
    }

    /* 获取渠道信息，带默认值替换 */
    public static String getChannelWithDefault(boolean isEncrypt) {
        // One specific stored value is swapped for another decoded constant before the empty
        // check; unlike getChannel, an empty stored value falls through to
        // SdkConfigKeys.certFingerprint.
        if (isEncrypt) {
            String channel = SessionStore.getInstance().loadValue();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!channel.isEmpty()) {
                return channel;
            }
        }
        return SdkConfigKeys.certFingerprint;
    }

    public static String getDebugOaid() {
        // Reads the override directly, with no debug-build or flag check, and returns null when
        // nothing is stored.
        return MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String getFlagString(boolean flag) {
        // The flag argument is not read, so every call returns the same decoded value.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getAppVersion() {
        int appVersion;
        // Release builds report SdkConfigKeys.sdkVersionCode; debug builds report the int stored
        // in AppSettings.
        if (!DebugConfig.isDebug()) {
            appVersion = SdkConfigKeys.sdkVersionCode;
        } else {
            appVersion = AppSettings.getInstance().getStoredIntValue();
        }
        return appVersion;
    }

    public static String prependChannel(String identifier, boolean flag) {
        // Result is the channel followed by the identifier, with no separator.
        return getChannel(flag) + identifier;
    }

    public static String appendTimestamp(String url) {
        // A null url is returned as is, and a url already containing the decoded marker is
        // returned unchanged, so calling this twice does not append a second timestamp.
        if (null != url && !url.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return url + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
        }
        return url;
    }

    public static boolean isAltVariant() {
        // DebugConfig.isDebug() is passed as the encrypt flag, so in release builds this compares
        // SdkConfigKeys.certFingerprint, and in debug builds the stored session value or its
        // default.
        return getChannel(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isDefaultVariant() {
        return getChannel(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOtherVariant() {
        return getChannel(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildChannelTag(int version, String deviceId) {
        // Order: channel, deviceId, two segments, version, two segments, current millis.
        return getChannel(DebugConfig.isDebug())
                + deviceId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + version
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildTaggedValue(int version, String deviceId, boolean isEncrypt) {
        // The three builders below differ only in the prefix: getChannel, getFlagString or
        // resolveChannel.
        return buildSignedTag(version, deviceId, getChannel(isEncrypt), isEncrypt);
    }

    public static String buildPrefixedValue(int version, String deviceId, boolean isEncrypt) {
        return buildSignedTag(version, deviceId, getFlagString(isEncrypt), isEncrypt);
    }

    public static String buildResolvedValue(int version, String deviceId, boolean isEncrypt) {
        return buildSignedTag(version, deviceId, resolveChannel(isEncrypt), isEncrypt);
    }

    public static String buildSignedTag(int version, String deviceId, String prefix, boolean flag) {
        // Order: prefix, deviceId, two segments, version, a segment, 1 when flag is false or 0
        // when true, a segment, "0", a segment, current millis; e.g. version 3 with flag true puts
        // 3, then 0, then "0" before the time.
        return prefix + deviceId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                version + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (!flag ? 1 : 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + "0" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String resolveChannel(boolean isEncrypt) {
        // When encrypting, SdkConfigKeys.pkgHash is the default; a non-empty stored value is
        // tested against three markers in order and the first match picks the channel, so a value
        // containing several markers gets the first one's channel.
        if (isEncrypt) {
            String channel = SdkConfigKeys.pkgHash;
            String storedValue = SessionStore.getInstance().loadValue();

            if (!storedValue.isEmpty()) {
                if (storedValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (storedValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (storedValue.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    channel = SdkConfigKeys.pkgHash;
                }
            }
            return channel;
        } else {
            return SdkConfigKeys.pkgHash;
        }
    }

    /**
     * 获取加密的设备信息
     */
    public static JSONObject getEncryptedDeviceInfo(Context context) {
        // Uses the filtered device info, cached or fresh depending on cacheEnabled.
        JSONObject data = getDeviceInfoWithFilter(context);
        try {
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Puts the AES text of the checked field under a key and then removes a key; if
                // AESUtils.encrypt throws, nothing has changed yet and the data is returned as
                // built.
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AESUtils.encrypt(data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                data.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            // 加密失败时返回未加密的数据
        }

        return data;
    }

}
