/*
 * Sends a JSON body through a Volley queue and turns the server's wrapped reply into a JSONObject
 * for the caller's listener. A Builder from newBuilder checks the URL and fills in empty params
 * before creating a JsonRequester. createRequest then wraps the call in a JsonRequest whose two
 * listeners lead back to deliverSuccess and deliverError. On the way back, parseNetworkResponse
 * turns the raw bytes into a string, decrypting when asked. handleResponse then unwraps the
 * envelope by its code field and passes on only the body string, which the string listener parses
 * into a JSONObject. Unexpected server codes, unparseable envelopes and non-JSON bodies all end at
 * the error listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request type whose result is a JSONObject; it keeps per-request settings that createRequest
 * copies into each JsonRequest it builds.
 */
public final class JsonRequester extends BaseRequest<JsonRequester, JSONObject> {
    // the code the server answers on success, whether its answer comes encrypted (a plain answer is
    // still read when it does not decrypt), and a header JSON logged instead of the params when set
    private int successCode;
    private boolean crypt = true;
    private JSONObject header;

    /**
     * Everything else comes from the builder; the success code is set to 0 here, the same value as
     * JsonRequest.CODE_SUCCESS, so a reply whose code field is 0 counts as success.
     */
    public JsonRequester(BaseRequest.RequestBuilder2<JsonRequester, JSONObject> builder) {
        super(builder);
        successCode = 0;
    }

    /**
     * Entry point for callers: the builder is given the context together with the parallel queue
     * from VolleyManager.
     */
    public static BaseRequest.RequestBuilder2<JsonRequester, JSONObject> newBuilder(Context context) {
        long start = System.currentTimeMillis();
        {
            BaseRequest.RequestBuilder2<JsonRequester, JSONObject> builder = new Builder(context, VolleyManager.getParallelQueue(context));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }
    }

    /**
     * Concrete builder; build2 only delegates to create, so both paths share its default for
     * params and its check on the URL.
     */
    public static class Builder extends BaseRequest.RequestBuilder2 {

        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        @Override
        public BaseRequest build2() {
            long start = System.currentTimeMillis();
            {
                JsonRequester requester = create();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return requester;
            }

        }

        public JsonRequester create() {
            long start = System.currentTimeMillis();
            {
                // Missing params are not an error: they become an empty JSONObject.
                if (params == null) {
                    params = new JSONObject();
                }

                // The URL is the only field create requires; without it the builder throws
                // IllegalArgumentException instead of returning a requester.
                if (url == null) {
                    IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602464L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw exception;
                }

                JsonRequester requester = new JsonRequester(this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return requester;
            }
        }
    }


    /**
     * Builds one Volley request per call: paramsJson becomes the converted body, paramArray
     * travels as the header value, and the listeners below route Volley's callbacks back into the
     * deliver methods, which use paramArray only for logging.
     */
    @Override
    public Request<?> createRequest(final String paramArray, final JSONObject paramsJson) {
        long start = System.currentTimeMillis();
        {
            // Receives the JSONObject parsed from the unwrapped body, not the full server
            // envelope.
            Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    deliverSuccess(paramArray, jsonObject);
                }
            };

