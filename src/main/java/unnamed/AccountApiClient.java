/*
 * Builds and queues signed JSON POST requests for account operations. The results arrive later
 * through the supplied Volley listeners. Each public request method follows the same order: build
 * a signed URL, take the wrapped device info as the body, add method-specific fields, wrap the
 * body, mark the request for the secure URL, add it to the inherited queue, and return a
 * NetworkResponse2 built from that request. The first five request methods sign with getApiPath
 * through buildSignedKey. fetchSigned, fetchWithDeviceInfo and fetchByType instead read a channel
 * and sign with getUrlPrefix through buildSignedString.
 */
package unnamed;

import com.android.volley.Response;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.json.JSONException;
import org.json.JSONObject;

/** 帳號相關的網路請求 */
public class AccountApiClient extends BaseApi {

    /**
     * Shared instance, created lazily by getInstance.
     */
    private static AccountApiClient instance;

    /**
     * Synchronized so that concurrent first calls create only one shared instance; the constructor
     * is still public, so separate instances can also be made.
     */
    public static synchronized AccountApiClient getInstance() {
        if (instance == null) {
            instance = new AccountApiClient();
        }
        return instance;
    }

    public AccountApiClient() {
        super(AppUtils4.getApplication());
    }

    /**
     * Base value that buildSignedString combines with the channel in the channel-signed methods.
     */
    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Path that buildSignedKey signs in fetchBasic, submitProfile, loginWithAlipay, fetchByIdField
     * and fetchPlain.
     */
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns as soon as the request is queued, and the listener receives the JSON response later;
     * the body carries only the wrapped device info.
     */
    public NetworkResponse2 fetchBasic(final Response.Listener<JSONObject> listener,
                                       final Response.ErrorListener errListener) throws Exception {
        final String url = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getApiPath(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        // The returned NetworkResponse2 is built from the queued request, so callers get a handle
        // to it at once.
        return NetworkResponse2.of(request);
    }

    /**
     * Adds seven UserInfo2 fields to the device-info body; on Android, JSONObject.put with a null
     * value removes the key, so an unset field is left out rather than sent as null. A failing put
     * throws before the request is queued, so nothing is sent.
     */
    public NetworkResponse2 submitProfile(final UserInfo2 info,
                                          final Response.Listener<JSONObject> listener,
                                          final Response.ErrorListener errListener) throws Exception {
        final String url = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getApiPath(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.openId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.nickname);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.headImgUrl);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.unionId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.sex);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.city);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.province);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Sends the two identifiers carried by the AlipayAuthBean along with the device info.
     */
    public NetworkResponse2 loginWithAlipay(final AlipayAuthBean bean,
                                            final Response.Listener<JSONObject> listener,
                                            final Response.ErrorListener errListener) throws Exception {
        final String url = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getApiPath(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.aliOpenId);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.aliUserId);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Takes a whole UserInfo2 but reads only its unionId into the body.
     */
    public NetworkResponse2 fetchByIdField(final UserInfo2 info,
                                           final Response.Listener<JSONObject> listener,
                                           final Response.ErrorListener errListener) throws Exception {
        final String url = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getApiPath(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.unionId);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Sends only the wrapped device info, with the same steps as fetchBasic.
     */
    public NetworkResponse2 fetchPlain(final Response.Listener<JSONObject> listener,
                                       final Response.ErrorListener errListener) throws Exception {
        final String url = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), this.getApiPath(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Signs with the channel and getUrlPrefix instead of getApiPath; the body is only the device
     * info.
     */
    public NetworkResponse2 fetchSigned(final Response.Listener<JSONObject> listener,
                                        final Response.ErrorListener errListener) throws Exception {
        final String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        final String url = DeviceInfoHelper.buildSignedString(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    public NetworkResponse2 fetchWithDeviceInfo(final Response.Listener<JSONObject> listener,
                                                final Response.ErrorListener errListener) throws Exception {
        // The channel is read once, so the signed URL and the value later added to the response
        // are the same string.
        final String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        final String url = DeviceInfoHelper.buildSignedString(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        // Added only when positive, so a stored count of 0 or less leaves the key out of the body.
        final int sending = AppSettings.getInstance().getStoredCount();
        if (sending > 0) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sending);
        }
        // TextUtils.isEmpty is true for both null and "", so the account UUID is added only when
        // it has content.
        String amsUUID = ComponentManager.Companion.getInstance().getAccountProvider().getAmsUuid();
        if (!TextUtils.isEmpty(amsUUID)) {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amsUUID);
        }
        // Unlike the two values above, this setting is added on every call.
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().getMemoryInt());

        // 回應中補上請求所用的 channel
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), response -> {
            // If adding the channel fails, the exception is swallowed and the listener still
            // receives the response unchanged.
            try {
                response.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            } catch (JSONException ignore) {
            }
            listener.onResponse(response);
        }, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    /**
     * Puts the caller's type into the body as an int; no range check is made here.
     */
    public NetworkResponse2 fetchByType(final int type,
                                        final Response.Listener<JSONObject> listener,
                                        final Response.ErrorListener errListener) throws Exception {
        final String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        final String url = DeviceInfoHelper.buildSignedString(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(),
                DebugConfig.isDebug());

        final JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(super.appContext);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        final JsonPostRequest request = new JsonPostRequest(url, DeviceInfoHelper.wrapParams(body, DebugConfig.isDebug()), listener, errListener);
        request.setUseSecureUrl(true);
        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }
}
