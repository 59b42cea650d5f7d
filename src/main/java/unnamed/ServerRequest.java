/*
 * An API client built on BaseApi. postJson gets a URL by passing two constant strings through
 * encrypt. It then builds a request through createHelper with that URL, the JSON body, both
 * listeners and method 1, and sends it. getUrlPrefix returns a constant prefix that the base class
 * can use.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ServerRequest extends BaseApi {
    private final String endpoint;

    public ServerRequest(Context context) {
        super(context);
        this.endpoint = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void sendRequest(
            int requestMethod,
            String comment,
            String pageIndex,
            String proSort,
            String quantityCol,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601994L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decodes the same constant arguments on every call, so every call returns an equal string.
     */
    @Override
    public String getUrlPrefix() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public void postJson(@NonNull JSONObject jSONObject, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        String posfix = encrypt(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // In Volley's Request.Method, 1 is POST. build must come before sendRequest, and the
        // caller gets results only through successListener or errorListener.
        createHelper().setUrl(posfix).setParams(jSONObject).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).build().sendRequest();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601993L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
