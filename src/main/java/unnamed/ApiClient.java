/*
 * Sends JSON requests over a shared OkHttp client and reports the parsed reply to Volley-style
 * success and error listeners. sendRequest builds a POST when a body is given, optionally encoding
 * it with GZEncodeUtils, enqueues the call asynchronously and returns the Call at once. The
 * callback parses the reply, decoding it first for encoded requests, and reads a status and an
 * error code from a nested object. It then calls the success listener or hands a CommonServerError
 * to the failure listener. Every outcome passes through one of the two debug-gated logging helpers
 * before a listener is called.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    public static final String lookupText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Value of the nested status field that, together with a zero error code, marks a reply as
     * successful.
     */
    public static final int successCode = 1;
    private static OkHttpClient httpClient;

    /**
     * Creates the client on first use with a 10-second connect timeout and retry on connection
     * failure. Later calls return the same instance, so all requests share its connection pool.
     */
    private static OkHttpClient getClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).retryOnConnectionFailure(true).build();
        }
        return httpClient;
    }

    /**
     * Shorthand for sendRequest with compression on, so a non-null body is encoded and the reply
     * may be decoded.
     */
    public static Call sendCompressedRequest(String path, JSONObject requestBody,
                                             final com.android.volley.Response.Listener<JSONObject> success,
                                             final com.android.volley.Response.ErrorListener failure) {
        return sendRequest(true, path, requestBody, success, failure);
    }

    /**
     * Either listener may be null, in which case that outcome is only logged. With a null
     * requestBody no body is attached and the builder keeps its default GET method. The compress
     * flag then only affects how the reply is parsed.
     */
    public static Call sendRequest(boolean compress, String path, final JSONObject requestBody,
                                   final com.android.volley.Response.Listener<JSONObject> success,
                                   final com.android.volley.Response.ErrorListener failure) {
        Request.Builder builder = new Request.Builder().url(path);

        if (requestBody != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The body is encoded by GZEncodeUtils.aEn3 when compress is true, and otherwise sent
            // as the plain JSON text; both use the same media type.
            RequestBody requestBodyObj = compress ? RequestBody.create(
                    GZEncodeUtils.aEn3(requestBody.toString()), mediaType) : RequestBody.create(requestBody.toString(), mediaType);
            builder.post(requestBodyObj);
        }

        Request request = builder.build();
        Call call = getClient().newCall(request);

        // enqueue returns immediately, and both callbacks run later on an OkHttp thread, so
        // listeners are invoked off the calling thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network-level failure such as a timeout or a refused connection; the exception
                // text becomes the error's response field.
                logFailureDetails(call, requestBody, e);
                if (failure != null) {
                    CommonServerError serverErrorMessage = new CommonServerError();
                    serverErrorMessage.setResponse(e.toString());
                    failure.onErrorResponse(serverErrorMessage);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();

                if (responseBody != null) {
                    // These keep their defaults until parsing succeeds. error is set only by the
                    // catch below and decides which branch runs after it.
                    JSONObject responseJson = null;
                    JSONObject baseObject = null;
                    int requestStatus = 0;
                    int errorCode = 0;
                    CommonServerError error = null;

                    try {
                        // string() reads and consumes the whole body, so the body is read only
                        // this once.
                        String responseStr = responseBody.string();

                        if (compress) {
                            // The response may arrive as plain JSON even for encoded requests
                            if (responseStr.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                                    responseStr.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                responseJson = new JSONObject(responseStr);
                            } else {
                                // Otherwise the reply is decoded with aDe3. If the decoded text
                                // isn't valid JSON, the raw text is parsed instead, and any other
                                // exception from aDe3 reaches the outer catch.
                                try {
                                    responseJson = new JSONObject(GZEncodeUtils.aDe3(responseStr));
                                } catch (JSONException e) {
                                    responseJson = new JSONObject(responseStr);
                                }
                            }
                        } else {
                            responseJson = new JSONObject(responseStr);
                        }

                        // getJSONObject throws when the nested object is missing, sending control
                        // to the catch. A missing status defaults to 0 and so fails the success
                        // test, and a missing error code defaults to 0.
                        baseObject = responseJson.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        requestStatus = baseObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorCode = baseObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (Exception e) {
                        error = new CommonServerError();
                        if (responseJson != null) {
                            error.setMessage(responseJson.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                    }

                    if (error != null) {
                        logFailureDetails(call, requestBody, error);
                        if (failure != null) {
                            failure.onErrorResponse(error);
                        }
                    } else {
                        // Success needs both checks. For example, status 1 with error code 0 goes
                        // to success, while status 1 with code 1008, or status 0 with code 0, goes
                        // to failure.
                        if (requestStatus == successCode && errorCode == 0) {
                            logRequestResponse(call, requestBody, responseJson);
                            if (success != null) {
                                success.onResponse(responseJson);
                            }
                        } else {
                            logRequestResponse(call, requestBody, responseJson);
                            if (failure != null) {
                                // baseObject is non-null here, because reaching this branch means
                                // getJSONObject returned without throwing.
                                CommonServerError serverErrorMessage = buildServerError(baseObject, responseJson.toString(), requestStatus);
                                failure.onErrorResponse(serverErrorMessage);
                            }
                        }
                    }
                } else {
                    // A response without a body is reported as a failure, with no attempt to parse
                    // it.
                    CommonServerError serverErrorMessage = new CommonServerError();
                    serverErrorMessage.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFailureDetails(call, requestBody, serverErrorMessage);
                    if (failure != null) {
                        failure.onErrorResponse(serverErrorMessage);
                    }
                }
            }
        });

        return call;
    }

    /**
     * Copies the error code and message from the nested object into a new CommonServerError, whose
     * constructor gets a prefix plus that object's text. Status is the value already read, and
     * response is the full reply text. A missing code reads as 0 and a missing message as an empty
     * string.
     */
    private static CommonServerError buildServerError(JSONObject errorJson, String response, int status) {
        int errorCode = errorJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = errorJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError serverErrorMessage = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorJson);
        serverErrorMessage.setStatus(status);
        serverErrorMessage.setErrorCode(errorCode);
        serverErrorMessage.setMessage(message);
        serverErrorMessage.setResponse(response);
        return serverErrorMessage;
    }

    /**
     * Only when DebugConfig.isDebug() is true, it reads the call's request and builds labelled
     * method, URL, request-body and response strings. A null request body contributes empty text.
     */
    private static void logRequestResponse(@NonNull Call call, JSONObject requestBody, JSONObject responseJson) {
        if (DebugConfig.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String logHeader = StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String methodLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String urlLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            String requestLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString());
            String responseLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + responseJson;
            String logFooter = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Same as logRequestResponse, but with the exception's message in place of the response.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject requestBody, Exception e) {
        if (DebugConfig.isDebug()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String logHeader = StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String methodLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String urlLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            String requestLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString());
            String errorLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            String logFooter = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