            // Receives transport errors, server error codes wrapped as YGServerError and parse
            // failures alike.
            Response.ErrorListener failureListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    deliverError(paramArray, error);
                }
            };

            // crypt starts true, so decryption of the reply is tried first; successCode decides
            // which code in the reply counts as success.
            Request<String> request = new JsonRequest(timeout, url, paramsJson, paramArray, crypt, successListener, failureListener, successCode);

            // A caller-supplied retry policy wins. Otherwise Volley's DefaultRetryPolicy allows
            // one retry with backoff 1.0: the first attempt waits 10000 ms, and the retry waits
            // 10000 + 10000 × 1.0 = 20000 ms.
            if (retryPolicy != null) {
                request.setRetryPolicy(retryPolicy);
            } else {
                request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
            }

            // Everything logged here is gated on LogUtils, so a disabled logger skips building
            // these strings.
            if (LogUtils.isEnabled()) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                if (header != null) {
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + header.toString());
                } else {
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
                }
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }
    }

    //处理成功请求
    private void deliverSuccess(String paramsArray, JSONObject response) {
        long start = System.currentTimeMillis();
        {
            if (LogUtils.isEnabled()) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            // Logging happens even without a listener; with no responseListener the result is
            // dropped after logging.
            if (responseListener != null) {
                responseListener.onResponse(response);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    //处理错误请求
    private void deliverError(String paramsArray, VolleyError error) {
        long start = System.currentTimeMillis();
        {
            if (LogUtils.isEnabled()) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramsArray);
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            // As on success, with no errorListener the error ends here after logging.
            if (errorListener != null) {
                errorListener.onErrorResponse(error);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Volley request that sends the converted JSON body and reads the reply as a String.
     * parseNetworkResponse runs first, on Volley's worker thread. deliverResponse then unwraps the
     * envelope before the string listener turns the body into a JSONObject.
     */
    public static class JsonRequest extends com.android.volley.toolbox.JsonRequest {

        public static final int CODE_SUCCESS = 0;
        /**
         * Compared with the reply's code field in handleResponse.
         */
        private int successCode = CODE_SUCCESS;


        /**
         * Sent as the single entry of getParams when non-empty; the constructor strips the body
         * field from it first.
         */
        private String headerValue;
        /**
         * When true, parseNetworkResponse tries to decrypt the reply before reading it.
         */
        private boolean decrypt;

        public JsonRequest(int timeout, String url, JSONObject jsonObject,
                           String headerValue,
                           boolean decrypt,
                           final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener,
                           int successCode) {
            // The body sent is Convert.convert applied to the JSON text, not the raw JSON. The
            // listener receives the body already unwrapped by handleResponse and parses it. Text
            // that is not a JSON object, an empty string included, becomes a VolleyError on the
            // error listener instead.
            super(timeout, url, Convert.convert(jsonObject.toString()), new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    long start = System.currentTimeMillis();

                    // With no success listener the body is not parsed at all, so a malformed body
                    // goes unreported.
                    if (successListener != null) {
                        JSONObject resJson;
                        try {
                            resJson = new JSONObject(s);
                            successListener.onResponse(resJson);
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602464L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }, errorListener);

            this.decrypt = decrypt;

            // Logs the converted body, which is what is actually sent.
            if (LogUtils.isEnabled()) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.convert(jsonObject.toString()));
            }

            this.successCode = successCode;
            this.headerValue = headerValue;

            // The header must not carry the body field
            if (!TextUtils.isEmpty(headerValue)) {
                // Only a header value that parses as a JSON object and has the field is
                // re-serialized; a non-JSON value is kept as it was because the exception is
                // swallowed.
                try {
                    JSONObject headerJson = new JSONObject(headerValue);
                    if (headerJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        headerJson.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.headerValue = headerJson.toString();
                    }
                } catch (JSONException e) {

                }
            }
        }


        /**
         * A non-empty header value replaces the parent's params entirely, leaving a map with just
         * that one entry; otherwise the parent's params are used unchanged.
         */
        @Override
        public Map<String, String> getParams() throws AuthFailureError {
            long start = System.currentTimeMillis();
            {
                if (!TextUtils.isEmpty(headerValue)) {
                    Map<String, String> headerParams = new HashMap<String, String>();
                    headerParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            headerValue);

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602464L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return headerParams;
                }

                Map<String, String> superParams = super.getParams();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return superParams;
            }
        }

        /**
         * Returns a fixed content type from StringDecoder that does not depend on the request.
         */
        @Override
        public String getBodyContentType() {
            long start = System.currentTimeMillis();
            {
                String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return contentType;
            }
        }

        /**
         * Unwraps the server envelope. A code equal to successCode hands the body string to the
         * string listener through the parent's deliverResponse, any other code becomes a
         * YGServerError with that code and message, and a reply that is not a JSON object becomes
         * a ParseError. For example, with successCode 0, a reply with code 0 and JSON text in its
         * body field passes that text on, while code 500 sends a YGServerError with code 500 to
         * the error listener.
         */
        public void handleResponse(String string) {
            long start = System.currentTimeMillis();
            {
                LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + string);
                // A null reply, possible when decrypting an empty body returned null, still takes
                // the success path with a fixed string.
                if (string == null) {
                    super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602464L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                try {


                    JSONObject responseJson = new JSONObject(string);
                    // optInt returns 0 when the field is missing or not a number, so such replies
                    // match the default successCode of 0.
                    int code = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code == successCode) {
                        String body = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // The body is passed on only when it is non-empty and differs from one
                        // fixed string; optString returns an empty string for a missing field, so
                        // a missing body takes the fallback branch.
                        if (body != null &&
                                !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(body) &&
                                !"".equals(body)) {
                            super.deliverResponse(body);
                        } else {
                            super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // optString gives an empty message when the reply has none.
                        String message = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        YGServerError serverError = new YGServerError();
                        serverError.setErrorCode(code);
                        serverError.setMessage(message);
                        // This goes to Volley's error listener, and from there to
                        // JsonRequester.deliverError, not to the string listener.
                        deliverError(serverError);
                    }
                } catch (Exception e) {
                    if (LogUtils.isEnabled()) {
                        e.printStackTrace();
                    }
                    // super.deliverResponse runs the listeners inside this try, so an exception
                    // thrown by a caller's listener also lands here. Like any JSON failure, it is
                    // reported as a ParseError that keeps the original stack trace.
                    ParseError parseError = new ParseError(e);
                    parseError.setStackTrace(e.getStackTrace());
                    deliverError(parseError);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Volley calls this on delivery with the String from parseNetworkResponse; this override
         * puts handleResponse between the network result and the string listener.
         */
        @Override
        public void deliverResponse(Object o) {
            long start = System.currentTimeMillis();
            {
                handleResponse((String) o);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Turns the raw bytes into the String that deliverResponse later unwraps, with cache
         * headers parsed from the network response.
         */
        @Override
        public Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
            long start = System.currentTimeMillis();
            {

                Response<String> result;
                try {
                    String data;
                    // Decryption is attempted on the bytes read as text in the platform's default
                    // charset.
                    if (decrypt) {
                        data = Convert.decryptData(new String(networkResponse.data));
                        // The plain-text fallback applies only to non-empty data; for an empty
                        // reply, a null from decryptData is kept and reaches handleResponse as
                        // null.
                        if (networkResponse.data.length > 0 && data == null) {
                            data = new String(networkResponse.data);
                        }
                    } else {
                        // Without decryption the bytes are read as text in the platform's default
                        // charset.
                        data = new String(networkResponse.data);
                    }
                    result = Response.success(data,
                            HttpHeaderParser.parseCacheHeaders(networkResponse));
                } catch (Exception e) {
                    // Any failure here, including one thrown by decryptData, becomes a ParseError
                    // result, which Volley routes to the error listener.
                    Response<String> errorResult = Response.error(new ParseError(e));
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602464L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return errorResult;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078602464L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        }
    }
}
