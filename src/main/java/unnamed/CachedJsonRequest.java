/*
 * A Volley JSON request for an endpoint whose replies are gzip-compressed and wrapped in an
 * envelope with a result code. parseNetworkResponse unzips and parses the raw bytes. Volley then
 * calls deliverResponse, which routes the object through parseResponse to unwrap the envelope and
 * hand either the data object or a YGServerError to the listeners. An optional cached JSON string,
 * with one key removed in the constructor, replaces the default headers as a single header value.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.yao.guang.base.net.YGServerError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CachedJsonRequest extends com.android.volley.toolbox.JsonObjectRequest {
  private String cachedJson;

  /**
   * The envelope code treated as success; it defaults to CODE_SUCCESS (0) unless the
   * seven-argument constructor supplies another.
   */
  private int successCode = CODE_SUCCESS;

  public static final int CODE_SERVER_BUSY = -3;

  public static final int CODE_TOKEN_EXPIRED = -2;
  public static final int CODE_NOT_LOGGED_IN = -1;

  public static final int CODE_SUCCESS = 0;

    public static final int CODE_FORBIDDEN = -4;

    public CachedJsonRequest(int method, String url, JSONObject jsonRequest, String cachedJson,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
    this(method, url, jsonRequest, cachedJson, listener, errorListener, CODE_SUCCESS);
  }

    public CachedJsonRequest(int method, String url, JSONObject jsonRequest, String cachedJson,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener, int successCode) {
    super(method, url, jsonRequest, listener, errorListener);
    this.cachedJson = cachedJson;
    // When the cached string is non-empty and parses, one key is stripped and the string is
    // re-serialised; if parsing fails, the exception is only printed and the original string is
    // kept.
    if (!TextUtils.isEmpty(cachedJson)) {
      try {
        JSONObject cachedObject = new JSONObject(cachedJson);
        if (cachedObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          cachedObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
          this.cachedJson = cachedObject.toString();
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    this.successCode = successCode;
  }

  @Override public Map<String, String> getHeaders() throws AuthFailureError {

        long startTime = System.currentTimeMillis();
        // With a cached string, the returned map holds only that one header, so headers from
        // super.getHeaders() are not sent for this request.
        if (!TextUtils.isEmpty(cachedJson)) {
            Map<String, String> headers = new HashMap<>();
            headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedJson);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return headers;
        }
        Map<String, String> superHeaders = super.getHeaders();


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return superHeaders;
    }

  @Override public String getBodyContentType() {

        long startTime = System.currentTimeMillis();

        String contentType = StringDecoder.decode(new byte[]{}, new byte[]{});


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return contentType;
    }

  // Unwraps the server envelope: delivers the data object when the code matches, otherwise reports a server error
  public void parseResponse(JSONObject response) {

        long startTime = System.currentTimeMillis();

        if (LogUtils.isEnabled()) {
      LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
    }
    try {
      // optInt yields 0 when the key is missing or not numeric, so with the default successCode of
      // 0 an envelope without a code is handled as success; a reply whose code is -2 goes to the
      // else branch and becomes a YGServerError with error code -2.
      int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (code == successCode) {
        String data = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) || "".equals(data)) {
          // super.deliverResponse is called rather than this.deliverResponse, because the override
          // routes back into parseResponse and would recurse without end.
          super.deliverResponse(new JSONObject());
        } else {
          // optJSONObject returns null when the value is not a JSON object, for instance an array,
          // so the listener can receive null on this path.
          JSONObject object = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
          super.deliverResponse(object);
        }
      } else {
        String message = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);
        deliverError(error);
      }
    } catch (Exception e) {
      if (LogUtils.isEnabled()) {
        e.printStackTrace();
      }
      // Any exception while unwrapping, including one thrown by the success listener, is reported
      // to the error listener as a ParseError carrying the original stack trace.
      ParseError error = new ParseError(e);
      error.setStackTrace(e.getStackTrace());
      deliverError(error);
    }


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

  @Override public void deliverResponse(JSONObject response) {

        long startTime = System.currentTimeMillis();

        parseResponse((JSONObject) response);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

  @Override public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {


        long startTime = System.currentTimeMillis();

        try {
      // The response bytes are always passed through FileUtils4.gunzipToString before parsing; a
      // failure there or in JSON parsing returns Response.error with a ParseError instead of
      // throwing.
      String json = FileUtils4.gunzipToString(response.data);
      // parseCacheHeaders builds the cache entry from the HTTP response headers, so Volley's cache
      // follows the server's caching directives.
      return  Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
    } catch (Exception e) {
      return  Response.error(new ParseError(e));
    }
        finally {


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
  }

  @Override public byte[] getBody() {

        long startTime = System.currentTimeMillis();

        // JsonObjectRequest supplies the serialised jsonRequest given to the constructor as the
        // body, or null when none was given.
        byte[] body = super.getBody();


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602465L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

      return  body;
  }
}
