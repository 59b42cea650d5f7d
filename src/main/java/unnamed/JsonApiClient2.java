package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Asks the SDK server for the daily switch ({@link DailySwitchCache}).
 */
public class JsonApiClient2 extends BaseApi {

    public JsonApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void postJson(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        createHelper().setUrl(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(new JSONObject()).setSuccessListener(successListener)
                .setErrorListener(errorListener).setMethod(1).build().sendRequest();
    }
}
