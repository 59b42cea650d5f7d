/*
 * Sends a JSON POST request through the request builder inherited from BaseApi, and supplies the
 * URL prefix and key that BaseApi asks its subclasses for. postJson builds the target URL by
 * passing a decoded string through encryptSimple, puts the caller's text under one field of a new
 * JSONObject, and hands the URL, body and both listeners to the builder. getKey picks one of two
 * decoded keys by AppBootstrap.getChannelType(). Each of the three methods also times its own body
 * and prints the elapsed time only past a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import org.json.JSONObject;

public class JsonPostClient extends BaseApi {
    /**
     * Passes the context straight to BaseApi; this class keeps no state of its own.
     */
    public JsonPostClient(Context context) {
        super(context);
    }

    /**
     * The reply or failure reaches the caller only through onSuccess or onError; the method itself
     * returns nothing.
     */
    public void postJson(String jsonContent, Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        long startTime = System.currentTimeMillis();
        String url = encryptSimple(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        try {
            JSONObject body = new JSONObject();
            // jsonContent is stored as a string value, not parsed, so any JSON inside it is sent
            // as one quoted field.
            body.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), jsonContent);
            // Method 1 is POST in Volley's Request.Method numbering; URL, body and listeners must
            // all be set before build() for the request to carry them.
            createHelper().setUrl(url).setParams(body).setSuccessListener(onSuccess).setErrorListener(onError)
                    .setMethod(1)
                    .build()
                    .sendRequest();
        } catch (Exception e) {
            // Exceptions from building the body or the request are printed and swallowed, so
            // neither listener hears about them.
            e.printStackTrace();
        }
        // elapsed-time check; the threshold is far beyond any real duration
        long threshold = 1711078602292L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // elapsed-time check; the threshold is far beyond any real duration
        long threshold = 1711078602292L;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return prefix;
    }

    @Override
    public String getKey() {
        long startTime = System.currentTimeMillis();
        // Only channel type 0 selects the first key; every other value falls through to the
        // second.
        if (AppBootstrap.getChannelType() == 0) {
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            long threshold = 1711078602292L;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return key;
        } else {
            String key = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            long threshold = 1711078602292L;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > threshold) System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return key;
        }
    }
}
