/*
 * Fetches the global configuration either as JSON or as a protobuf message. Both paths build their
 * URL through encryptWithAltKey, which signs a path key with the region code and getUrlPrefix.
 * Both send the supported group packages and the ReportStateStore counter, and both use the same
 * retry policy. The protobuf path converts its response to AdConfig5 before calling the listener,
 * while the JSON path passes the raw JSONObject to the caller.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import android.content.Context;

import com.yao.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName GlobalConfigFetcher
 * @Description 获取全局配置对象
 */
public class GlobalConfigFetcher extends BaseApi {

    private static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public GlobalConfigFetcher(Context context) {
        super(context);
    }

    public void requestConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestUrl = encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject requestBody = null;
        // A JSONException is swallowed, so the request may go out with only the fields that were
        // put before the failure.
        try {
            requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getConfig().getSupportGroupPackages());
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportStateStore.getInstance().getCounter());
        } catch (JSONException ignore) {
        }
        // The retry policy allows one retry; Volley adds timeout times the 1.0 multiplier, so the
        // first attempt waits 10 seconds and the retry waits 20 seconds.
        final JsonRequester build = (JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication())
                .setUrl(requestUrl)
                .setParams(requestBody)
                .setResponseListener(listener)
                .setErrorListener(errorListener)
                .setTimeout(1)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
                .build2();

        build.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602082L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the prefix that encryptWithAltKey passes to buildSignedKey.
     */
    @Override
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602082L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    /**
     * Combines the region code, this class's prefix and the given path key through
     * DeviceReportUtil.buildSignedKey; the result is used directly as the request URL.
     */
    @Override
    public String encryptWithAltKey(String key) {
        long startTime = System.currentTimeMillis();
        String result = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(), getUrlPrefix(), key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602082L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void fetchProtoConfig(Response.Listener<AdConfig5> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestUrl = encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Carries the same two fields as the JSON request body, with the counter narrowed by an
        // int cast.
        final GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req
                .newBuilder()
                .setOperationCount((int) ReportStateStore.getInstance().getCounter())
                .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages());
        final ProtobufVolleyRequest build = (ProtobufVolleyRequest) ProtobufVolleyRequest
                .newBuilder(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(builder.build())
                .setUrl(requestUrl)
                .setTimeout(1)
                .setResponseListener(resp -> {
                    long response = System.currentTimeMillis();
                    // Conversion to AdConfig5 runs only when a listener is present, so a null
                    // listener skips GlobalConfigConverter entirely.
                    if (listener != null) {
                        final AdConfig5 config = GlobalConfigConverter.toGlobalConfig(resp);
                        listener.onResponse(config);
                    }
                    long elapsed = System.currentTimeMillis() - response;
                    if (elapsed > 1711078602082L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F))
                .build2();

        build.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602082L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
