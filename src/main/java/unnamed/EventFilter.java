package unnamed;

import org.json.JSONObject;

/**
 * 统计事件的筛选：accept 返回 true 的事件不等批量上报，记下后立即上报（见 EventTracker3）。
 * 筛选可以串联，前一个不接受时交给下一个。
 */
public interface EventFilter {

    boolean accept(String eventName, JSONObject eventData);
}
