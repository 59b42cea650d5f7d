/*
 * Sends a protobuf message over Volley and hands the parsed protobuf answer to inherited
 * listeners. newBuilder binds a Builder to the parallel queue and a prototype message.
 * setRequestMessage supplies the message that is serialized as the body, and enableCache or
 * rawProtocol choose how the answer bytes are read. buildRequest produces a ProtobufVolleyRequest,
 * whose createRequest wraps its state into a ProtobufRequest, the actual Volley request. Answer
 * bytes go from parseNetworkResponse through deliverResponse and handleResponse, then either to
 * the outer deliverResponse or to deliverError, which log and call the listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.base.net.proto.bean.NetProtobuf;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds the values taken from its Builder and, per task, turns them into a ProtobufRequest whose
 * callbacks route back into this object's deliverResponse and deliverError.
 */
public class ProtobufVolleyRequest<T extends Message> extends BaseRequest<ProtobufVolleyRequest<T>, T> {
    /**
     * Message serialized as the HTTP body; it comes from the builder's responseTemplate field,
     * which setRequestMessage fills, and may be null, in which case no body is sent.
     */
    private final Message requestMessage;
    /**
     * Instance whose builder type is used to parse the answer bytes, so it fixes the type T handed
     * to the response listener.
     */
    private final T prototype;
    /**
     * Copied from the builder's cacheEnabled flag: true makes ProtobufRequest parse the body
     * directly as T, false makes it unwrap a NetProtobuf.Response first.
     */
    private boolean useEnvelope = false;

    public ProtobufVolleyRequest(Builder<T> builder) {
        super(builder);
        requestMessage = Builder.getResponseTemplate(builder);
        prototype = (T) Builder.getMessage(builder);
        useEnvelope = Builder.isCacheEnabled(builder);
        // Volley response caching is switched off for every request of this type, whatever
        // enableCache was set to, because that flag only picks the parse path.
        super.shouldCache = false;
    }

