/*
 * Process-wide singleton API client for one JSON POST request. sendRequest builds a signed URL and
 * wraps device info together with the caller's number, info and package type into the body. It
 * then queues the request on the inherited Volley request queue. Results reach the supplied
 * listeners, and the method returns a NetworkResponse2 that wraps the queued request.
 */
package unnamed;

import com.android.volley.Response;
import org.json.JSONObject;

/**
 * 请求管理2
 */
public class RequestManager2 extends BaseApi {

    /**
     * Marked volatile so the double-checked locking in getInstance gives other threads a fully
     * constructed object rather than a partly built one.
     */
    private static volatile RequestManager2 instance;

    private RequestManager2() {
        super(AppUtils4.getApplication());
    }

    public static RequestManager2 getInstance() {
        if (instance == null) {
            // synchronized双重检验
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    instance = new RequestManager2();
                }
            }
        }
        return instance;
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 提交 JSON POST 请求
     */
    public NetworkResponse2 sendRequest(String number, String info, int packageType,
                                        Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        String finalUrl = DeviceInfoHelper.buildSignedKey(StringDecoder.decode(new byte[]{}, new byte[]{}), getUrlPrefix(), AppBootstrap.isDebug());
        JSONObject jsonData = DeviceInfoHelper.getWrappedDeviceInfo(appContext);

        // sendRequest declares throws Exception, so a failure while building this body propagates
        // to the caller before anything is queued.
        jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageType);
        JsonPostRequest jsonPostRequest = new JsonPostRequest(finalUrl, DeviceInfoHelper.wrapJsonObject(jsonData, AppBootstrap.isDebug()),
                successListener,
                errorListener);
        jsonPostRequest.setUseSecureUrl(true);
        requestQueue.add(jsonPostRequest);

        return NetworkResponse2.of(jsonPostRequest);
    }
}
