package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient3 extends BaseNetwork {

  public ApiClient3(Context context) {
    super(context);
  }

  public void sendRequest(String message, RequestCallbacks.SuccessListener<JSONObject> successListener,
      RequestCallbacks.ErrorListener errorListener) {
        long startTime;

        startTime = System.currentTimeMillis();
    String apiUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
    JSONObject requestParams = new JSONObject();
    try {
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication())
          .setUrl(apiUrl)
          .setParams(requestParams)
          .setSuccessListener(successListener)
          .setErrorListener(errorListener)
          .setMethod(1)
          .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
          .build();
      jsonRequester.send();
    } catch (JSONException e) {
      if (errorListener != null) {
        errorListener.onError(new VolleyError(e));
      }
    }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1711078602357L){
            System.out.println(duration+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
  }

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
    String encodedKey = KeyProvider.loadKey();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1711078602357L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encodedKey;
    }

  public void sendRequestWithExtra(String message,
      String extra,
      RequestCallbacks.SuccessListener<JSONObject> successListener,
      RequestCallbacks.ErrorListener errorListener) {

        long startTime = System.currentTimeMillis();
    String apiUrl = encryptSimple(StringDecoder.decode(new byte[]{}, new byte[]{}));
    JSONObject requestParams = new JSONObject();
    try {
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
      requestParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
      JsonRequester jsonRequester = (JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication())
          .setUrl(apiUrl)
          .setParams(requestParams)
          .setSuccessListener(successListener)
          .setErrorListener(errorListener)
          .setMethod(1)
          .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 1, 1.0F))
          .build();
      jsonRequester.send();
    } catch (JSONException e) {
      if (errorListener != null) {
        errorListener.onError(new VolleyError(e));
      }
    }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration>1711078602357L){
            System.out.println(duration+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
  }
}
