/*
 * Sends small JSON POST reports to endpoints that encryptSimple builds by passing a decoded path,
 * the environment name and getUrlPrefix to DeviceReportUtil.buildSignedKey. sendCount posts one
 * count and only logs the outcome. sendCountWithLabel posts a count and a label and reports each
 * outcome to StatReporter. postDeviceInfo collects device and environment facts into a body and
 * passes the caller's listeners to JsonRequester. Exceptions thrown while building the body or the
 * request are caught and printed, so network results reach callers only through listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Relies on BaseApi for createHelper and appContext, and overrides encryptSimple and getUrlPrefix,
 * which together decide every endpoint this class posts to.
 */
public class ConfigRequest extends BaseApi {
    public ConfigRequest(Context context) {
        super(context);
    }

    /**
     * Fire-and-forget: the caller gets no result, and both callbacks only write to the debug log.
     */
    public void sendCount(int count) {
        long startTime = System.currentTimeMillis();
        // The URL is built outside the try block, so an exception from encryptSimple reaches the
        // caller instead of being printed.
        String postUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            // The whole chain is configured before build() and sendRequest(), with a retry count
            // of 1 and the JSON object as the request body.
            createHelper().setUrl(postUrl).setParams(jsonObject).setSuccessListener(response -> {
                long callbackStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long overtime = System.currentTimeMillis() - callbackStart;
                if (overtime > 1711078602293L) {
                    System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setErrorListener((VolleyError error) -> {
                long callbackStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                long overtime = System.currentTimeMillis() - callbackStart;
                if (overtime > 1711078602293L) {
                    System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setRetryCount(1).build().sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602293L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as sendCount, but count and label are captured by both callbacks so the outcome
     * can be reported with the values that were sent.
     */
    public void sendCountWithLabel(int count, String label) {
        long startTime = System.currentTimeMillis();
        String postUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            // If label is null, JSONObject.put removes that key instead of storing it, so the body
            // then carries only the count.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
            createHelper().setUrl(postUrl).setParams(jsonObject).setSuccessListener(response -> {
                long callbackStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The success path passes true as the last flag. The error path passes false, and
                // the third argument is false in both paths.
                StatReporter.reportErrorCode(count, label, false, true);
                long overtime = System.currentTimeMillis() - callbackStart;
                if (overtime > 1711078602293L) {
                    System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setErrorListener((VolleyError error) -> {
                long callbackStart = System.currentTimeMillis();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                // Reported after logging, so an exception thrown while logging would skip this
                // report.
                StatReporter.reportErrorCode(count, label, false, false);
                long overtime = System.currentTimeMillis() - callbackStart;
                if (overtime > 1711078602293L) {
                    System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }).setRetryCount(1).build().sendRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602293L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String encryptSimple(String params) {
        long startTime = System.currentTimeMillis();
        String result = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getEnvironmentName(), getUrlPrefix(), params);
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602293L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        // Decoded again on every call rather than cached, so each encryptSimple call pays this
        // cost.
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602293L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urlPrefix;
    }

    /**
     * Results go only to the given listeners. If building the body throws, neither listener is
     * called and the exception is only printed.
     */
    public void postDeviceInfo(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String postUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonObject = new JSONObject();
            String customUserAgent = DeviceInfo2.getCustomUserAgent();
            String webUserAgent = DeviceInfo2.getWebUserAgent();
            // Each user agent is added only when it is non-empty, and it is URL-encoded with the
            // single-argument URLEncoder.encode, which uses the platform's default charset.
            if (!TextUtils.isEmpty(customUserAgent)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(customUserAgent));
            }
            if (!TextUtils.isEmpty(webUserAgent)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            // Install time, the two settings flags and the network-interface flag are always
            // added, whatever the checks below return.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getFirstInstallTime(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isDevelopmentEnabled(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isAdbEnabled(appContext));
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtil.hasMatchingInterface());
            // SIM readiness is added only when isVersionInRange returns false.
            if (!EnvironmentChecks.stateChecks.isVersionInRange()) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo2.isSimCardReady());
            }
            // The installed-package lookup runs only when matchesEitherValue is false. A non-empty
            // result is sent as a one-element array, and an empty or null result leaves the key
            // out.
            if (!EnvironmentChecks.stateChecks.matchesEitherValue()) {
                String url = PackageBlockList.getInstance().findInstalledPackage();
                if (!TextUtils.isEmpty(url)) {
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put(url);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
                }
            }
            // Logs the whole body before sending, so the log shows exactly what was posted.
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            ((JsonRequester) JsonRequester.newBuilder(appContext).setUrl(postUrl).setParams(jsonObject).setResponseListener(successListener).setErrorListener(errorListener).setRetryCount(1).build2()).send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long overtime = System.currentTimeMillis() - startTime;
        if (overtime > 1711078602293L) {
            System.out.println(overtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
