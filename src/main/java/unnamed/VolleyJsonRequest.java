/*
 * Builds and sends JSON HTTP requests through a Volley RequestQueue. A JsonRequestBuilder collects
 * the method, URL, parameters, listeners, retry settings and queue. Its build() replaces missing
 * params with an empty object, rejects a null URL, and copies every builder field into a
 * VolleyJsonRequest through the builder's static getters. sendRequest and sendSignedRequest then
 * build a device-info payload string, wrap the object or array parameters into a body, create a
 * CachedJsonRequest via buildRequest and add it to the queue. Responses and errors come back
 * through private handlers that log the request details and then call the caller's listeners when
 * they are set.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the JSON request parameters and sends them through a request queue.
 */
public class VolleyJsonRequest {
    /**
     * Tag shared by every verbose log call in this class.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Object form of the request parameters. When the instance comes from build(), this is never
     * null, because build() substitutes an empty JSONObject for a missing one.
     */
    public JSONObject jsonParams;

    /**
     * Array form of the parameters. buildParams uses it only when it is non-null and has at least
     * one element; otherwise the object form is sent.
     */
    public JSONArray jsonArrayParams;

    /**
     * Target address handed to CachedJsonRequest. build() refuses to construct an instance while
     * this is null, but the public constructor itself does not check it.
     */
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    /**
     * Used only by buildPayload to collect device information.
     */
    public Context context;
    /**
     * Optional; when null, buildRequest installs its own DefaultRetryPolicy instead.
     */
    public RetryPolicy retryPolicy;
    /**
     * Must be non-null before sendRequest or sendSignedRequest runs, because add is called on it
     * directly and only JSONException is caught.
     */
    public RequestQueue requestQueue;
    /**
     * Volley method code passed unchanged to CachedJsonRequest; the builder defaults it to 1.
     */
    public int method;
    /**
     * Passed unchanged to CachedJsonRequest; this class does not read it otherwise.
     */
    public int retryCount;

    /**
     * Copies builder state as-is with no validation, so calling this directly bypasses the
     * empty-params default and the URL check that build() performs.
     */
    public VolleyJsonRequest(JsonRequestBuilder builder) {
        this.jsonParams = JsonRequestBuilder.getParams(builder);
        this.jsonArrayParams = JsonRequestBuilder.getJsonArray(builder);
        this.url = JsonRequestBuilder.getUrl(builder);
        this.successListener = JsonRequestBuilder.getSuccessListener(builder);
        this.errorListener = JsonRequestBuilder.getErrorListener(builder);
        this.context = JsonRequestBuilder.getContext(builder);
        this.retryPolicy = JsonRequestBuilder.getRetryPolicy(builder);
        this.requestQueue = JsonRequestBuilder.getRequestQueue(builder);
        this.method = JsonRequestBuilder.getMethod(builder);
        this.retryCount = JsonRequestBuilder.getRetryCount(builder);
    }

