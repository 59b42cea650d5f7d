package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 统计事件的出口：事件名与参数交给接入方的统计实现（{@link EventTracker}），由 {@link ServiceLocator} 按 AdService 登记的类创建。
 */
public interface AdProvider {
    void trackEvent(Context context, String event, JSONObject params);
}
