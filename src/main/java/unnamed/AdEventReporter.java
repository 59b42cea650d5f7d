package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿主上报的自定义事件（AppBootstrap.reportEvent）：事件名为 action，数据、参数、扩展三项放进事件内容，
 * 经统计通道上报。字段名是隐藏的字符串。
 */
public final class AdEventReporter {

    private static final String KEY_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PARAM = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_EXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AdEventReporter() {
    }

    public static void report(String action, String data, String param, String ext) {
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_DATA, data);
            json.put(KEY_PARAM, param);
            json.put(KEY_EXT, ext);
        } catch (JSONException e) {
            LogUtils.logThrowable(null, e);
        }
        EventReporter5.sendJson(action, json);
    }
}
