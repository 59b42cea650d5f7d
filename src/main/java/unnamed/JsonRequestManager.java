package unnamed;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the SDK's own analytics to its stats server: single tracked events, and the JSON
 * commands the analytics tracker forwards with the caller's listeners.
 */
public class JsonRequestManager extends BaseApi {
    private static volatile JsonRequestManager instance;

    private JsonRequestManager() {
        super(AppUtils4.getApplication());
    }

    public static JsonRequestManager getInstance() {
        if (instance == null) {
            synchronized (JsonRequestManager.class) {
                if (instance == null) {
                    instance = new JsonRequestManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void reportEvent(String eventType, JSONObject eventData) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})), body, null, null);
    }

    public void sendRequest(JSONObject data, Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        post(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})), data, successListener, errorListener);
    }

    public void postRequest(JSONObject data, Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        post(encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{})), data, successListener, errorListener);
    }

    private void post(String url, JSONObject body, Response.Listener<JSONObject> successListener,
                      Response.ErrorListener errorListener) {
        createHelper().setUrl(url).setParams(body).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().sendRequest();
    }
}
