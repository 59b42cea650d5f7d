package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KsS2sBiddingClient extends BaseApi {

    public KsS2sBiddingClient() {
        super(AppBootstrap.getApplication());
    }

    private void requestBiddingDirect(String str, String str2, final ResultCallback2<KuaiShouS2SBiddingBean.Resp> resultCallback2) {
        long startTime = System.currentTimeMillis();
        ((ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(this.appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()).setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.nullToEmpty(str)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(str2)).build()).build()).setUrl(DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setTimeout(1).setResponseListener(new Response.Listener<KuaiShouS2SBiddingBean.Resp>() {
            @Override // com.android.volley.Response.Listener
            public void onResponse(KuaiShouS2SBiddingBean.Resp resp) {
                long callbackStart = System.currentTimeMillis();
                if (LogUtils.isEnabled()) {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                }
                resultCallback2.onSuccess(resp);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1711078601782L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override // com.android.volley.Response.ErrorListener
            public void onErrorResponse(VolleyError volleyError) {
                long callbackStart = System.currentTimeMillis();
                resultCallback2.onFailure(volleyError.getMessage());
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1711078601782L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).build2()).send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static KsS2sBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        KsS2sBiddingClient client = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    private final void requestBiddingViaJson(String str, String str2, String str3, String str4, final ResultCallback2<KuaiShouS2SBiddingBean.Resp> resultCallback2) {
        long startTime = System.currentTimeMillis();
        final String str5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str3);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str4);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            JSONArray jSONArray = new JSONArray();
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            jSONArray.put(0, jSONObject2);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONArray);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str5);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString());
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            VolleyManager.getParallelQueue(AppBootstrap.getApplication()).add(new com.android.volley.toolbox.JsonObjectRequest(1, str5, jSONObject, new Response.Listener<JSONObject>() {
                @Override // com.android.volley.Response.Listener
                public void onResponse(JSONObject jSONObject3) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str5);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject3.toString());
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    try {
                        long optLong = jSONObject3.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                        String optString = jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        long optLong2 = jSONObject3.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(optLong).setErrorMsg(optString).setLlsid(optLong2).setEgid(jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setCookie(jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setImpAdInfo(jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setExtra(jSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        JSONArray optJSONArray = jSONObject3.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (optJSONArray != null && optJSONArray.length() > 0) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                                if (optJSONObject2 != null) {
                                    builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(optJSONObject2.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L)).setEcpm(optJSONObject2.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L)).setBidEcpm(optJSONObject2.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L)).setWinNoticeUrl(optJSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setLossNoticeUrl(optJSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).build());
                                }
                            }
                        }
                        resultCallback2.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + optLong2).setKsOriginResponse(builder.build()).build());
                    } catch (Exception e) {
                        resultCallback2.onFailure(e.getMessage());
                    }
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1711078601782L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Response.ErrorListener() {
                @Override // com.android.volley.Response.ErrorListener
                public void onErrorResponse(VolleyError volleyError) {
                    long callbackStart = System.currentTimeMillis();
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (volleyError != null) {
                        message = volleyError.getMessage();
                    }
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str5);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    resultCallback2.onFailure(message);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1711078601782L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }));
        } catch (Exception e) {
            resultCallback2.onFailure(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Sends the bid request as JSON when the config says so, otherwise as protobuf
    public final void requestBidding(String str, String str2, String str3, ResultCallback2<KuaiShouS2SBiddingBean.Resp> resultCallback2) {
        long startTime = System.currentTimeMillis();
        if (AdConfigManager3.getInstance().isFallbackOnly()) {
            requestBiddingViaJson(str, str2, AdConfigManager3.getInstance().getConfigTag(), str3, resultCallback2);
        } else {
            requestBiddingDirect(str, str2, resultCallback2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseApi
    public String getUrlPrefix() {
        long startTime = System.currentTimeMillis();
        String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return urlPrefix;
    }

    @Override // unnamed.BaseApi
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String key = DeviceReportUtil.getRegionCode();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public static class InstanceHolder {
        private static final KsS2sBiddingClient instance = new KsS2sBiddingClient();

        private InstanceHolder() {
        }

        public static KsS2sBiddingClient getInstance() {
            long startTime = System.currentTimeMillis();
            KsS2sBiddingClient client = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078601781L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return client;
        }
    }

}
