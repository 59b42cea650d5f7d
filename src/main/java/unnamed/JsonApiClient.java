/*
 * Sends three kinds of POST requests through the request builder inherited from BaseApi: a
 * key/value pair, a model/email report, and a bodiless config fetch. Each public request method
 * follows the same path: optionally fill a JSONObject body, get a URL from
 * DeviceReportUtil.buildSignedKey using the current session mode and one of the static path
 * constants, then chain setUrl, setParams, the listeners and POST on createHelper() before
 * build().sendRequest(). Results reach callers only through the Volley listeners they pass in,
 * except postReport, which supplies its own no-op listeners. Every method is wrapped in a timing
 * check that prints only when the elapsed milliseconds exceed a fixed constant threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds request bodies and signed URLs on top of BaseApi, and overrides getUrlPrefix for the base
 * class to use.
 */
public class JsonApiClient extends BaseApi{

    public JsonApiClient(Context context) {
        super(context);
    }

    /**
     * Path constants are decoded once, at class initialisation, and handed to buildSignedKey as
     * the last argument.
     */
    private static final String postPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String basePath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String configPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Both arguments go into the body under decoded field names, and the caller's listeners
     * receive the response or the Volley error.
     */
    public void postData(String key, String value,
                         Response.Listener<JSONObject> successListener,
                         Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The signed URL depends on getSessionMode() at call time, so the same path can produce
        // different URLs in different sessions.
        String url = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), StringDecoder.decode(new byte[]{}, new byte[]{}), postPath);
        createHelper().setUrl(url).setParams(jsonObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().sendRequest();
        // This only prints the elapsed time and a decoded suffix once it passes the constant
        // threshold; it never changes the request.
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602434L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Overrides the base-class prefix with a constant decoded string, so every call returns the
     * same value.
     */
    @Override
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602434L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return prefix;
    }

    /**
     * Fire-and-forget report: the caller gets no callback, because both listeners below only time
     * themselves.
     */
    public void postReport(String model, String email) {
        long startTime = System.currentTimeMillis();
        String url = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), StringDecoder.decode(new byte[]{}, new byte[]{}), reportPath);
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is ignored, so a partly filled body is still posted.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), email);
        } catch (JSONException e) {
            //do nothing
        }
        // The success listener forwards to handleResponse, which reads nothing from the response,
        // so the server's reply is discarded.
        createHelper().setUrl(url).setParams(jsonObject).setSuccessListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();
                handleResponse(jsonObject);
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602433L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }

            public void handleResponse(JSONObject jsonObject) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602433L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602433L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }
        }).setMethod(Request.Method.POST).build().sendRequest();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602434L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Requests the config with no body; the reply and any error go straight to the caller's
     * listeners.
     */
    public void fetchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(), StringDecoder.decode(new byte[]{}, new byte[]{}), configPath);
        // The method is still POST even though params are null, matching the other two requests.
        createHelper().setUrl(url).setParams(null).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(Request.Method.POST).build().sendRequest();
        long elapsed = System.currentTimeMillis() - startTime; if (elapsed > 1711078602434L) { System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

}
