/*
 * Builds and sends the ad-configuration requests for the ad SDK. Each request method picks an
 * endpoint according to AppBootstrap's alternate-mode flag and turns it into a signed URL through
 * encryptWithAltKey, which combines the region code, getUrlPrefix and the endpoint. It then fills
 * a body and hands it to a JsonRequester or ProtobufVolleyRequest. Results come back only through
 * the supplied listeners. requestAdConfig sends a protobuf message instead of JSON and converts
 * the reply into a PositionConfigBean before calling the caller's listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求器
 *
 * 封装广告配置接口的请求逻辑。
 */
public class AdConfigRequester extends BaseApi {
    private static final String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only passes the context to BaseApi; the requests below build on AppBootstrap's application,
     * not on this context.
     */
    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Sends an empty JSON body and returns nothing; success or failure reaches the caller only
     * through the two listeners.
     */
    public void requestConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Both branches pass through encryptWithAltKey, so the flag only selects which endpoint
        // string gets signed.
        String encryptedPath = AppBootstrap.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Volley's DefaultRetryPolicy(15000, 3, 1.0f) adds timeout times multiplier on each retry,
        // so attempts wait 15 s, 30 s, 60 s and 120 s, about 225 s in the worst case before
        // errorListener fires.
        JSONObject bodyParams = new JSONObject();
        ((JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication()).setUrl(encryptedPath).setParams(bodyParams).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build2()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the base address that encryptWithAltKey combines with each endpoint; it is decoded
     * again on every call rather than cached.
     */
    @Override
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prefix;
    }

    /**
     * Every request URL in this class comes from here: buildSignedKey receives the current region
     * code, this class's prefix and the endpoint, so a change to getUrlPrefix changes the base of
     * all of them.
     */
    @Override
    public String encryptWithAltKey(String endpoint) {
        long startTime = System.currentTimeMillis();
        String signedUrl = DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(), getUrlPrefix(), endpoint);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signedUrl;
    }

    /**
     * Reports a position id (value) and its source together with the network type name and the
     * ReportStateStore counter.
     */
    public void requestWithParams(String value, String source, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Computed before the try block, so a failure while signing the URL is thrown to the
        // caller instead of being reported to errorListener.
        String encryptedPath = AppBootstrap.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject bodyParams = new JSONObject();
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.getNetworkTypeName(AppBootstrap.getApplication()));
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportStateStore.getInstance().getCounter());
            // The previous strategy id is added only when PositionConfigCache has marked this
            // position; otherwise the miss is just logged in chunks and the field is left out of
            // the body.
            if (PositionConfigCache.isPositionMarked(value)) {
                bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgIdForPosition(value));
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A null result leaves the bid flag out; for example targetCode 219 omits it and 220
            // adds it.
            AdVersionRegistry.AdInfo2 bidSdkInfo = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // SDK 版本不低于 220 时声明支持竞价
            if (bidSdkInfo != null && bidSdkInfo.targetCode >= 220) {
                bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            ((JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication()).setUrl(encryptedPath).setParams(bodyParams).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build2()).send();
        } catch (Exception e) {
            // A JSONException from put or any failure while building or sending reaches the same
            // listener as a network error, wrapped in a VolleyError.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same empty-body request as requestConfig; no body fields are put, so there is no checked
     * JSONException and no try block.
     */
    public void requestBasic(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppBootstrap.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bodyParams = new JSONObject();
        ((JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication()).setUrl(encryptedPath).setParams(bodyParams).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build2()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The body carries only the ReportStateStore counter; a failure while putting it or sending is
     * handed to errorListener as a VolleyError.
     */
    public void requestWithTimestamp(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppBootstrap.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportStateStore.getInstance().getCounter());
            ((JsonRequester) JsonRequester.newBuilder(AppBootstrap.getApplication()).setUrl(encryptedPath).setParams(bodyParams).setResponseListener(successListener).setErrorListener(errorListener).setTimeout(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build2()).send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps the Measurement onto an AdConfigRequest: source becomes the position, label the session
     * id and status the bid type, with realtime bidding set to true on every request.
     */
    public void requestAdConfig(Measurement context, Response.Listener<PositionConfigBean> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppBootstrap.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Protobuf string setters reject null, so each string goes through nullToEmpty; the
        // counter is cast to int, which truncates values outside the int range.
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(context.getSource())).setSessionId(StringUtils.nullToEmpty(context.getLabel()))
                .setRealtimeBid(true).setNetworkType(StringUtils.nullToEmpty(NetworkTypeHelper.getNetworkTypeName(AppBootstrap.getApplication())))
                .setOperationCount((int) ReportStateStore.getInstance().getCounter()).setRealTimeBidType(context.getStatus());
        if (PositionConfigCache.isPositionMarked(context.getSource())) {
            requestBuilder.setPreStgId(StringUtils.nullToEmpty(PositionConfigCache.getStgIdForPosition(context.getSource())));
        } else {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSource(), StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.AdInfo2 bidSdkInfo = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SDK 版本不低于 220 时声明支持竞价
        if (bidSdkInfo != null && bidSdkInfo.targetCode >= 220) {
            requestBuilder.setBidSupport(true);
        }
        // Optional fields are set only when meaningful: a count of zero or less leaves the
        // strategy type unset, and a null scale or values map leaves cache price and the max-bid
        // map at their protobuf defaults.
        if (context.getCount() > 0) {
            requestBuilder.setStgType(context.getCount());
        }
        if (context.getScale() != null) {
            requestBuilder.setCachePrice(context.getScale());
        }
        if (context.getValues() != null) {
            requestBuilder.putAllMaxBidEcpmMap(context.getValues());
        }
        // When AdPositionManager does not enable the position, the policy stays null and is handed
        // to setRetryPolicy as is.
        RetryPolicy retryPolicy = null;
        if (AdPositionManager.getInstance().isEnabled(context.getSource())) {
            AdConfig5 snapshot = PositionConfigCache.loadSourceSnapshot();
            // Falls back to 5000 ms without a cached snapshot; with zero retries, a snapshot
            // timeout of 3000 gives a single 3 s attempt.
            int timeout = snapshot != null ? snapshot.requestTimeout : 5000;
            retryPolicy = new DefaultRetryPolicy(timeout, 0, 1.0f);
        }
        ((ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(AppBootstrap.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(requestBuilder.build()).setUrl(encryptedPath).setTimeout(1).setRetryPolicy(retryPolicy).setResponseListener(response -> {
            // Converts the protobuf AdConfigResp through GlobalConfigConverter before delivery;
            // with a null successListener the response is dropped, while errors go straight to
            // errorListener.
            long callbackStart = System.currentTimeMillis();
            if (successListener != null) {
                successListener.onResponse(GlobalConfigConverter.toPositionConfigBean(response));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602084L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).build2()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
