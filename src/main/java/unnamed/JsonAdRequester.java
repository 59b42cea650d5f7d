/*
 * Sends ad requests through the BaseApi helper. Each request method encrypts a fixed path with
 * encryptWithKey and sets the result as the URL. It then attaches the caller's Volley success and
 * error listeners and sends the request at once. The two request methods differ only in the method
 * code passed to setMethod.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONObject;

public class JsonAdRequester extends BaseApi {

    private final String endpointPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonAdRequester(Context context) {
        super(context);
    }

    public void requestAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String address = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Method code 0 is Volley's GET. Results reach the caller only through the two listeners,
        // since nothing is returned.
        createHelper().setUrl(address)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(0).build()
                .sendRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602076L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed decoded string as the prefix, the same on every call.
     */
    @Override
    public String getUrlPrefix() {
        long start = System.currentTimeMillis();
        String address = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602076L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return address;
    }

    public void requestAdAlternate(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String address = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Same chain as requestAd but with method code 1, Volley's POST, and no body is set on the
        // helper here.
        createHelper().setUrl(address)
                .setSuccessListener(listener)
                .setErrorListener(errorListener)
                .setMethod(1).build()
                .sendRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602076L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
