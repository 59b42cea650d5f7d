/*
 * Sends a message, alone or with an extra value, as a JSON request through JsonRequester, and
 * supplies BaseApi with a URL prefix and a key. Each request method builds a fresh parameter
 * object, gives both listeners to the builder and calls send. A JSONException while filling the
 * parameters goes to the error listener instead of being thrown. All four methods other than the
 * constructor time their own work with System.currentTimeMillis.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3 extends BaseApi {

  /**
   * Hands the context to BaseApi; this class keeps no fields of its own.
   */
  public ApiClient3(Context context) {
    super(context);
  }

  public void sendRequest(String message, Response.Listener<JSONObject> successListener,
      Response.ErrorListener errorListener) {
        long startTime;

        startTime = System.currentTimeMillis();
    // The endpoint is computed again on every call from encryptSimple, not stored.
    String apiUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
    JSONObject requestParams = new JSONObject();
    try {
      // A null message leaves this key out, because org.json's put with a null value removes the
      // name.
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      // With Volley's DefaultRetryPolicy of 15000 ms, one retry and multiplier 1.0, the retry's
      // timeout grows to 15000 + 15000 × 1.0 = 30000 ms.
      JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication())
          .setUrl(apiUrl)
          .setParams(requestParams)
          .setResponseListener(successListener)
          .setErrorListener(errorListener)
          .setTimeout(1)
          .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
          .build2();
      // Reached only when every put above succeeded, so a half-filled request is never sent.
      jsonRequester.send();
    } catch (JSONException e) {
      // Callers may pass no error listener; a parameter failure is then dropped without any
      // report.
      if (errorListener != null) {
        errorListener.onErrorResponse(new VolleyError(e));
      }
    }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1711078602357L){
            System.out.println(duration+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
  }

  /**
   * Returns a decoded constant; nothing here depends on instance state.
   */
  @Override
  public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602357L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

  @Override
  public String getKey() {
        long startTime = System.currentTimeMillis();
    // The key is fetched from KeyProvider on each call rather than cached in this class.
    String encodedKey = KeyProvider.loadKey();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602357L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encodedKey;
    }

  /**
   * Same flow as sendRequest with a second parameter; a null extra drops its key in the same way.
   */
  public void sendRequestWithExtra(String message,
      String extra,
      Response.Listener<JSONObject> successListener,
      Response.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis();
    String apiUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
    JSONObject requestParams = new JSONObject();
    try {
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
      JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication())
          .setUrl(apiUrl)
          .setParams(requestParams)
          .setResponseListener(successListener)
          .setErrorListener(errorListener)
          .setTimeout(1)
          .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
          .build2();
      jsonRequester.send();
    } catch (JSONException e) {
      if (errorListener != null) {
        errorListener.onErrorResponse(new VolleyError(e));
      }
    }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1711078602357L){
            System.out.println(duration+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
  }
}
