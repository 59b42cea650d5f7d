/*
 * Builds signed request URLs and sends JSON bodies for three endpoints through JsonRequester. Each
 * request method passes a decoded endpoint path to encryptSimple, which feeds the environment
 * name, the URL prefix from getUrlPrefix and that path into DeviceReportUtil.buildSignedKey. The
 * method then fills a JSONObject body and configures a JsonRequester builder with appContext from
 * BaseApi and a timeout of 1. The request is sent through build2().send(), and responses and
 * errors go to the caller's listeners. No state is kept between calls, so the methods can be
 * called in any order.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseApi {

    public ApiRequester(Context ctx) {
        super(ctx);
    }

    @Override
    public String getUrlPrefix() {
        long _et0 = System.currentTimeMillis();
        // The prefix is decoded again on every call, and encryptSimple folds it into every URL
        // this class builds.
        String r = StringDecoder.decode(new byte[]{},new byte[]{});
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    @Override
    public String encryptSimple(String api) {
        long _et0 = System.currentTimeMillis();
        // Because getUrlPrefix is overridable, a subclass that changes it changes the signed key
        // for every request made here.
        String r = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getEnvironmentName(), getUrlPrefix(), api);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    /**
     * Sends an empty JSON body and passes errorListener to the builder unchanged.
     */
    public void getRaw(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));
        ((JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setParams(new JSONObject())
                .setResponseListener(response -> {
                    long _et1_ = System.currentTimeMillis();
                    // The response is passed through toString before it reaches the caller, so the
                    // listener receives text rather than a parsed object.
                    listener.onResponse(response.toString());
                    long _et2_ = System.currentTimeMillis() - _et1_; if (_et2_ > 1711078602292L) System.out.println(_et2_ + StringDecoder.decode(new byte[]{},new byte[]{}));
                })
                .setErrorListener(errorListener)
                .setTimeout(1)
                .build2()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void postWithParam(String paramValue, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        JSONObject jp;
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));

        jp = new JSONObject();
        try {
            // If put throws, the stack trace is printed and the request is still sent, with an
            // empty body.
            jp.put(StringDecoder.decode(new byte[]{},new byte[]{}), paramValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setParams(jp)
                .setTimeout(1)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .build2()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void postWithList(String geoKey, List<String> advertDids,
                             Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), geoKey);
            // The list field is added only when advertDids is non-null and has at least one entry,
            // so a null or empty list sends geoKey alone. For example, the list ["a","b"] becomes
            // the JSON array ["a","b"].
            if (advertDids != null && advertDids.size() > 0) {
                json.put(StringDecoder.decode(new byte[]{},new byte[]{}), new JSONArray(advertDids));
            }
        } catch (JSONException e) {
            // On failure, the request still goes out with only the fields added before the
            // exception.
            e.printStackTrace();
        }
        ((JsonRequester) JsonRequester.newBuilder(appContext)
                .setUrl(url)
                .setParams(json)
                .setTimeout(1)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .build2()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
