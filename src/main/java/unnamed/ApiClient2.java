package unnamed;

import org.json.JSONObject;

public class ApiClient2 extends BaseApi {
    private static volatile ApiClient2 instance;

    public ApiClient2() {
        super(AppUtils4.getApplication());
    }

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    @Override
    public String getPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NetworkResponse2 sendRequest(TestMatchInfo testMatchInfo, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) throws Exception {
        String buildSignedKey = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), getBaseUrl(), DebugConfig.isDebug());
        JSONObject wrappedDeviceInfo = DeviceInfoHelper.getWrappedDeviceInfo(context);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.isMatch);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.owner);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.testName);
        JsonPostRequest jsonPostRequest = new JsonPostRequest(buildSignedKey, DeviceInfoHelper.wrapJsonObject(wrappedDeviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        jsonPostRequest.setUseSecureUrl(true);
        ConfigHelper.addRequest(jsonPostRequest);
        return NetworkResponse2.fromRequest(jsonPostRequest);
    }
}
