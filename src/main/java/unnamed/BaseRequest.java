/*
 * Base for Volley requests that are configured through the nested builder and then sent with
 * send(). A subclass builder's build2() produces the concrete request, whose constructor copies
 * every builder field into the matching public field. send() first turns device info into a signed
 * JSON string, then wraps params or paramArray into a body, then hands both to the subclass's
 * createRequest and adds the result to the request queue. A JSONException stops the request from
 * being queued.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.Response;
import com.yao.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type, so the builder's build2() returns it; U is the response type
 * handed to responseListener.
 */
public abstract class BaseRequest<T extends BaseRequest<T, U>,U> {
    public static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used for the body only when paramArray is null or empty.
     */
    public JSONObject params;
    public JSONArray paramArray;
    @NonNull
    public String url;
    public Response.Listener<U> responseListener;
    public Response.ErrorListener errorListener;
    public Context context;
    public RetryPolicy retryPolicy;
    public RequestQueue requestQueue;
    public int retryCount;
    public int timeout;
    public boolean shouldCache;

    /**
     * Returns deviceInfo as text after a server-time entry, the converted form of deviceInfo and a
     * signature have been added to it.
     */
    public String toJsonString(boolean isWrap) throws JSONException {
        long startTime = System.currentTimeMillis();

        JSONObject deviceInfo = DeviceReportUtil.buildDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ServerTime.getServerTime());

        // The conversion runs before the next put, so the converted string never contains itself;
        // send() always passes false here.
        String str = isWrap ? Convert.convertWrapped(deviceInfo) : Convert.convert(deviceInfo);

        // The converted string goes into the same object it was made from.
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        // 添加签名
        SignatureUtils.attachSignature(deviceInfo);

        String json = deviceInfo.toString();

        long costTIme = System.currentTimeMillis() - startTime;
        // Prints the elapsed milliseconds only when they exceed this fixed threshold; the setters
        // and other methods repeat the same check.
        if (costTIme > 1711078602458L) {
            System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return json;
    }


    /**
     * 构建请求，并把请求添加到请求队列
     */
    public final void send() {
        // Final, so subclasses cannot change the order: content string, then body, then
        // createRequest, then the queue.
        long startTime = System.currentTimeMillis();
        try {
            String jsonString = toJsonString(false);
            JSONObject body = buildBody();

            // 构建请求，添加到请求队列，执行请求
            Request<?> request = createRequest(jsonString, body);
            // requestQueue comes from the builder constructor; if it is null, the
            // NullPointerException is not caught here.
            requestQueue.add(request);

        } catch (JSONException e) {
            // On failure nothing is queued and errorListener is not called, so the caller gets no
            // callback.
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1711078602458L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建请求，子类指定生成那种请求
     */
    public abstract Request<?> createRequest(String content, JSONObject body);

    /**
     * 构建参数
     */
    public JSONObject buildBody() {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject;
        // A non-empty paramArray takes precedence; for example, an empty array with params set
        // sends params. When both are null or empty, params is passed on as it is, null included.
        if (paramArray != null && paramArray.length() > 0) {
            jsonObject = DeviceReportUtil.wrapArray(paramArray);
        } else {
            jsonObject = DeviceReportUtil.wrapInObject(params);
        }
        long costTIme = System.currentTimeMillis() - startTime;
        if (costTIme > 1711078602458L) {
            System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }


    /**
     * The JSON and listener objects are shared by reference, so later changes to the builder's
     * params object are visible in this request.
     */
    public BaseRequest(RequestBuilder2<T,U> builder) {
        this.params = builder.params;
        this.paramArray = builder.paramArray;
        this.url = builder.url;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.retryPolicy = builder.retryPolicy;
        this.requestQueue = builder.requestQueue;
        this.retryCount = builder.retryCount;
        this.timeout = builder.timeout;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Each setter stores one value and returns the builder, so calls can be chained before
     * build2().
     */
    public static abstract class RequestBuilder2<T extends BaseRequest<T,U>,U> {
        public JSONObject params;
        public JSONArray paramArray;
        public String url;
        public Response.Listener<U> responseListener;
        public Response.ErrorListener errorListener;
        public Context context;
        public RetryPolicy retryPolicy;
        public RequestQueue requestQueue;
        /**
         * Defaults: one retry, timeout 0 and, from the constructor, caching on.
         */
        public int retryCount = 1;
        public int timeout;
        public boolean shouldCache;

        /**
         * 构建器
         *
         * @param context      上下文
         * @param requestQueue 请求队列
         */
        public RequestBuilder2(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            // Caching stays on unless setShouldCache(false) is called.
            shouldCache = true;
        }

        /**
         * A non-empty array set here overrides anything given to setParams.
         */
        public RequestBuilder2<T,U> setParamArray(JSONArray paramArray) {
            long startTime = System.currentTimeMillis();
            this.paramArray = paramArray;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T,U> setParams(JSONObject params) {
            long startTime = System.currentTimeMillis();
            this.params = params;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }


        public RequestBuilder2<T,U> setTimeout(int timeout) {
            long startTime = System.currentTimeMillis();
            this.timeout = timeout;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }


        public RequestBuilder2<T,U> setErrorListener(Response.ErrorListener errorListener) {
            long startTime = System.currentTimeMillis();
            this.errorListener = errorListener;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T,U> setShouldCache(boolean shouldCache) {
            long startTime = System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }


        public RequestBuilder2<T,U> setResponseListener(Response.Listener<U> responseListener) {
            long startTime = System.currentTimeMillis();
            this.responseListener = responseListener;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T,U> setUrl(String url) {
            long startTime = System.currentTimeMillis();
            this.url = url;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T,U> setRetryPolicy(RetryPolicy retryPolicy) {
            long startTime = System.currentTimeMillis();
            this.retryPolicy = retryPolicy;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public RequestBuilder2<T,U> setRetryCount(int retryCount) {
            long startTime = System.currentTimeMillis();
            this.retryCount = retryCount;
            long costTIme = System.currentTimeMillis() - startTime;
            if (costTIme > 1711078602458L) {
                System.out.println(costTIme + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Subclasses return their concrete request; BaseRequest's constructor takes this builder
         * and copies its fields.
         */
        public abstract T build2();
    }
}
