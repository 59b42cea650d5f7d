/*
 * Sends click statistics to a server as JSON POST requests. Each report method builds a JSONObject
 * body and derives its address by passing a fixed path through encryptSimple. encryptSimple
 * combines the endpoint chosen from the AdService server mode with getUrlPrefix through
 * DeviceReportUtil.buildSignedKey. The body and address then go into a JsonRequester, which is
 * sent. The response and error listeners have empty bodies, so callers get no result or failure
 * signal.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点击统计上报器
 * 向服务器报告点击相关统计数据
 */
public class ClickReporter extends BaseApi {

    public ClickReporter(Context context) {
        super(context);
    }

    private String getEndpoint() {
        // Server mode 0 selects the first endpoint, and any other value selects the second.
        if (ModuleRegistry.getModule(AdService.class).getServerMode() == 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds the request address for the given path
     */
    @Override
    public String encryptSimple(String sourceUrl) {
        // The endpoint is read on every call, so a change of server mode affects every later
        // report.
        return DeviceReportUtil.buildSignedKey(getEndpoint(), getUrlPrefix(), sourceUrl);
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void reportWithCount(String adAppId, int count) {
        JSONObject reportRequest = new JSONObject();
        try {
            // The raw count is not sent; TimingReporter.pickLabel turns it into a label first.
            reportRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimingReporter.pickLabel(count));
            reportRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adAppId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String address = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(address)
                .setParams(reportRequest)
                .setTimeout(Request.Method.POST)
                .setResponseListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        // The cast expects the requester to deliver a JSONObject; any other type
                        // would throw ClassCastException here.
                        handleResponse((JSONObject) object);
                    }

                    public void handleResponse(JSONObject response) {

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }).build2();

        jsonRequester.send();
    }

    public void reportEvent(String message) {
        JSONObject reportRequest = new JSONObject();
        try {
            // Event reports carry the fixed value 2 under the first key, next to the message.
            reportRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            reportRequest.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String address = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(address)
                .setParams(reportRequest)
                .setTimeout(Request.Method.POST)
                .setResponseListener(new Response.Listener() {
                    @Override
                    public void onResponse(Object object) {
                        handleResponse((JSONObject) object);
                    }

                    public void handleResponse(JSONObject response) {

                    }
                })
                .setErrorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }).build2();

        jsonRequester.send();
    }


}
