package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import com.syvetor.basis.componentprovider.ComponentManager;

import okhttp3.Call;

import org.json.JSONObject;

public class JsonApi extends BaseApi {
    private static volatile JsonApi instance;

    private JsonApi() {
        super(AppUtils4.getApplication());
    }

    private Call doRequest(String endpoint, JSONObject body, RequestCallbacks.SuccessListener<JSONObject> success, RequestCallbacks.ErrorListener error) {
        return ApiClient.sendCompressedRequest(endpoint, body, success, error);
    }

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

    public NetworkResponse2 postUserRequest(
            String nickname,
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getAppKey(), DebugConfig.isDebug());

        JSONObject deviceInfo = DeviceInfoHelper.getWrappedDeviceInfo(context);
        deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname);

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(deviceInfo, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    public NetworkResponse2 postWithDeviceInfo(
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getAppKey(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(context);
        try {
            String imei = DeviceInfoUtils.getImei(context);
            if (!TextUtils.isEmpty(imei)) {
                byte[] encoded = ByteCodec.encode(imei.getBytes(), 3);
                String encoded64 = new String(Base64.encode(encoded, 2), StringDecoder.decode(new byte[]{}, new byte[]{}));
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encoded64);
            }
            String componentId = ComponentManager.Companion.getInstance().getComponentProvider().getComponentId();
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), componentId);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppSettings.getInstance().isFlagEnabled());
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

    public NetworkResponse2 postWithCode(
            int code,
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String uniqueId = AppUtils4.getUniqueId();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getAppKey(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.wrapDeviceInfo(context, false);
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

    public void sendFlag(
            boolean flag,
            int extra,
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String channel = DeviceInfoHelper.getChannel(DebugConfig.isDebug());
        String key = DeviceInfoHelper.buildSignedString(channel, StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.getWrappedDeviceInfo(context);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag ? 1 : 0);
        body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);

        doRequest(
                key,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
    }

    public NetworkResponse2 postWithAppId(
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String oaid = DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication());
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(prefix + oaid + suffix, getAppKey(), DebugConfig.isDebug());

        JsonPostRequest request = new JsonPostRequest(
                url,
                null,
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    public NetworkResponse2 postDefault(
            RequestCallbacks.SuccessListener<JSONObject> success,
            RequestCallbacks.ErrorListener error) throws Exception {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = DeviceInfoHelper.buildSignedKey(key, getAppKey(), DebugConfig.isDebug());

        JSONObject body = DeviceInfoHelper.wrapDeviceInfo(context, false);

        JsonPostRequest request = new JsonPostRequest(
                url,
                DeviceInfoHelper.wrapJsonObject(body, DebugConfig.isDebug()),
                success,
                error);
        request.setUseSecureUrl(true);

        requestQueue.add(request);
        return NetworkResponse2.of(request);
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
