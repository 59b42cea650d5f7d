package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonAdRequester extends BaseNetwork {

    private final String endpointPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonAdRequester(Context context) {
        super(context);
    }

    public void requestAd(RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String address = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        createHelper().url(address)
                .onSuccess(listener)
                .onError(errorListener)
                .setMethod(0).build()
                .execute();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602076L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void requestAdAlternate(RequestCallbacks.SuccessListener<JSONObject> listener, RequestCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String address = encryptWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}));

        createHelper().url(address)
                .onSuccess(listener)
                .onError(errorListener)
                .setMethod(1).build()
                .execute();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602076L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
