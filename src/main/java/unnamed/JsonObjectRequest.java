/*
 * Wraps a JSON-object HTTP call made with Volley. A nested Builder passes the URL, method, body,
 * array, retry settings and error listener to a helper from the base request, and keeps the
 * success and completion listeners itself. The constructor gives the helper to the base class and
 * installs a wrapper as the inherited success listener. buildParams stores its result in the
 * response field. buildRequest creates a PostJsonRequest whose callbacks log the call before
 * reaching that wrapper or the error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

/**
 * Final, so subclasses cannot change how the constructor wires the listeners.
 */
public final class JsonObjectRequest extends VolleyJsonRequest {
    /**
     * Holds the object returned by the last buildParams call, not the server reply. It is null
     * until buildParams runs, and in that case the completion listener receives null.
     */
    private JSONObject response;
    /**
     * Supplied through the Builder and may be null. The wrapper skips this listener when it is
     * null.
     */
    private final Listener<JSONObject> completionListener;
    /**
     * The builder's success listener. It is kept apart from the inherited successListener field,
     * which the constructor overwrites with the wrapper.
     */
    private final Listener<JSONObject> successListener2;

    public JsonObjectRequest(Builder builder) {
        super(Builder.getRequestHelper(builder));
        this.successListener2 = Builder.getSuccessListener(builder);
        this.completionListener = Builder.getCompletionListener(builder);
        // Passes the built params to the completion listener, then the response to the success listener
        this.successListener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Each listener is read through its static accessor and null-checked before it is
                // called, so either one may be left unset.
                if (JsonObjectRequest.getCompletionListener(JsonObjectRequest.this) != null) {
                    JsonObjectRequest.getCompletionListener(JsonObjectRequest.this).onResponse(JsonObjectRequest.getResponse(JsonObjectRequest.this));
                }
                if (JsonObjectRequest.getSuccessListener(JsonObjectRequest.this) != null) {
                    JsonObjectRequest.getSuccessListener(JsonObjectRequest.this).onResponse(response);
                }
            }
        };
    }

    /**
     * Returns the builder-supplied listener, not the wrapper stored in the inherited field.
     */
    public static Listener<JSONObject> getSuccessListener(JsonObjectRequest request) {
        return request.successListener2;
    }

    public static Listener<JSONObject> getCompletionListener(JsonObjectRequest request) {
        return request.completionListener;
    }

    /**
     * Logs the method, URL, body params, request id and error message as a run of verbose lines.
     * It then forwards the same error object to the inherited error listener, if one is set. A
     * null error logs an empty message and is still forwarded.
     */
    private void onErrorResponse(String requestId, VolleyError error) {
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = this.jsonParams;
        // A missing body is logged as an empty string instead of throwing.
        stringBuilder.append(jSONObject != null ? jSONObject.toString() : "");
        LogUtils.v(str, stringBuilder.toString());
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(error != null ? error.getMessage() : "");
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder.toString());
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
    }

    /**
     * Success counterpart of onErrorResponse. It logs the same request details plus the reply,
     * then passes the reply to the inherited successListener, which the constructor set to the
     * wrapper.
     */
    private void onResponse(String requestId, JSONObject response) {
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jSONObject = this.jsonParams;
        stringBuilder.append(jSONObject != null ? jSONObject.toString() : "");
        LogUtils.v(str, stringBuilder.toString());
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(response != null ? response.toString() : "");
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), stringBuilder.toString());
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.successListener != null) {
            this.successListener.onResponse(response);
        }
    }

    /**
     * The wrapper reads this when a reply arrives, so the completion listener sees whatever
     * buildParams stored last.
     */
    public static JSONObject getResponse(JsonObjectRequest request) {
        return request.response;
    }

    @Override
    public Request<?> buildRequest(String requestId, JSONObject params) {
        Request<JSONObject> postJsonRequest = new PostJsonRequest(this.method, this.url, params, requestId,
                response -> onResponse(requestId, response),
                error -> onErrorResponse(requestId, error), this.retryCount);
        // Without an explicit policy, the request gets Volley's DefaultRetryPolicy with a 30000 ms
        // timeout, 0 retries and a backoff multiplier of 1.0. That means a single attempt that
        // times out after 30 seconds.
        if (this.retryPolicy != null) {
            postJsonRequest.setRetryPolicy(this.retryPolicy);
        } else {
            postJsonRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // When an array was set, it is logged instead of the object params.
        if (this.jsonArrayParams != null) {
            LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArrayParams.toString());
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject jSONObject = this.jsonParams;
            stringBuilder.append(jSONObject != null ? jSONObject.toString() : "");
            LogUtils.v(str, stringBuilder.toString());
        }
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestId);
        LogUtils.v(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return postJsonRequest;
    }

    @Override
    public JSONObject buildParams() {
        // Caches the base class's params so the completion listener can report them when the reply
        // arrives. Each call overwrites the cached value.
        this.response = super.buildParams();
        return this.response;
    }

    /**
     * Collects the settings for a request. Most setters write straight into the helper made by
     * VolleyJsonRequest.create, while the two JSONObject listeners stay here until build reads
     * them. Every setter returns this for chaining.
     */
    public static class Builder {

        private final JsonRequestBuilder requestHelper;

        private Listener<JSONObject> successListener;

        private Listener<JSONObject> completionListener;

        public Builder(Context context) {
            this.requestHelper = VolleyJsonRequest.create(context);
        }

        public Builder setErrorListener(ErrorListener listener) {
            this.requestHelper.setErrorListener(listener);
            return this;
        }

        public Builder setCompletionListener(Listener<JSONObject> listener) {
            this.completionListener = listener;
            return this;
        }

        public Builder setSuccessListener(Listener<JSONObject> listener) {
            this.successListener = listener;
            return this;
        }

        /**
         * An array and a body can both be set. buildRequest then logs only the array.
         */
        public Builder setArray(JSONArray array) {
            this.requestHelper.setJsonArray(array);
            return this;
        }

        public Builder setBody(JSONObject params) {
            this.requestHelper.setParams(params);
            return this;
        }

        public Builder setUrl(String url) {
            this.requestHelper.setUrl(url);
            return this;
        }

        public Builder setMethod(int method) {
            this.requestHelper.setMethod(method);
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.requestHelper.setRetryCount(retryCount);
            return this;
        }

        /**
         * A policy set here replaces the 30-second, no-retry default applied in buildRequest.
         */
        public Builder setRetryPolicy(RetryPolicy policy) {
            this.requestHelper.setRetryPolicy(policy);
            return this;
        }

        /**
         * Each call creates a new request around the same helper instance held by this builder.
         */
        public JsonObjectRequest build() {
            return new JsonObjectRequest(this);
        }

        public static Listener<JSONObject> getSuccessListener(Builder builder) {
            return builder.successListener;
        }

        public static Listener<JSONObject> getCompletionListener(Builder builder) {
            return builder.completionListener;
        }

        /**
         * Used by the JsonObjectRequest constructor to pass the helper to the base class.
         */
        public static JsonRequestBuilder getRequestHelper(Builder builder) {
            return builder.requestHelper;
        }
    }
}
