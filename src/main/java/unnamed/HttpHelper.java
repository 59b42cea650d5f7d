/*
 * Sends a JSON payload to a URL over one shared OkHttp client and reports the outcome through
 * Volley-style listeners. postJson builds device info via DeviceReportUtil, adds a current-time
 * field and a Convert.sign value, and sends the resulting JSON string as a request header; when
 * data is present it is wrapped under one key, passed through Convert.encrypt and posted. The
 * response is decrypted and parsed, and its integer code selects either the success listener,
 * which gets one nested object, or the error listener, which gets a YGServerError. Every listener
 * call is posted to the main thread via ThreadHelper and preceded by logRequest or logError, which
 * print only when LogUtils is enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.yao.guang.base.net.YGServerError;
import com.yao.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpHelper {
    /**
     * Tag passed to each LogUtils.verbose call in printRequest and printError.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first getClient call, then reused by every request postJson sends.
     */
    private static OkHttpClient httpClient;

    /**
     * Returns the shared client, building it on first use with a 30-second connect timeout, an
     * event listener factory from CallTimingListener, and retry on connection failure turned on,
     * so later calls reuse its connection pool.
     */
    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(CallTimingListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient value = httpClient;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602468L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Called from postJson's main-thread callbacks with the header text as bodyText and the
     * decrypted response as json; it delegates to printRequest, which does nothing unless LogUtils
     * is enabled.
     */
    public static void logRequest(Call call, String bodyText, JSONObject data, JSONObject json) {
        long startTime = System.currentTimeMillis();
        printRequest(call, bodyText, data, json);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602468L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counterpart of logRequest for failures, where e is the transport, parse or missing-body
     * exception rather than a server error code.
     */
    public static void logError(Call call, String bodyText, JSONObject data, Exception e) {
        long startTime = System.currentTimeMillis();
        printError(call, bodyText, data, e);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602468L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Prints, in order, two fixed lines, the method and URL of the enqueued request read back from
     * call, the unencrypted data (empty text when null), the header text, the decrypted response
     * JSON, and a closing line.
     */
    private static void printRequest(@NonNull Call call, String bodyText, JSONObject data, JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString()));
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyText);
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602468L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asynchronous: returns right after enqueueing, and one of success or error is invoked later
     * on the main thread. Either listener may be null, in which case that outcome is dropped. When
     * data is null no body is attached, so the request keeps the builder's default GET method.
     */
    public static void postJson(Context context, String url, JSONObject data, final com.android.volley.Response.Listener<JSONObject> success, final com.android.volley.Response.ErrorListener error) {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = DeviceReportUtil.buildDeviceInfo(context);
        try {
            // The timestamp goes in before signing so the signature covers it, and the signature
            // is then stored in the same object, so the header carries device fields, time and
            // signature together.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            String max = Convert.sign(deviceInfo);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), max);
        } catch (JSONException e) {
        }
        // The signed device info travels as a header and is also what the log helpers print
        String token = deviceInfo.toString();
        Headers.Builder headers = new Headers.Builder();
        // addUnsafeNonAscii keeps the builder from throwing if the device info text holds
        // non-ASCII characters, which the plain add method rejects.
        headers.addUnsafeNonAscii(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
        final Request.Builder request = new Request.Builder()
                .url(url)
                .headers(headers.build());
        // The payload is nested under a single key and the whole wrapper string is encrypted, so
        // the posted body is ciphertext sent with a decoded media type.
        if (data != null) {
            JSONObject offlineObj = new JSONObject();
            try {
                offlineObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            } catch (Exception e2) {
                // If the put fails the wrapper stays empty, and an encrypted empty object is still
                // posted.
                e2.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encrypt(offlineObj.toString()));
            request.post(body);
        }
        Request requestObj = request.build();
        // OkHttp runs these callbacks on a worker thread, which is why each listener call below is
        // handed to the main thread.
        getClient().newCall(requestObj).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                long startTime2 = System.currentTimeMillis();
                if (error != null) {
                    ThreadHelper.postToMainThread(() -> {
                        long startTime22 = System.currentTimeMillis();
                        HttpHelper.logError(call, token, data, e);
                        error.onErrorResponse(new VolleyError(e.getMessage()));
                        long endTime2 = System.currentTimeMillis();
                        long duration2 = endTime2 - startTime22;
                        if (duration2 > 1711078602468L) {
                            System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                long endTime22 = System.currentTimeMillis();
                long duration22 = endTime22 - startTime2;
                if (duration22 > 1711078602468L) {
                    System.out.println(duration22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response2) {
                long startTime2 = System.currentTimeMillis();
                try {
                    ResponseBody body = response2.body();
                    if (body != null) {
                        // body.string() reads the body fully and closes it, so it can be consumed
                        // only once; a decryption or JSON parse failure jumps to the catch below.
                        final JSONObject json = new JSONObject(Convert.decrypt(body.string()));
                        int code = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Example: a body decoding to code 0 goes to success with one nested
                        // object, or null if that key is absent or not an object; code 1001
                        // becomes a YGServerError carrying 1001 and the message field. optInt
                        // yields 0 when the field is missing, so a response with no code is
                        // treated as success.
                        if (code == 0) {
                            if (success != null) {
                                ThreadHelper.postToMainThread(() -> {
                                    long startTime22 = System.currentTimeMillis();
                                    HttpHelper.logRequest(call, token, data, json);
                                    success.onResponse(json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                    long endTime2 = System.currentTimeMillis();
                                    long duration2 = endTime2 - startTime22;
                                    if (duration2 > 1711078602468L) {
                                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        } else {
                            String message = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            final YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(code);
                            serverError.setMessage(message);
                            if (error != null) {
                                ThreadHelper.postToMainThread(() -> {
                                    long startTime22 = System.currentTimeMillis();
                                    HttpHelper.logRequest(call, token, data, json);
                                    error.onErrorResponse(serverError);
                                    long endTime2 = System.currentTimeMillis();
                                    long duration2 = endTime2 - startTime22;
                                    if (duration2 > 1711078602468L) {
                                        System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            }
                        }
                    } else {
                        // A missing body is reported as a ParseError wrapping a
                        // NullPointerException, and the ParseError's stack trace is set to that of
                        // the wrapped exception.
                        final NullPointerException nullPointer = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        final VolleyError pee = new ParseError(nullPointer);
                        pee.setStackTrace(nullPointer.getStackTrace());
                        if (error != null) {
                            ThreadHelper.postToMainThread(() -> {
                                long startTime22 = System.currentTimeMillis();
                                HttpHelper.logError(call, token, data, nullPointer);
                                error.onErrorResponse(pee);
                                long endTime2 = System.currentTimeMillis();
                                long duration2 = endTime2 - startTime22;
                                if (duration2 > 1711078602468L) {
                                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Catches body read, decryption and parse failures; the stack trace prints
                    // only when logging is enabled, while the error listener, if present, gets a
                    // ParseError wrapping the exception.
                    if (LogUtils.isEnabled()) {
                        e.printStackTrace();
                    }
                    final VolleyError pee = new ParseError(e);
                    pee.setStackTrace(e.getStackTrace());
                    if (error != null) {
                        ThreadHelper.postToMainThread(() -> {
                            long startTime22 = System.currentTimeMillis();
                            HttpHelper.logError(call, token, data, e);
                            error.onErrorResponse(pee);
                            long endTime2 = System.currentTimeMillis();
                            long duration2 = endTime2 - startTime22;
                            if (duration2 > 1711078602468L) {
                                System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    }
                }
                long endTime2 = System.currentTimeMillis();
                long duration2 = endTime2 - startTime2;
                if (duration2 > 1711078602468L) {
                    System.out.println(duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime2 = System.currentTimeMillis();
        long duration2 = endTime2 - startTime;
        if (duration2 > 1711078602468L) {
            System.out.println("" + duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors printRequest line for line, except that the last data line is the exception message
     * in place of the response JSON.
     */
    private static void printError(@NonNull Call call, String bodyText, JSONObject data, Exception e) {
        long startTime = System.currentTimeMillis();
        if (LogUtils.isEnabled()) {
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString()));
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bodyText);
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            LogUtils.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602468L) {
            System.out.println("" + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