    /**
     * Success handler installed by buildRequest. The url parameter shadows the field: it carries
     * the payload string from buildPayload, so both that string and this.url are logged. Null
     * params or a null response are logged as empty text rather than throwing.
     */
    private void onResponse(String url, JSONObject response) {
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtils.verbose(logTag, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(
                        this.jsonParams != null ? this.jsonParams.toString() : "")
                .toString());
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.verbose(logTag, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(
                        response != null ? response.toString() : "")
                .toString());
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a success listener, the response is only logged.
        if (successListener != null) {
            successListener.onResponse(response);
        }
        // The elapsed-time check prints only when the duration exceeds the long constant; it does
        // not change the outcome of the method.
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Usual entry point. It binds the builder to the queue returned by
     * VolleyManager.getParallelQueue, so requests sent from the result go to that queue unless the
     * queue is changed later.
     */
    public static JsonRequestBuilder create(Context context) {
        long startTime = System.currentTimeMillis();
        JsonRequestBuilder build = JsonRequestBuilder.create(context, VolleyManager.getParallelQueue(context));
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Error counterpart of onResponse with the same log sequence. It logs error.getMessage(), or
     * empty text for a null error, before forwarding the error to errorListener if one is set.
     */
    private void onErrorResponse(String url, VolleyError error) {
        long startTime = System.currentTimeMillis();
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        LogUtils.verbose(logTag, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(
                        this.jsonParams != null ? this.jsonParams.toString() : "")
                .toString());
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.verbose(logTag, new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(
                        error != null ? error.getMessage() : "")
                .toString());
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The url argument is the payload string, not the endpoint. It is passed as the fourth
     * argument to CachedJsonRequest next to this.url, and the two lambdas capture it so the
     * response and error handlers can log it. requestParams becomes the request body.
     */
    public Request<?> buildRequest(String url, JSONObject requestParams) {
        long startTime = System.currentTimeMillis();
        Request<JSONObject> request = new CachedJsonRequest(
                this.method,
                this.url,
                requestParams,
                url,
                response -> onResponse(url, response),
                error -> onErrorResponse(url, error),
                retryCount
        );
        // A caller-supplied policy always wins over the default below.
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            // Default policy: 10000 ms initial timeout, one retry, backoff multiplier 1.0. Volley
            // grows the timeout by timeout × multiplier on each retry, so the single retry runs
            // with 20000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        }
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // Logging prefers the array whenever it is non-null, even if it is empty. buildParams
        // ignores an empty array, so in that case the log shows the array while the body actually
        // carries the object.
        if (this.jsonArrayParams != null) {
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArrayParams.toString());
        } else {
            LogUtils.verbose(logTag, new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(
                            this.jsonParams != null ? this.jsonParams.toString() : "")
                    .toString());
        }
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
        LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Unsigned send path. The order is payload, then body, then request, then enqueue. A
     * JSONException from buildPayload is caught and printed, so nothing is queued and neither
     * listener is called.
     */
    public final void sendRequest() {
        long startTime = System.currentTimeMillis();
        try {
            String requestId = buildPayload(false);
            JSONObject body = buildParams();
            Request<?> request = buildRequest(requestId, body);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mutable, chainable builder. Only create() produces instances, so every builder starts with a
     * context and a queue; retryCount starts at 0.
     */
    public static class JsonRequestBuilder {
        private int method = 1; // Request.Method.POST
        private JSONObject params;
        private JSONArray jsonArray;
        private String url;
        private Context context;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private RetryPolicy retryPolicy;
        private RequestQueue requestQueue;
        private int retryCount = 0;

        /**
         * Private so that construction goes through create(), which also assigns the queue.
         */
        private JsonRequestBuilder(Context context) {
            this.context = context;
        }

        /**
         * The static getters read builder fields for the VolleyJsonRequest constructor, because
         * those fields are private and the outer class reads them through these methods.
         */
        public static Response.ErrorListener getErrorListener(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Response.ErrorListener result = builder.errorListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static RetryPolicy getRetryPolicy(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RetryPolicy result = builder.retryPolicy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static Context getContext(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Context result = builder.context;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static RequestQueue getRequestQueue(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            RequestQueue result = builder.requestQueue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Declared with the raw Response.Listener type; the constructor assigns it to a typed
         * field through an unchecked conversion.
         */
        public static Response.Listener getSuccessListener(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            Response.Listener<JSONObject> result = builder.successListener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the array as set, which may be null or empty.
         */
        public static JSONArray getJsonArray(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONArray result = builder.jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getRetryCount(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int result = builder.retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static int getMethod(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            int result = builder.method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602461L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the same JSONObject reference the builder holds, so the built request and the
         * builder share it.
         */
        public static JSONObject getParams(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            JSONObject result = builder.params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Stores the queue directly on the new builder; there is no setter for it, so this is the
         * only place the queue is chosen.
         */
        public static JsonRequestBuilder create(Context context, RequestQueue queue) {
            long startTime = System.currentTimeMillis();
            JsonRequestBuilder builder = new JsonRequestBuilder(context);
            builder.requestQueue = queue;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return builder;
        }

        /**
         * May return null if setUrl was never called; build() checks for that before constructing.
         */
        public static String getUrl(JsonRequestBuilder builder) {
            long startTime = System.currentTimeMillis();
            String result = builder.url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * A non-empty array set here overrides params when the body is built; an empty array
         * leaves params in use.
         */
        public JsonRequestBuilder setJsonArray(JSONArray jsonArray) {
            long startTime = System.currentTimeMillis();
            this.jsonArray = jsonArray;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Passing null restores the default 10000 ms policy chosen in buildRequest.
         */
        public JsonRequestBuilder setRetryPolicy(RetryPolicy policy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = policy;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Null is accepted; build() later replaces it with an empty JSONObject.
         */
        public JsonRequestBuilder setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Required; build() throws IllegalArgumentException while this is null.
         */
        public JsonRequestBuilder setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public JsonRequestBuilder setErrorListener(Response.ErrorListener listener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Optional; without it, successful responses are only logged.
         */
        public JsonRequestBuilder setSuccessListener(Response.Listener<JSONObject> listener) {
            long startTime = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Not range-checked here; the value goes straight to CachedJsonRequest.
         */
        public JsonRequestBuilder setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Defaults params before checking the URL, so a call that throws still leaves the builder
         * holding an empty params object. Each successful call creates a new VolleyJsonRequest,
         * and all of them share the builder's params and array references.
         */
        public VolleyJsonRequest build() {
            long startTime = System.currentTimeMillis();
            if (this.params == null) {
                this.params = new JSONObject();
            }
            if (this.url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (1711078602460L < elapsed) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            } else {
                VolleyJsonRequest request = new VolleyJsonRequest(this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (1711078602460L < elapsed) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return request;
            }
        }

        /**
         * Not validated; an unsupported code is only caught, if at all, by Volley or
         * CachedJsonRequest.
         */
        public JsonRequestBuilder setMethod(int method) {
            long startTime = System.currentTimeMillis();
            this.method = method;
            long elapsed = System.currentTimeMillis() - startTime;
            if (1711078602460L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }

    /**
     * Same flow as sendRequest, except that buildPayload(true) routes the device payload through
     * Convert.convertSigned instead of Convert.convert.
     */
    public final void sendSignedRequest() {
        long startTime = System.currentTimeMillis();
        try {
            // 1. 构建签名后的 Payload
            String requestId = buildPayload(true);

            // 2. 构建参数 (复用逻辑)
            JSONObject body = buildParams();

            // 3. 创建请求
            Request<?> request = buildRequest(requestId, body);

            // 4. 加入队列
            requestQueue.add(request);
        } catch (JSONException e) {
            // As in sendRequest, a failure here means no request is queued and no listener is
            // notified.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses the body form. For example, an array with two elements is wrapped by wrapArray,
     * while a null or zero-length array falls through to wrapInObject with jsonParams. jsonParams
     * is non-null only when the instance came through build().
     */
    public JSONObject buildParams() {
        long startTime = System.currentTimeMillis();
        JSONObject body;
        // 发送 JSON 对象或 JSON 数组
        if (jsonArrayParams != null && jsonArrayParams.length() > 0) {
            body = DeviceReportUtil.wrapArray(jsonArrayParams);
        } else {
            // 默认为 JSON 对象
            body = DeviceReportUtil.wrapInObject(jsonParams);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return body;
    }

    /**
     * Produces the string passed to buildRequest as its url argument. It starts from the device
     * info for context, adds the current time, converts the whole object (timestamp included),
     * stores the converted string back into the same object, and then lets
     * SignatureUtils.attachSignature modify the object further before serializing it.
     */
    public String buildPayload(boolean isSignature) throws JSONException {
        long startTime = System.currentTimeMillis();
        // 1. 获取设备信息
        JSONObject payload = DeviceReportUtil.buildDeviceInfo(context);
        // 2. 添加时间戳
        long timestamp = System.currentTimeMillis();
        // The timestamp is read again here rather than reused from startTime, so it reflects the
        // moment the payload is built.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
        // 3. 处理 Payload
        String encryptedPayload = isSignature
                ? Convert.convertSigned(payload)
                : Convert.convert(payload);
        // The conversion ran before this put, so the converted value covers the device fields and
        // the timestamp but not itself. The resulting object holds both the plain fields and their
        // converted form.
        payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encryptedPayload);

        // 4. 附加签名字段
        SignatureUtils.attachSignature(payload);

        // Serialized after signing, so the returned text includes whatever fields attachSignature
        // added.
        String jSONObject = payload.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (1711078602461L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }
}
