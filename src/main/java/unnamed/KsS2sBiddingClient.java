/*
 * Sends one server-to-server bid request for a single ad position and reports the result as a
 * KuaiShouS2SBiddingBean.Resp through a ResultCallback2. requestBidding picks the path by reading
 * AdConfigManager3. One path sends a protobuf Req through ProtobufVolleyRequest and hands the
 * decoded Resp straight to the callback. The other posts a JSON body on Volley's parallel queue
 * and copies the reply's fields into a KsOriginResponse wrapped in a Resp. Callers reach the
 * single shared instance through getInstance, which InstanceHolder creates on first use.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseApi, which receives the application context in the constructor and reads the URL
 * prefix and key from the two overrides at the end of the class.
 */
public class KsS2sBiddingClient extends BaseApi {

    public KsS2sBiddingClient() {
        super(AppBootstrap.getApplication());
    }

    /**
     * The protobuf path: the Req carries the token and one AdImpInfo whose position id is parsed
     * from posId. A null or non-numeric posId makes Long.parseLong throw NumberFormatException
     * before anything is sent, and nothing here catches it, so it reaches the caller of
     * requestBidding. The URL comes from DeviceReportUtil.buildSignedKey, seeded with the same
     * region code that getKey returns.
     */
    private void requestBiddingDirect(String sdkToken, String posId, final ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtobufVolleyRequest) ProtobufVolleyRequest.newBuilder(this.appContext, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()).setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.nullToEmpty(sdkToken)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build()).build()).setUrl(DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).setTimeout(1).setResponseListener(new Response.Listener<KuaiShouS2SBiddingBean.Resp>() {
            @Override // com.android.volley.Response.Listener
            public void onResponse(KuaiShouS2SBiddingBean.Resp resp) {
                long callbackStart = System.currentTimeMillis();
                // The response is turned into JSON text only when logging is on, so printToString
                // adds no cost otherwise.
                if (LogUtils.isEnabled()) {
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(resp));
                }
                callback.onSuccess(resp);
                long elapsed = System.currentTimeMillis() - callbackStart;
                if (elapsed > 1711078601782L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override // com.android.volley.Response.ErrorListener
            public void onErrorResponse(VolleyError volleyError) {
                long callbackStart = System.currentTimeMillis();
                // getMessage may be null, so the callback must accept a null failure message.
                callback.onFailure(volleyError.getMessage());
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

    /**
     * Delegates to InstanceHolder. Because the holder's static field is set during class
     * initialization, the client is built once, on the first call, and not when this class loads.
     */
    public static KsS2sBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        KsS2sBiddingClient client = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return client;
    }

    /**
     * The JSON path keeps posId as a string, so unlike the protobuf path a non-numeric id does not
     * throw here. org.json drops a key whose value is null, so a null configTag, ip or token is
     * left out of the body rather than sent as null.
     */
    private final void requestBiddingViaJson(String sdkToken, String posId, String configTag, String ip, final ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A JSONException from building the body is caught below and reported through onFailure
        // before this method returns, and no request is queued.
        try {
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), configTag);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkToken);
            JSONArray impArray = new JSONArray();
            JSONObject imp = new JSONObject();
            imp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            imp.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // The impression list always holds exactly one entry, at index 0.
            impArray.put(0, imp);
            requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), impArray);
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody.toString());
            LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Method 1 is Volley's POST. The listeners run later on Volley's delivery thread, so
            // this method returns before the callback fires.
            VolleyManager.getParallelQueue(AppBootstrap.getApplication()).add(new com.android.volley.toolbox.JsonObjectRequest(1, url, requestBody, new Response.Listener<JSONObject>() {
                @Override // com.android.volley.Response.Listener
                public void onResponse(JSONObject response) {
                    long callbackStart = System.currentTimeMillis();
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    try {
                        // Missing numeric fields fall back to -1, and missing text fields to an
                        // empty string, so an empty reply still yields a Resp with result and
                        // llsid set to -1.
                        long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                        String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L);
                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result).setErrorMsg(errorMsg).setLlsid(llsid).setEgid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setCookie(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setImpAdInfo(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setExtra(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        // The bid list is optional: if it is absent, the reply carries no AdBids.
                        JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adBids != null && adBids.length() > 0) {
                            for (int i = 0; i < adBids.length(); i++) {
                                // Entries that are not JSON objects are skipped, not reported as
                                // errors. A bid without an id gets creative id -1, and a bid
                                // without prices gets ecpm and bid price 0.
                                JSONObject adBid = adBids.optJSONObject(i);
                                if (adBid != null) {
                                    builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1L)).setEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L)).setBidEcpm(adBid.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L)).setWinNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).setLossNoticeUrl(adBid.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")).build());
                                }
                            }
                        }
                        // The request id is llsid written as decimal text, for example 12345
                        // becomes "12345", or "-1" when llsid was missing.
                        callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(builder.build()).build());
                    } catch (Exception e) {
                        // This catch also covers an exception thrown from inside
                        // callback.onSuccess, so in that case the callback gets onFailure after
                        // onSuccess.
                        callback.onFailure(e.getMessage());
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
                    // Starts from a preset message and replaces it with the error's own message
                    // only when an error object exists; that message may itself be null.
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (volleyError != null) {
                        message = volleyError.getMessage();
                    }
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    LogUtils.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The failure is logged with the URL first, then passed on.
                    callback.onFailure(message);
                    long elapsed = System.currentTimeMillis() - callbackStart;
                    if (elapsed > 1711078601782L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }));
        } catch (Exception e) {
            // Reports failures raised while the request was being built or queued.
            callback.onFailure(e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Sends the bid request as JSON when the config says so, otherwise as protobuf
    public final void requestBidding(String sdkToken, String posId, String ip, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // When isFallbackOnly is true, the JSON path is used and the config tag is read from the
        // same manager. Otherwise only the token and position id are sent, and ip is ignored.
        if (AdConfigManager3.getInstance().isFallbackOnly()) {
            requestBiddingViaJson(sdkToken, posId, AdConfigManager3.getInstance().getConfigTag(), ip, callback);
        } else {
            requestBiddingDirect(sdkToken, posId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601782L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * BaseApi reads this prefix; here it is a fixed string.
     */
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

    /**
     * The key is the device region code, which is also the first input to the signed URL in the
     * protobuf path.
     */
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

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the client, once, the
     * first time getInstance reads its field.
     */
    public static class InstanceHolder {
        /**
         * Built with the application context from AppBootstrap, so it does not hold onto any
         * Activity.
         */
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
