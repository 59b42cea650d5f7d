/*
 * A Volley JSON request that adds one decoded header to the headers inherited from
 * CachedJsonRequest and gzips the inherited body through FileUtils4.gzipCompress before it is
 * sent. Both constructors only forward to the parent, and the second also passes a retry count.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class PostJsonRequest extends CachedJsonRequest {

    public PostJsonRequest(int method, String url, JSONObject requestBody, String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, tag, listener, errorListener);
    }

    public PostJsonRequest(int method, String url, JSONObject requestBody, String tag, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int retry) {
        super(method, url, requestBody, tag, listener, errorListener, retry);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long currentTimeMillis = System.currentTimeMillis();
        // The header goes into the map returned by super.getHeaders(), and Map.put replaces any
        // entry already there under the same key.
        Map<String, String> map = super.getHeaders();
        map.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602465L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return map;
    }

    @Override
    public byte[] getBody() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's body bytes are compressed on every call, so repeated getBody calls repeat
        // the compression rather than reuse a result.
        byte[] res = FileUtils4.gzipCompress(super.getBody());

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602465L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
