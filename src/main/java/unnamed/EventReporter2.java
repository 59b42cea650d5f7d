/*
 * Sends JSON payloads through the BaseApi request helper and forwards analytics events to
 * EventTracker3. postJson wraps the caller's object in an envelope before sending. report bypasses
 * the network helper and only delegates to the tracker singleton.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter2 extends BaseApi {
    /**
     * Log tag used when building a request fails.
     */
    private final String tag = StringDecoder.decode( new byte[]{},  new byte[]{});

    public EventReporter2(Context context) {
        super(context);
    }

    @Override
    public String getUrlPrefix() {
        long _perfStart = System.currentTimeMillis();
        String result__ = StringDecoder.decode( new byte[]{},  new byte[]{});
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602086L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
        return result__;
    }

    public void postJson(JSONObject json, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long _perfStart = System.currentTimeMillis();
        // The request route is a decoded constant run through encryptWithBackupKey on every call.
        String urlRoute = encryptWithBackupKey(
                StringDecoder.decode( new byte[]{},  new byte[]{}));
        try {
            JSONObject message = new JSONObject();
            // The caller's object becomes the single field of a new envelope, so it arrives nested
            // one level down rather than at the top.
            message.put(
                    StringDecoder.decode( new byte[]{},  new byte[]{}),
                    json);
            // One retry is requested; both listeners are handed straight to the helper.
            createHelper().setUrl(urlRoute).setParams(message).setSuccessListener(successListener).setErrorListener(errorListener).setRetryCount(1).build().sendRequest();
        } catch (JSONException e) {
            LogUtils.logThrowable(tag, e);
            e.printStackTrace();
        }

        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602086L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }

    public void report(String eventName, JSONObject eventProps) {
        long _perfStart = System.currentTimeMillis();
        // Does not use the network helper; the tracker singleton handles delivery.
        EventTracker3.getInstance(appContext).track(eventName, eventProps);
        long _elapsed = System.currentTimeMillis() - _perfStart;
        if (_elapsed > 1711078602086L) System.out.println(_elapsed + StringDecoder.decode( new byte[]{},  new byte[]{}));
    }
}
