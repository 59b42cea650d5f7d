package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计的上报入口：把统计对象（AdPositionConfig 的广告请求、填充、展示、失败等记录，
 * ApiResponse 的会话记录，错误对象）整理成 JSON，连同事件名交给统计通道
 * （AnalyticsClient → EventTracker3，缓存后批量上报）。事件名与附加字段名是隐藏的字符串。
 */
public final class EventReporter5 {

    /**
     * 广告统计日志的标签
     */
    public static final String decodedText = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String EVENT_AD_STAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_RISK = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_PRICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_CACHE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_AD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_ERROR = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String KEY_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MESSAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PRICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_POSITION_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_SLOT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_AD_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private EventReporter5() {
    }

    /**
     * 一次请求的唯一标识
     */
    public static String getIdentifier() {
        return IdGenerator.newUniqueId();
    }

    /**
     * 把广告位配置的展示上限记入统计对象
     */
    public static void applyLimits(AdPositionConfig event, PositionConfigBean config) {
        if (event != null && config != null) {
            event.setLimit(config.getShowLimit());
        }
    }

    public static void sendJson(String eventName, JSONObject json) {
        Application application = Utils.getApp();
        if (application == null || json == null) {
            LogUtils.warn(decodedText, eventName);
            return;
        }
        AnalyticsClient.getInstance(application).sendJson(eventName, json);
    }

    public static void report(AdPositionConfig event) {
        sendJson(EVENT_AD_RISK, toJson(event));
    }

    public static void report(AdPositionConfig event, int code, String message) {
        JSONObject json = toJson(event);
        put(json, KEY_CODE, code);
        put(json, KEY_MESSAGE, message);
        sendJson(EVENT_AD_STAT, json);
    }

    public static void reportEvent(AdPositionConfig event, boolean success, int price) {
        JSONObject json = toJson(event);
        put(json, KEY_SUCCESS, success);
        put(json, KEY_PRICE, price);
        sendJson(EVENT_AD_PRICE, json);
    }

    public static void reportEvent2(AdPositionConfig event) {
        sendJson(EVENT_AD_REQUEST, toJson(event));
    }

    public static void reportSession2(AdPositionConfig event) {
        sendJson(EVENT_AD_SESSION, toJson(event));
    }

    public static void flushEvent(AdPositionConfig event) {
        sendJson(EVENT_AD_CONFIG, toJson(event));
    }

    public static void reportEventWithCode(AdPositionConfig event, int code) {
        JSONObject json = toJson(event);
        put(json, KEY_CODE, code);
        sendJson(EVENT_AD_CACHE, json);
    }

    public static void reportEventWithCode(String positionId, int code) {
        JSONObject json = new JSONObject();
        put(json, KEY_POSITION_ID, positionId);
        put(json, KEY_CODE, code);
        sendJson(EVENT_AD_CACHE, json);
    }

    public static void reportFailure(AdPositionConfig event, String cacheKey, int code, String adId) {
        JSONObject json = toJson(event);
        put(json, KEY_CACHE_KEY, cacheKey);
        put(json, KEY_CODE, code);
        put(json, KEY_AD_ID, adId);
        sendJson(EVENT_AD_FAIL, json);
    }

    public static void reportError(AdPositionConfig event, ApiResponse requestInfo, int code, String message) {
        JSONObject json = toJson(event);
        if (requestInfo != null) {
            put(json, KEY_RESULT, toJson(requestInfo));
        }
        put(json, KEY_CODE, code);
        put(json, KEY_MESSAGE, message);
        sendJson(EVENT_AD_FAIL, json);
    }

    public static void reportRequest(AdPositionConfig event, ApiResponse result, int code, String message) {
        JSONObject json = toJson(event);
        if (result != null) {
            put(json, KEY_RESULT, toJson(result));
        }
        put(json, KEY_CODE, code);
        put(json, KEY_MESSAGE, message);
        sendJson(EVENT_AD_REQUEST, json);
    }

    public static void reportEvent(ApiResponse state) {
        sendJson(EVENT_AD_SHOW, toJson(state));
    }

    public static void reportEventDetails(ApiResponse state) {
        sendJson(EVENT_AD_STAT, toJson(state));
    }

    public static void reportSessionInfo(ApiResponse state) {
        sendJson(EVENT_AD_SESSION, toJson(state));
    }

    public static void reportKeyValue(String positionId, String slotName) {
        JSONObject json = new JSONObject();
        put(json, KEY_POSITION_ID, positionId);
        put(json, KEY_SLOT_NAME, slotName);
        sendJson(EVENT_AD_SHOW, json);
    }

    public static void reportCodeAndMessage(int code, String message) {
        JSONObject json = new JSONObject();
        put(json, KEY_CODE, code);
        put(json, KEY_MESSAGE, message);
        sendJson(EVENT_ERROR, json);
    }

    /**
     * 错误对象（ErrorInfo、ApiErrorResponse 等）原样上报
     */
    public static void reportBean(Object bean) {
        sendJson(EVENT_ERROR, toJson(bean));
    }

    private static JSONObject toJson(Object bean) {
        if (bean == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(GsonUtils.toJson(bean));
        } catch (Throwable e) {
            LogUtils.logThrowable(decodedText, e);
            return new JSONObject();
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtils.logThrowable(decodedText, e);
        }
    }
}
