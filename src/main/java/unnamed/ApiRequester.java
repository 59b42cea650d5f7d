package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequester extends BaseNetwork {

    public ApiRequester(Context ctx) {
        super(ctx);
    }

    @Override
    public String getUrlPrefix() {
        long _et0 = System.currentTimeMillis();
        String r = StringDecoder.decode(new byte[]{},new byte[]{});
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    @Override
    public String encryptSimple(String api) {
        long _et0 = System.currentTimeMillis();
        String r = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getEnvironmentName(), getUrlPrefix(), api);
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
        return r;
    }

    public void getRaw(RequestCallbacks.SuccessListener<String> listener, RequestCallbacks.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));
        ((ApiRequest) ApiRequest.newBuilder(appContext)
                .url(url)
                .params(new JSONObject())
                .successListener(response -> {
                    long _et1_ = System.currentTimeMillis();
                    listener.onSuccess(response.toString());
                    long _et2_ = System.currentTimeMillis() - _et1_; if (_et2_ > 1711078602292L) System.out.println(_et2_ + StringDecoder.decode(new byte[]{},new byte[]{}));
                })
                .errorListener(errorListener)
                .method(1)
                .build()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void postWithParam(String paramValue, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        JSONObject jp;
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));

        jp = new JSONObject();
        try {
            jp.put(StringDecoder.decode(new byte[]{},new byte[]{}), paramValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ApiRequest) ApiRequest.newBuilder(appContext)
                .url(url)
                .params(jp)
                .method(1)
                .successListener(successListener)
                .errorListener(errorListener)
                .build()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public void postWithList(String geoKey, List<String> advertDids,
                             RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        long _et0 = System.currentTimeMillis();
        String url = encryptSimple(StringDecoder.decode(new byte[]{},new byte[]{}));

        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{},new byte[]{}), geoKey);
            if (advertDids != null && advertDids.size() > 0) {
                json.put(StringDecoder.decode(new byte[]{},new byte[]{}), new JSONArray(advertDids));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ((ApiRequest) ApiRequest.newBuilder(appContext)
                .url(url)
                .params(json)
                .method(1)
                .successListener(successListener)
                .errorListener(errorListener)
                .build()).send();
        long _et1 = System.currentTimeMillis() - _et0; if (_et1 > 1711078602292L) System.out.println(_et1 + StringDecoder.decode(new byte[]{},new byte[]{}));
    }
}
