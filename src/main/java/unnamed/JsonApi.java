/*
 * Singleton client that builds signed JSON POST requests and queues most of them on the inherited
 * requestQueue. Each post method follows the same path. It derives a URL from a key through
 * DeviceInfoHelper.buildSignedKey, using getUrlPrefix and the debug flag. It builds a JSON body
 * from device information plus call-specific fields, wraps that body with
 * DeviceInfoHelper.wrapJsonObject, and marks the request for the secure URL. Finally it queues the
 * request and returns a NetworkResponse2 for it. sendFlag instead goes through
 * ApiClient.sendCompressedRequest and returns nothing. Replies reach callers only through the
 * given success and error listeners.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class JsonApi extends BaseApi {
    /**
     * Marked volatile so the double-checked locking in getInstance cannot hand another thread a
     * partly constructed instance.
     */
    private static volatile JsonApi instance;

    /**
     * Built from the application object obtained through AppUtils4 rather than from a caller's
     * Context.
     */
    private JsonApi() {
        super(AppUtils4.getApplication());
    }

    /**
     * Used only by sendFlag, which discards the returned Call.
     */
    private Call doRequest(String endpoint, JSONObject body, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        return ApiClient.sendCompressedRequest(endpoint, body, success, error);
    }

    /**
     * The unsynchronized first null check keeps the common path lock-free. The second check inside
     * the lock stops two threads that both saw null from creating two instances.
     */
    public static JsonApi getInstance() {
        if (instance == null) {
            synchronized (JsonApi.class) {
                if (instance == null) {
                    instance = new JsonApi();
                }
            }
        }
        return instance;
    }

    /**
     * Adds nickname to the wrapped device info before the final wrap, so it travels in the same
     * body as the device fields. With org.json, putting a null value removes the key, so a null
     * nickname leaves the field out rather than sending null.
     */
    public NetworkResponse2 postUserRequest(
            String nickname,
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getUrlPrefix(), DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoHelper.getWrappedDeviceInfo(appContext);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname);

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(deviceInfo, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        // The NetworkResponse2 is built from the request just queued; the server's reply itself
        // arrives only through the listeners.
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Sends the wrapped device info plus extra identifiers and settings. Unlike postUserRequest,
     * failures while adding those extras are caught, so the request is still sent with whatever
     * fields were added before the failure.
     */
    public NetworkResponse2 postWithDeviceInfo(
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getUrlPrefix(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(appContext);
        try {
            String imei = DeviceInfoUtils.getImei(appContext);
            if (!TextUtils.isEmpty(imei)) {
                // The bytes are Base64-encoded twice: first with flags 3 (NO_PADDING | NO_WRAP),
                // then the result again with flag 2 (NO_WRAP). For example, the bytes of "ab"
                // become "YWI" and then "WVdJ".
                byte[] encoded = Base64.encode(imei.getBytes(), 3);
                String encoded64 = new String(Base64.encode(encoded, 2), StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded64);
            }
            String componentId = ComponentManager.Companion.getInstance().getComponentProvider().getComponentId();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), componentId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().isFlagEnabled());
            // prepare() on the service provider runs after the component id and flag are added and
            // before the three AppSettings values below are read.
            ComponentManager.Companion.getInstance().getServiceProvider().prepare();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvDecoded());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvText());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMmkvString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Starts from wrapDeviceInfo(appContext, false) rather than getWrappedDeviceInfo, then adds
     * AppUtils4's unique id and the integer code.
     */
    public NetworkResponse2 postWithCode(
            int code,
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String uniqueId = AppUtils4.getUniqueId();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getUrlPrefix(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.wrapDeviceInfo(appContext, false);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uniqueId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Unlike the other senders, it builds its target with buildSignedString from the channel
     * returned by getChannel. It sends through doRequest rather than the queue and returns
     * nothing, so the caller gets no handle on the request. The flag is sent as 1 for true and 0
     * for false.
     */
    public void sendFlag(
            boolean flag,
            int extra,
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        String key = DeviceInfoHelper.buildSignedString(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? 1 : 0);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

        doRequest(
                key,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
    }

    /**
     * The OAID-or-fallback value is placed between two fixed strings to form the key passed to
     * buildSignedKey. The request is created with a null body, so no device fields are posted.
     */
    public NetworkResponse2 postWithAppId(
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String oaid = DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication());
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(prefix + oaid + suffix, getUrlPrefix(), DebugConfig.isDebug());

        JsonPostRequest request = new JsonPostRequest(
                url,
                null,
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Sends only the device info from wrapDeviceInfo(appContext, false), with no call-specific
     * fields.
     */
    public NetworkResponse2 postDefault(
            Response.Listener<JSONObject> success,
            Response.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getUrlPrefix(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.wrapDeviceInfo(appContext, false);

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Every request built in this class passes this value to DeviceInfoHelper as its URL prefix.
     */
    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
