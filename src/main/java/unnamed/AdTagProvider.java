package unnamed;

import org.json.JSONObject;

/**
 * 统计事件的缓存上报通道（AdEventDelegate）：enqueue 存入一条事件，flush 立即检查并上报库中的事件。
 */
public interface AdTagProvider {

    void enqueue(String type, JSONObject event);

    void flush();
}
