/*
 * Issues an HTTP GET through Volley for the url set on the builder and hands the body, as a
 * String, to the response listener held by BaseRequest. newBuilder creates a Builder bound to the
 * parallel queue from VolleyManager, and build checks that a url was set before constructing the
 * request. createRequest then wraps handleResponse and handleError in Volley listeners that carry
 * the caller's key. When LogUtils is enabled, each outcome logs the timeout, url, params, key and
 * body or error message before the listener is called.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

public final class StringVolleyRequest extends BaseRequest<StringVolleyRequest, String> {

    public StringVolleyRequest(RequestBuilder2<StringVolleyRequest, String> builder) {
        super(builder);
    }

    /**
     * Called from the success listener built in createRequest; key is used only in the log lines,
     * where it ties the output to the request that produced it.
     */
    private void handleResponse(String key, String response) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // Null params and, two lines down, a null response body are logged as empty strings,
            // which avoids calling toString on null.
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The listener is optional; with none set, the body is dropped after logging and no
        // exception is raised.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602460L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors handleResponse for failures: the error's message is logged, or an empty string when
     * the error is null, and the error object itself goes to the error listener unchanged.
     */
    private void handleError(String key, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602459L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the concrete Builder typed as the generic RequestBuilder2, built with the given
     * context and the queue VolleyManager.getParallelQueue returns for it.
     */
    public static BaseRequest.RequestBuilder2<StringVolleyRequest, String> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        StringVolleyRequest.Builder builder = new StringVolleyRequest.Builder(context,
                VolleyManager.getParallelQueue(context));

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602459L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public Request<?> createRequest(String key, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        Response.Listener<String> successListener = response -> handleResponse(key, response);
        // This local errorListener shadows the inherited field for the rest of createRequest;
        // handleError still reads the field, so the caller's listener is the one notified.
        Response.ErrorListener errorListener = error -> handleError(key, error);
        // The method is always GET and jsonObject is never read, so any JSON handed in is not
        // sent; the key travels only into the two callbacks.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                successListener, errorListener);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078602459L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stringRequest;
    }


    /**
     * Builder for Request.
     */
    static public class Builder extends BaseRequest.RequestBuilder2 {
        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        public StringVolleyRequest build() {
            long startTime = System.currentTimeMillis();
            // A missing url fails fast with an IllegalArgumentException before any request object
            // exists, and the timing check runs before the throw so this path reports like the
            // normal one.
            if (url == null) {
                IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long executionTime1 = System.currentTimeMillis() - startTime;
                if (executionTime1 > 1711078602459L) {
                    System.out.println(executionTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            StringVolleyRequest request = new StringVolleyRequest(this);

            long executionTime2 = System.currentTimeMillis() - startTime;
            if (executionTime2 > 1711078602459L) {
                System.out.println(executionTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }


        @Override
        public BaseRequest build2() {
            long startTime = System.currentTimeMillis();
            // Delegating to build means the url check applies on both paths, and a null url throws
            // from either one.
            StringVolleyRequest stringVolleyRequest = build();


            // 计算耗时并打印
            long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078602459L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stringVolleyRequest;
        }
    }
}
