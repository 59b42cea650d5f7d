/*
 * Sends a Volley JSON request, decompresses the reply body before parsing it, and then routes the
 * reply by status fields in a nested object. A success status goes to the listener, and anything
 * else becomes a CommonServerError. parseNetworkResponse turns the network bytes into a JSONObject
 * first. deliverResponse then chooses between success and error, and buildServerError shapes the
 * error and may show a toast. Both constructors install a single 10 second attempt with no
 * retries, and delivered responses are also handed to AppLogger.
 */
package unnamed;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.syvetor.basis.net.CommonServerError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * Copies of the constructor arguments, used for logs and error reports; requestBody holds the
     * text "{}" when no body was given.
     */
    private String url;
    private String requestBody;

    /**
     * Factory that turns prefixEnabled on; the plain constructors leave it false.
     */
    public static ConfigJsonRequest create(String url, JSONObject requestBody, Response.Listener<JSONObject> listener,
                                                  Response.ErrorListener errorListener) {
        ConfigJsonRequest request = new ConfigJsonRequest(url, requestBody, listener, errorListener);
        request.setPrefixEnabled(true);
        return request;
    }

    public ConfigJsonRequest(String url, JSONObject requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, requestBody, listener, errorListener);
        this.url = url;
        // A null body is stored as the text "{}" so that logging and buildServerError always get a
        // string, while the superclass still receives the original argument.
        this.requestBody = null == requestBody ? new JSONObject().toString() : requestBody.toString();
        LogUtils.log(this.requestBody);
        setRetryPolicy();
    }

    public ConfigJsonRequest(int method, String url, JSONObject requestBody, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.url = url;
        this.requestBody = null == requestBody ? new JSONObject().toString() : requestBody.toString();
        // Unlike the other constructor, this one does not log the body.
        setRetryPolicy();
    }

    /**
     * Status value that deliverResponse treats as success, and only when the subcode is also 0.
     */
    public static final int DEFAULT_VALUE = 1;

    private boolean prefixEnabled = false;

    public void setPrefixEnabled(boolean enabled) {
        this.prefixEnabled = enabled;
    }

    private void setRetryPolicy() {
        // Sets a 10 second timeout, zero retries and no backoff growth, so a slow server fails the
        // request after one attempt.
        DefaultRetryPolicy clientPolicy = new DefaultRetryPolicy(10000, 0, 0.0F);
        setRetryPolicy(clientPolicy);
    }

    @Override
    public String getCacheKey() {
        // The key is a decoded prefix followed by getUrl(), so requests to the same URL share a
        // cache entry.
        if(prefixEnabled) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            LogUtils.log(response.toString());
            if (DebugConfig.isDebug()) {
                String logStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = "\n" + logStr;
            }
            // getJSONObject throws if the nested object is absent, which lands in the catch and
            // becomes a ParseError. The inner fields use opt reads, so a missing code reads as 0
            // and fails the success test.
            JSONObject result = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int code = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int subCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Example: code 1 with subCode 0, or with no subCode, is a success; code 1 with
            // subCode 3, or code 0, takes the error path.
            if (code == DEFAULT_VALUE && subCode == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError error = buildServerError(url, requestBody, response, result, code);
                super.deliverError(error);
            }

            // In debug builds, a response whose time field is above 500 is logged together with
            // its URL.
            if (DebugConfig.isDebug()) {
                final int timeConsume = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (timeConsume > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + timeConsume + "   " + getUrl());
                }
            }
            // 日志收集
            AppLogger.getInstance().logResponse(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();
            // JSON access failures reach the error listener instead of escaping from delivery.
            super.deliverError(new ParseError(e));
        }
    }

    /**
     * Reads an error code and a message from the status object, and error code 4 also shows the
     * message as a toast. status is the code that deliverResponse has already read, and it is
     * stored next to errorCode and message. The full raw response is logged before the error is
     * returned.
     */
    public static CommonServerError buildServerError(String url, String requestBody, JSONObject rawResult, JSONObject jsonObject, int status) {
        final int errorCode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorCode == 4) {
            ToastUtil.showToast(AppUtils4.getApplication(), message);
        }
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        if (DebugConfig.isDebug()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + "   " + message + "   " + url);
        }
        // 日志收集
        AppLogger.getInstance().logLargeResponse(url, requestBody, rawResult);
        return error;
    }

    @Override
    public void deliverError(VolleyError error) {
        // The listener is notified first, so the debug-only warning logging runs after the
        // callback.
        super.deliverError(error);
        if (DebugConfig.isDebug()) {
            String logStr = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), url, requestBody, error.toString());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = "\n" + logStr;
            // 日志收集
            AppLogger.getInstance().logWarning(url, logStr);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Body bytes pass through FileUtils2.decompressToString before parsing, and cache
            // metadata comes from the HTTP headers. Any failure, whether in decompression or in
            // malformed JSON, becomes a ParseError rather than an exception.
            String jsonString = FileUtils2.decompressToString(response.data);
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
