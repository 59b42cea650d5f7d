package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

/**
 * 广告配置请求器
 *
 * 封装广告配置接口的请求逻辑。
 */
public class AdConfigRequester extends BaseNetwork {
    private static final String apiPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    public void requestConfig(NetResponse.SuccessListener<JSONObject> successListener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppConfig.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bodyParams = new JSONObject();
        ((JsonRequest) JsonRequest.newBuilder(AppConfig.getApplication()).setUrl(encryptedPath).setBody(bodyParams).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new RetryPolicy(15000, 3, 1.0f)).build()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void requestWithParams(String value, String source, NetResponse.SuccessListener<JSONObject> successListener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppConfig.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject bodyParams = new JSONObject();
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkTypeHelper.getNetworkTypeName(AppConfig.getApplication()));
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportStateStore.getInstance().getCounter());
            if (PositionConfigCache.isPositionMarked(value)) {
                bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getStgIdForPosition(value));
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + value, StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            AdVersionRegistry.SdkInfo bidSdkInfo = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // SDK 版本不低于 220 时声明支持竞价
            if (bidSdkInfo != null && bidSdkInfo.targetCode >= 220) {
                bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
            ((JsonRequest) JsonRequest.newBuilder(AppConfig.getApplication()).setUrl(encryptedPath).setBody(bodyParams).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new RetryPolicy(15000, 3, 1.0f)).build()).send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestBasic(NetResponse.SuccessListener<JSONObject> successListener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppConfig.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bodyParams = new JSONObject();
        ((JsonRequest) JsonRequest.newBuilder(AppConfig.getApplication()).setUrl(encryptedPath).setBody(bodyParams).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new RetryPolicy(15000, 3, 1.0f)).build()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestWithTimestamp(NetResponse.SuccessListener<JSONObject> successListener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppConfig.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject bodyParams = new JSONObject();
        try {
            bodyParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportStateStore.getInstance().getCounter());
            ((JsonRequest) JsonRequest.newBuilder(AppConfig.getApplication()).setUrl(encryptedPath).setBody(bodyParams).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new RetryPolicy(15000, 3, 1.0f)).build()).send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAdConfig(Measurement context, NetResponse.SuccessListener<PositionConfigBean> successListener, NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String encryptedPath = AppConfig.getConfig().isAltEnabled() ? encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{})) : encryptWithAltKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(ProtoValueUtil.safeString(context.getSource())).setSessionId(ProtoValueUtil.safeString(context.getSessionId()))
                .setRealtimeBid(true).setNetworkType(ProtoValueUtil.safeString(NetworkTypeHelper.getNetworkTypeName(AppConfig.getApplication())))
                .setOperationCount((int) ReportStateStore.getInstance().getCounter()).setRealTimeBidType(context.getRealTimeBidType());
        if (PositionConfigCache.isPositionMarked(context.getSource())) {
            requestBuilder.setPreStgId(ProtoValueUtil.safeString(PositionConfigCache.getStgIdForPosition(context.getSource())));
        } else {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSource(), StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getSource() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        AdVersionRegistry.SdkInfo bidSdkInfo = AdVersionRegistry.loadAdInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // SDK 版本不低于 220 时声明支持竞价
        if (bidSdkInfo != null && bidSdkInfo.targetCode >= 220) {
            requestBuilder.setBidSupport(true);
        }
        if (context.getStgType() > 0) {
            requestBuilder.setStgType(context.getStgType());
        }
        if (context.getCachePrice() != null) {
            requestBuilder.setCachePrice(context.getCachePrice());
        }
        if (context.getMaxBidEcpmMap() != null) {
            requestBuilder.putAllMaxBidEcpmMap(context.getMaxBidEcpmMap());
        }
        RetryConfig retryPolicy = null;
        if (AdPositionManager.getInstance().isEnabled(context.getSource())) {
            ConfigSnapshot snapshot = PositionConfigCache.loadSourceSnapshot();
            int timeout = snapshot != null ? snapshot.requestTimeoutMs : 5000;
            retryPolicy = new RetryConfig(timeout, 0, 1.0f);
        }
        ((ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(AppConfig.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setMessage(requestBuilder.build()).setUrl(encryptedPath).setMethod(1).setRetryPolicy(retryPolicy).setSuccessListener(response -> {
            long callbackStart = System.currentTimeMillis();
            if (successListener != null) {
                successListener.onSuccess(GlobalConfigConverter.toPositionConfigBean(response));
            }
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1711078602084L) {
                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }).setErrorListener(errorListener).build()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602084L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
