/*
 * Wraps a network helper, EventReporter2, in one lazily created instance that is shared across the
 * process, and gives it two ways to send data. uploadData puts the caller's string into a JSON
 * object under a single key and posts it. It also broadcasts a StatusEvent on the default
 * EventBus: 1 before sending, 2 on a successful response and 3 on a Volley error. sendJson passes
 * a tag and a ready-made JSON object straight to the helper, with no status events. Each method
 * times itself and prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsClient {
    /**
     * volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed object.
     */
    private static volatile AnalyticsClient instance;

    public static final String logTag = StringDecoder.decode(new byte[] {}, new byte[] {});
    private EventReporter2 requestHelper;
    private Context appContext;

    private AnalyticsClient(Context context) {
        // Holds the application context rather than the caller's, so the long-lived instance does
        // not keep an Activity alive.
        this.appContext = context.getApplicationContext();
        // The helper receives the caller's original context, not the application one.
        this.requestHelper = new EventReporter2(context);
    }

    /**
     * Only the first successful call's context is used; contexts passed on later calls are
     * ignored.
     */
    public static AnalyticsClient getInstance(Context context) {
        long startTimeInMillis = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AnalyticsClient.class) {
                try {
                    // The second check inside the lock means two threads that both passed the
                    // outer check still create just one instance.
                    if (instance == null) {
                        instance = new AnalyticsClient(context);
                    }
                } catch (Throwable e) {
                    // If construction throws, instance stays null, so a later call tries again
                    // after this rethrow.
                    long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
                    if (durationInMillis > 1711078602086L) {
                        System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    throw e;
                }
            }
        }
        // Reads the volatile field once, so the value returned is the one checked.
        AnalyticsClient analyticsClient = instance;
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602086L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
        return analyticsClient;
    }

    public void uploadData(String jsonInfoString) {
        long startTimeInMillis = System.currentTimeMillis();
        // Status 1 goes out before the JSON is built. If building it throws, listeners see 1 with
        // no following 2 or 3.
        EventBus.getDefault().post(new StatusEvent(1));
        try {
            JSONObject apiContent = new JSONObject();
            apiContent.put(StringDecoder.decode(new byte[] {}, new byte[] {}), jsonInfoString);
            // The request completes asynchronously, so uploadData returns before either listener
            // runs.
            requestHelper.postJson(apiContent, new Response.Listener () {
                @Override
                public void onResponse(Object response) {
                    long startTimeInMillis = System.currentTimeMillis();
                    // Assumes the helper delivers a JSONObject; any other response type raises
                    // ClassCastException here.
                    logSuccess((JSONObject) response);
                    long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
                    if (durationInMillis > 1711078602085L) {
                        System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                }

                public void logSuccess(JSONObject message) {
                    long startTimeInMillis = System.currentTimeMillis();
                    // The response body is not inspected; any delivered response counts as
                    // success.
                    EventBus.getDefault().post(new StatusEvent(2));
                    long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
                    if (durationInMillis > 1711078602085L) {
                        System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                }
            }, new Response.ErrorListener () {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long startTimeInMillis = System.currentTimeMillis();
                    // Every VolleyError maps to the same status, 3.
                    EventBus.getDefault().post(new StatusEvent(3));
                    long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
                    if (durationInMillis > 1711078602085L) {
                        System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                }
            });
        } catch (JSONException e) {
            // The failure is only logged, so no request is sent and no further status event is
            // posted.
            LogUtils.logThrowable(logTag, e);
            e.printStackTrace();
        }
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602086L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    public void sendJson(String tag, JSONObject apiParams) {
        long startTimeInMillis = System.currentTimeMillis();
        // Unlike uploadData, this posts no StatusEvent and takes no result listener.
        requestHelper.report(tag, apiParams);
        long durationInMillis = System.currentTimeMillis() - startTimeInMillis;
        if (durationInMillis > 1711078602086L) {
            System.out.println(durationInMillis + StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }
    }
}
