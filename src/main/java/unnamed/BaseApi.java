/*
 * Base class for API clients that send JSON requests through Volley and sign strings with
 * DeviceReportUtil. The constructor keeps the application context and a parallel request queue
 * from VolleyManager. createHelper hands both to a new request builder, and the two request
 * methods pass this instance to JsonModelRequest with a type of 1 or 0. The signing helpers all
 * end in DeviceReportUtil.buildSignedKey, differing in the key source they pass first, and most
 * use the subclass's getUrlPrefix. release cancels queued requests and nulls both fields, so it
 * belongs after the last request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.yao.guang.base.net.BaseModel;

import org.json.JSONObject;

/**
 * 基础Api类
 */
public abstract class BaseApi {

    /**
     * The value 1 matches the type literal that requestModel passes, and TYPE_SECONDARY's 0
     * matches the one requestModelDirect passes.
     */
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 0;
    public static final int TIMEOUT_MS = 5000;
    public Context appContext;
    public RequestQueue requestQueue;

    public BaseApi(Context context) {
        super();
        // The application context is kept rather than the passed one, so an Activity given here is
        // not held by this object; a null context throws here.
        this.appContext = context.getApplicationContext();
        this.requestQueue = VolleyManager.getParallelQueue(appContext);
    }

    /**
     * Signs with getKey() as the first argument to buildSignedKey, followed by content and then
     * key, in that order.
     */
    public String encrypt(String content, String key) {
        long startTime = System.currentTimeMillis();
        String signedKey = DeviceReportUtil.buildSignedKey(getKey(), content, key);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    /**
     * Each call builds a new builder on the current context and queue; after release both are null
     * and are passed on as such.
     */
    public VolleyJsonRequest.JsonRequestBuilder createHelper() {
        long startTime = System.currentTimeMillis();
        VolleyJsonRequest.JsonRequestBuilder builder = VolleyJsonRequest.JsonRequestBuilder.create(
                this.appContext,
                this.requestQueue);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    public void release() {
        long startTime = System.currentTimeMillis();
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue != null) {
            // 取消队列中的全部请求
            requestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1711078602459L) {
                        System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return true;
                }
            });
            // Nulling the queue makes a second release skip the cancel step.
            this.requestQueue = null;
        }
        // Cleared even when the queue was already null, so any later call that needs the context,
        // such as createHelper, gets null.
        this.appContext = null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a request through JsonModelRequest with type 1; requestFiller may be null, callback
     * must not be, and tag is handed on unchanged.
     */
    public <T extends BaseModel> void requestModel(Object tag, String url,
                                                   Class<T> modelClass,
                                                   @Nullable Callback2<JSONObject> requestFiller,
                                                   @NonNull Callback2<ApiResponse2<T>> callback) {
        long startTime = System.currentTimeMillis();
        JsonModelRequest.requestModel(this, tag, 1, url, modelClass, requestFiller,
                callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses DeviceReportUtil.getSessionMode() as the first argument, with the URL prefix and then
     * content after it.
     */
    public String encryptWithKey(String content) {
        long startTime = System.currentTimeMillis();
        String signedKey = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSessionMode(),
                getUrlPrefix(), content);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    /**
     * Goes through encrypt with the URL prefix as its content argument and content as its key
     * argument, so the result is buildSignedKey(getKey(), getUrlPrefix(), content).
     */
    public String encryptSimple(String content) {
        long startTime = System.currentTimeMillis();
        String encrypted = encrypt(getUrlPrefix(), content);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encrypted;
    }

    public String getKey() {
        long startTime = System.currentTimeMillis();
        String statusKey = DeviceReportUtil.getStatusKey();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statusKey;
    }

    /**
     * Same shape as encryptWithKey, but the first argument comes from getSecondaryMode().
     */
    public String encryptWithAltKey(String content) {
        long startTime = System.currentTimeMillis();
        String signedKey = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getSecondaryMode(),
                getUrlPrefix(), content);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    /**
     * Same shape as encryptWithKey, but the first argument comes from getStateLabel().
     */
    public String encryptWithBackupKey(String content) {
        long startTime = System.currentTimeMillis();
        String signedKey = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getStateLabel(),
                getUrlPrefix(), content);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedKey;
    }

    /**
     * Returns the runtime subclass's simple name, not BaseApi; for example, a subclass named
     * UserApi gives "UserApi".
     */
    public String getClassName() {
        long startTime = System.currentTimeMillis();
        String simpleName = getClass().getSimpleName();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleName;
    }

    /**
     * Identical to requestModel except that type 0 is passed to JsonModelRequest.
     */
    public <T extends BaseModel> void requestModelDirect(Object tag, String url,
                                                         Class<T> modelClass,
                                                         @Nullable Callback2<JSONObject> requestFiller,
                                                         @NonNull Callback2<ApiResponse2<T>> callback) {
        long startTime = System.currentTimeMillis();
        JsonModelRequest.requestModel(this, tag, 0, url, modelClass, requestFiller,
                callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602459L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the prefix that encryptSimple, encryptWithKey, encryptWithAltKey and
     * encryptWithBackupKey feed into signing.
     */
    public abstract String getUrlPrefix();
}
