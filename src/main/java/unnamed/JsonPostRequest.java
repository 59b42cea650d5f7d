/*
 * A Volley request that sends a JSON object as a body encoded with GZEncodeUtils.aEn3, then
 * decompresses and decodes the reply back to a JSON string in parseNetworkResponse.
 * deliverResponse parses that string and checks a status object inside it. Success goes to the
 * caller's listener as a JSONObject, and failure goes out as a CommonServerError built by
 * parseServerError. deliverError replaces any error with a CommonServerError carrying a small JSON
 * summary.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.syvetor.basis.net.CommonServerError;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求体经 GZEncodeUtils 编码发送，响应解码后再按 JSON 解析的请求。
 */
public class JsonPostRequest extends com.android.volley.toolbox.JsonRequest<String> {

    private static final String apiPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int METHOD_POST = 1;

    private String url;
    private String body;
    private boolean useSecureUrl = true;

    public JsonPostRequest(int method, String url, JSONObject jsonObject, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Adapts the caller's JSONObject listener into a String listener: the string is parsed
        // again, and a JSONException is sent to errorListener instead. A null listener drops
        // success silently.
        super(method, url, GZEncodeUtils.aEn3(jsonObject.toString()), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    try {
                        listener.onResponse(new JSONObject(response));
                    } catch (JSONException e) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                }
            }
        }, errorListener);
        this.url = url;
        // Keeps the plain JSON text for logs and error reports, because super received only the
        // encoded form.
        this.body = jsonObject.toString();

        this.setRetryPolicy();
    }


    /**
     * The errorCode argument becomes the status, a code read from respInfo becomes the error code,
     * and a string from respInfo becomes the message. The full raw response is stored as the
     * response text, and the exchange is logged.
     */
    public static CommonServerError parseServerError(String url, String body, JSONObject respInfo, String errorMessage, int errorCode) {
        int errorCode2 = respInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String respDec = respInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError exception = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + respInfo);
        exception.setStatus(errorCode);
        exception.setErrorCode(errorCode2);
        exception.setMessage(respDec);
        exception.setResponse(errorMessage);
        AppLogger.getInstance().logResponse(url, body, respInfo);
        return exception;
    }

    private void setRetryPolicy() {
        // 10 second timeout, zero retries and a zero backoff multiplier, so a failed attempt is
        // reported at once rather than resent.
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
    }

    @Override
    public String getUrl() {
        // Both branches prepend a decoded prefix to the base URL; useSecureUrl only selects which
        // prefix.
        if(this.useSecureUrl){
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + super.getUrl();
        }else{
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + super.getUrl();
        }
    }

    @Override
    public void deliverResponse(String response) {
        try {
            // A null body is routed through this class's own deliverError, so it reaches listeners
            // in the same CommonServerError shape as other failures.
            if (response == null) {
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }

            JSONObject tmpJSONObject = new JSONObject(response);

            if (DebugConfig.isDebug()) {

                String logTpl = StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = "\n" + String.format(logTpl, this.url, this.body, tmpJSONObject.toString());
            }

            JSONObject respInfo = tmpJSONObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int errorCode = respInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int debugErrorCode = respInfo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Success needs both codes. For example, errorCode 1 with the second code absent
            // (optInt default 0) is delivered. errorCode 1 with a second code of 3 goes to
            // parseServerError, and so does a missing first code, which reads as 0.
            if (errorCode == 1 && debugErrorCode == 0) {
                super.deliverResponse(response);
            } else {
                super.deliverError(parseServerError(this.url, this.body, respInfo, response, errorCode));
            }

            // 保存日志
            AppLogger.getInstance().logLargeResponse(this.url, this.body, respInfo);
        } catch (JSONException e) {
            // A body that is not JSON, or that lacks the status object, ends here;
            // super.deliverError bypasses this class's wrapping override.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError volleyError) {
        // The summary carries a fixed flag of 1, plus the failed response body under a second key
        // when that body parses as JSON.
        JSONObject newResp = new JSONObject();
        try {
            newResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception ignore) {
        }
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            try {
                newResp.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONObject(new String(volleyError.networkResponse.data)));
            } catch (Exception ignore) {

            }
        }

        CommonServerError commonServerError = new CommonServerError();

        commonServerError.setResponse(newResp.toString());
        // Listeners receive only the summary string, not the original VolleyError.
        super.deliverError(commonServerError);

        if (DebugConfig.isDebug()) {

            String logTpl = StringDecoder.decode(new byte[]{}, new byte[]{});
            String logMessage = String.format(logTpl, this.url, this.body, volleyError.toString());

            AppLogger.getInstance().logInfo(this.url, logMessage);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decompresses the bytes to text first, then decodes the text with aDe3; any failure
            // becomes a ParseError.
            String jsonString = GZEncodeUtils.aDe3(FileUtils2.decompressToString(response.data));
            return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public void setUseSecureUrl(boolean useSecureUrl) {
        this.useSecureUrl = useSecureUrl;
    }

    public JsonPostRequest(String url, JSONObject jsonObject, final Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method -1 is Volley's DEPRECATED_GET_OR_POST, which sends POST when a body is present.
        this(-1, url, jsonObject, listener, errorListener);
    }
}
