package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The requests behind {@link TimedCache}: one sends an id with its key and gets the value to
 * keep, the other pulls the current value for an id.
 */
public class RequestBuilder2 extends BaseApi {

    public RequestBuilder2(Context context) {
        super(context);
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void request(String id, String key, Response.Listener<JSONObject> successListener,
                        Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createHelper().setUrl(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(body).setSuccessListener(successListener).setErrorListener(errorListener)
                .setMethod(1).build().sendRequest();
    }

    public void load(String id, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        createHelper().setUrl(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(body).setSuccessListener(successListener).setErrorListener(errorListener)
                .setMethod(1).build().sendRequest();
    }
}
