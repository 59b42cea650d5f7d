package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Posts the record of a shown reward ad to the SDK server and hands its answer to the caller.
 */
public class RequestManager extends BaseApi {
    private static volatile RequestManager instance;

    private RequestManager() {
        super(AppUtils4.getApplication());
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getUrlPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void sendRequest(JSONObject record, Response.Listener<JSONObject> successListener,
                            Response.ErrorListener errorListener) {
        createHelper().setUrl(encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(record).setSuccessListener(successListener).setErrorListener(errorListener)
                .setMethod(1).build().sendRequest();
    }
}
