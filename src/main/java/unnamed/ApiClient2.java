/*
 * Sends a signed JSON POST that carries device details plus three values from a TestMatchInfo,
 * through a lazily created shared instance. sendRequest builds the URL key from getUrlPrefix and
 * the debug flag, fills the device JSON from the inherited context, wraps it and adds a
 * JsonPostRequest to the inherited request queue. The caller gets a NetworkResponse2 around that
 * request, while the outcome reaches the two listeners.
 */
package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;

public class ApiClient2 extends BaseApi {
    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile ApiClient2 instance;

    public ApiClient2() {
        super(AppUtils4.getApplication());
    }

    public static ApiClient2 getInstance() {
        if (instance == null) {
            synchronized (ApiClient2.class) {
                // The second null check, made under the lock, stops two threads that both passed
                // the first check from each creating an instance.
                if (instance == null) {
                    instance = new ApiClient2();
                }
            }
        }
        return instance;
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public NetworkResponse2 sendRequest(TestMatchInfo testMatchInfo, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String buildSignedKey = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(), DebugConfig.isDebug());
        JSONObject wrappedDeviceInfo = DeviceInfoHelper.getWrappedDeviceInfo(appContext);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.isMatch);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.owner);
        wrappedDeviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testMatchInfo.testName);
        // The three test-match values are added before wrapping, so they become part of the
        // wrapped body that is posted.
        JsonPostRequest jsonPostRequest = new JsonPostRequest(buildSignedKey, DeviceInfoHelper.wrapJsonObject(wrappedDeviceInfo, DebugConfig.isDebug()), successListener, errorListener);
        jsonPostRequest.setUseSecureUrl(true);
        requestQueue.add(jsonPostRequest);
        return NetworkResponse2.of(jsonPostRequest);
    }
}
