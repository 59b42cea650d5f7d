package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 统计事件的记录与批量上报：track 把事件存入统计缓存库（AdEventDelegate / StatWorker），
 * 库中事件攒够一批或定时由 StatUploader 整理后交回这里，经 EventReporter2 上传；
 * 服务器的应答再交给缓存通道，按应答列出的会话 id 清理已上报的记录。
 * 筛选器（setFilter）接受的事件记下后立即上报。
 */
public final class EventTracker3 {

    private static volatile EventTracker3 instance;

    private final AdEventDelegate delegate;
    private final EventReporter2 uploader;
    private volatile EventFilter filter;

    private EventTracker3(Context context) {
        this.uploader = new EventReporter2(context);
        this.delegate = new AdEventDelegate(new NoOpAdListener() {
            @Override
            public void onAdData(Object data) {
                upload(data);
            }
        });
    }

    public static EventTracker3 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventTracker3.class) {
                if (instance == null) {
                    instance = new EventTracker3(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject data = properties != null ? properties : new JSONObject();
        delegate.enqueue(eventName, data);
        EventFilter current = filter;
        if (current != null && current.accept(eventName, data)) {
            delegate.flush();
        }
    }

    public void flush() {
        delegate.flush();
    }

    public void setFilter(EventFilter filter) {
        this.filter = filter;
    }

    private void upload(Object data) {
        if (!(data instanceof JSONObject)) {
            return;
        }
        uploader.postJson((JSONObject) data, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                delegate.addRecord(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(null, String.valueOf(error));
            }
        });
    }
}