    /**
     * Called from the error listener built in createRequest; when logging is on it prints the
     * timeout, URL, request message as JSON, task id and error message, then forwards the error
     * unchanged to the inherited error listener, if any.
     */
    private void deliverError(String taskId, VolleyError error) {
        long tt = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ((requestMessage == null) ? "" : JsonFormat.printToString(requestMessage)));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ((error == null) ? "" : error.getMessage()));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Read into a local so the null check and the call use the same reference.
        Response.ErrorListener callback = this.errorListener;
        if (callback != null) {
            callback.onErrorResponse(error);
        }
        long nn = System.currentTimeMillis() - tt;
        if (nn > 1711078602470L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Called from the success listener built in createRequest with the already parsed message;
     * logs the request details and, when logging is on, the answer as JSON, then passes it to the
     * inherited response listener.
     */
    private void deliverResponse(String taskId, Message response) {
        long tt = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + ((requestMessage == null) ? "" : JsonFormat.printToString(requestMessage)));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
            // A null answer, or one whose class simple name matches either of two fixed names, is
            // not printed as JSON; only a fixed line is logged for it.
            if (response != null
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The raw-typed cast lets a plain Message be passed to a Listener typed on T; the parsed
        // object is built from the prototype, so it has T's type.
        Response.Listener<T> callback = this.responseListener;
        if (callback != null) {
            ((Response.Listener) callback).onResponse(response);
        }
        long nn = System.currentTimeMillis() - tt;
        if (nn > 1711078602470L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Collects the prototype, the body message and the parse flag on top of the inherited settings
     * (URL, params, timeout, retry policy) read later by the request.
     */
    public static class Builder<T extends Message> extends BaseRequest.RequestBuilder2<ProtobufVolleyRequest<T>, T> {
        private T message;
        private Message responseTemplate;
        /**
         * Default false selects envelope parsing; enableCache sets it to true and rawProtocol sets
         * it back to false.
         */
        private boolean cacheEnabled = false;

        /**
         * Private, so builders come from newBuilder, which also sets the queue and the prototype.
         */
        private Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Stores the message that becomes the request body, despite the field's name; the
         * constructor reads it back through getResponseTemplate.
         */
        public <M extends Message> Builder<T> setRequestMessage(M template) {
            long tt = System.currentTimeMillis();
            this.responseTemplate = template;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        /**
         * Sets the prototype for parsing the answer; reached only through withMessage, which
         * newBuilder calls.
         */
        private Builder<T> setMessage(T message) {
            long tt = System.currentTimeMillis();
            this.message = message;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        @Override
        public ProtobufVolleyRequest<T> build2() {
            long tt = System.currentTimeMillis();
            ProtobufVolleyRequest<T> re = buildRequest();
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * params defaults to an empty JSONObject so later code never sees null; a null URL fails
         * fast with IllegalArgumentException before any request object exists.
         */
        public ProtobufVolleyRequest<T> buildRequest() {
            long tt = System.currentTimeMillis();
            if (params == null) {
                params = new JSONObject();
            }
            if (url == null) {
                RuntimeException re = new IllegalArgumentException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                long nn = System.currentTimeMillis() - tt;
                if (nn > 1711078602469L)
                    System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw re;
            }
            // The new request copies this builder's state in its constructor, so later builder
            // changes do not affect it.
            ProtobufVolleyRequest re = new ProtobufVolleyRequest<T>(Builder.this);
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Read by the ProtobufVolleyRequest constructor; returns the body message, which is null
         * if setRequestMessage was never called.
         */
        public static Message getResponseTemplate(Builder builder) {
            long tt = System.currentTimeMillis();
            Message re = builder.responseTemplate;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Static bridge so newBuilder can reach the private setMessage; returns the same builder
         * for chaining.
         */
        public static Builder withMessage(Builder builder, Message message) {
            long tt = System.currentTimeMillis();
            Builder re = builder.setMessage(message);
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Returns the prototype set by withMessage; the constructor casts it to T.
         */
        public static Message getMessage(Builder builder) {
            long tt = System.currentTimeMillis();
            Message re = builder.message;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Gives the constructor the parse flag, stored there as useEnvelope.
         */
        public static boolean isCacheEnabled(Builder builder) {
            long tt = System.currentTimeMillis();
            boolean re = builder.cacheEnabled;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Despite the name, this only selects direct parsing of the answer as T; the constructor
         * always turns Volley caching off.
         */
        public Builder<T> enableCache() {
            long tt = System.currentTimeMillis();
            cacheEnabled = true;
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return this;
        }

        // the answer is the message itself, not wrapped in the server's envelope
        public Builder<T> rawProtocol() {
            // Selects the NetProtobuf.Response envelope path in handleResponse.
            cacheEnabled = false;
            return this;
        }
    }

    /**
     * Each builder uses the queue from VolleyManager.getParallelQueue and starts with the given
     * message as the prototype for parsing answers.
     */
    public static <T extends Message> Builder<T> newBuilder(Context context, T message) {
        long tt = System.currentTimeMillis();
        RequestQueue queue = VolleyManager.getParallelQueue(context);
        ProtobufVolleyRequest.Builder<T> re = Builder.withMessage(new Builder<T>(context, queue), message);
        long nn = System.currentTimeMillis() - tt;
        if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return re;
    }

    @Override
    public Request<?> createRequest(final String taskId, final JSONObject responseObject) {
        long tt = System.currentTimeMillis();
        // Both listeners capture taskId so the outer log lines can name the task that produced the
        // answer or error.
        final Response.Listener successListener = new Response.Listener<Message>() {
            @Override
            public void onResponse(Message response) {
                deliverResponse(taskId, response);
            }
        };

        final Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                deliverError(taskId, error);
            }
        };

        // taskId is passed in ProtobufRequest's authToken position, so a non-empty task id is sent
        // as a header value by getHeaders; useEnvelope picks the parse path.
        ProtobufRequest re = new ProtobufRequest<T>(timeout, url, taskId,
                requestMessage, prototype, useEnvelope, successListener, errorListener);
        if (retryPolicy != null) {
            re.setRetryPolicy(retryPolicy);
        } else {
            // Without an explicit policy: 10000 ms initial timeout, 1 retry and backoff multiplier
            // 1.0, so the retry also waits 10000 ms, at most 20000 ms in total.
            re.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When paramArray is set it is logged in place of the request message JSON.
            if (paramArray != null) {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            } else {
                LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                + ((requestMessage == null) ? "" : JsonFormat.printToString(requestMessage)));
            }
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long nn = System.currentTimeMillis() - tt;
        if (nn > 1711078602469L) System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return re;
    }

    /**
     * Volley request whose response type is raw bytes; turning those bytes into T happens at
     * delivery time in handleResponse, not in parseNetworkResponse.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {
        private final Object lock = new Object();
        private final MessageLite requestBody;
        private final Response.Listener<T> listener;
        private final T prototype;
        private final boolean useEnvelope;
        private final String authToken;
        /**
         * Value 0 is Volley's GET method constant.
         */
        public final static int defaultMethod = 0;

        public ProtobufRequest(int method, String url, String authToken, MessageLite requestBody,
                               T prototype, boolean useEnvelope,
                               Response.Listener<T> listener,
                               @Nullable Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.authToken = authToken;
            this.requestBody = requestBody;
            this.listener = listener;
            this.prototype = prototype;
            this.useEnvelope = useEnvelope;
        }

        /**
         * Builds a new T from the prototype's builder merged with the data; empty data gives T's
         * default instance. A parse failure throws to handleResponse, which turns it into a
         * ParseError.
         */
        private void parseAndDeliver(ByteString data) throws InvalidProtocolBufferException {
            long tt = System.currentTimeMillis();
            if (listener != null) {
                // the listener is read under the lock and invoked outside it
                Response.Listener currentListener;
                synchronized (lock) {
                    currentListener = listener;
                }
                currentListener.onResponse(prototype.newBuilderForType().mergeFrom(data).build());
            }
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L)
                System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * A non-empty authToken replaces the inherited headers with a map holding just that one
         * header; otherwise the superclass headers are used.
         */
        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long tt = System.currentTimeMillis();
            if (!TextUtils.isEmpty(authToken)) {
                Map<String, String> re = new HashMap<String, String>();
                re.put(StringDecoder.decode(new byte[]{}, new byte[]{}), authToken);
                long nn = System.currentTimeMillis() - tt;
                if (nn > 1711078602469L)
                    System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return re;
            }
            Map<String, String> re = super.getHeaders();
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L)
                System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        @Override
        public String getBodyContentType() {
            long tt = System.currentTimeMillis();
            String re = StringDecoder.decode(new byte[]{}, new byte[]{});
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L)
                System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return re;
        }

        /**
         * Runs on Volley's delivery path; every outcome ends in exactly one call, either the
         * success listener or deliverError.
         */
        @SuppressWarnings("unchecked")
        public void handleResponse(byte[] response) {
            long tt = System.currentTimeMillis();
            try {
                // A true flag skips the envelope and parses the whole body as T; a false flag
                // expects a NetProtobuf.Response around the payload.
                if (useEnvelope) {
                    // the body is parsed as is, without the NetProtobuf.Response wrapper
                    parseAndDeliver(ByteString.copyFrom(response));
                } else {
                    final NetProtobuf.Response envelope = NetProtobuf.Response.parseFrom(response);
                    if (LogUtils.isEnabled()) {
                        // Payload size is counted in whole thousands of bytes: 7999 bytes gives 7
                        // and the full envelope is printed as JSON, while 8000 bytes gives 8 and
                        // only that count is logged.
                        int length = envelope.getData().size() / 1000;
                        if (length > 7) {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + length
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(envelope));
                        }
                    }
                    // Code 0 means success and the data field is parsed as T; any other code
                    // becomes a YGServerError carrying the envelope's code and message, and
                    // nothing is parsed.
                    if (envelope.getCode() == 0) {
                        // Parse and deliver.
                        parseAndDeliver(envelope.getData());
                    } else {
                        YGServerError err = new YGServerError();
                        err.setErrorCode(envelope.getCode());
                        err.setMessage(envelope.getMsg());
                        deliverError(err);
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                if (LogUtils.isEnabled()) e.printStackTrace();
                // Malformed bytes, in the envelope or in the payload, become a Volley ParseError;
                // the original stack trace is copied so the log points at the parse site.
                ParseError err = new ParseError(e);
                err.setStackTrace(e.getStackTrace());
                deliverError(err);
            }
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L)
                System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void deliverResponse(byte[] response) {
            long tt = System.currentTimeMillis();
            handleResponse((byte[]) response);
            long nn = System.currentTimeMillis() - tt;
            if (nn > 1711078602469L)
                System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            long tt = System.currentTimeMillis();
            try {
                return Response
                        .success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return Response.error(new ParseError(e));
            } finally {
                long nn = System.currentTimeMillis() - tt;
                if (nn > 1711078602469L)
                    System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public byte[] getBody() {
            long tt = System.currentTimeMillis();
            try {
                if (requestBody != null) {
                    return requestBody.toByteArray();
                }
                return null;
            } finally {
                long nn = System.currentTimeMillis() - tt;
                if (nn > 1711078602469L)
                    System.out.println(nn + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
