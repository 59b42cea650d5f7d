/*
 * Sends server-to-server bid requests as protobuf messages through ProtobufVolleyRequest and
 * reports the outcome to a ResultCallback2 of CSJS2SBiddingBean.Resp. The two request methods
 * follow the same path: build a request message, set the URL and a timeout of 1, attach response
 * and error listeners, build with build2 and send. requestBidWithCustomRequest sends a custom
 * BidRequest in raw protocol mode and converts the BidResponse into a Resp. requestBidForToken
 * sends a Req and passes the Resp it gets back to the callback unchanged. appContext, inherited
 * from BaseApi, is handed to every request builder.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class BiddingRequester extends BaseApi {

    /**
     * Holds the shared instance, which is created when this nested class is first initialized. The
     * constructor is still public, so other instances can also be created.
     */
    public static class InstanceHolder {
        public static final BiddingRequester INSTANCE = new BiddingRequester();
    }

    /**
     * Hands the application from AppBootstrap to BaseApi, which supplies the appContext that both
     * request methods pass to their builders.
     */
    public BiddingRequester() {
        super(AppBootstrap.getApplication());
    }

    
    /**
     * Returns null because each request in this class sets its own full address with setUrl.
     */
    @Override
    public String getUrlPrefix() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    
    /**
     * Builds one BidRequest with a single AdSlot. The token, the identifier and regionFrom (used
     * as the ip field) go through nullToEmpty. adSlotCode and regionCode are concatenated
     * directly, so a null value becomes the text "null" inside the slot id. The result arrives
     * asynchronously through callback, not as a return value.
     */
    public final void requestBidWithCustomRequest(String sdkToken,
                                       String adSlotCode,
                                       String regionCode,
                                       String regionFrom,
                                       final ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtobufVolleyRequest) ProtobufVolleyRequest
                .<CSJS2SBiddingCustomBean.BidResponse>newBuilder(appContext, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .rawProtocol()
                .setRequestMessage(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(StringUtils.nullToEmpty(EventReporter5.getIdentifier()))
                                .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setIp(StringUtils.nullToEmpty(regionFrom))
                                .addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                                .setId(StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + AppBootstrap.getServerUrl()
                                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotCode
                                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + regionCode)
                                                .build())
                                .setSdkToken(StringUtils.nullToEmpty(sdkToken))
                                .build()
                )
                .setUrl(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                )
                .setTimeout(1)
                .setResponseListener(
                        response -> {
                            // Logs the whole response rendered as JSON text by JsonFormat, without
                            // checking LogUtils.isEnabled first as requestBidForToken does.
                            long startMillis = System.currentTimeMillis();
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                            LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

                            // Status code, reason and desc are copied on every response, including
                            // one with no ads.
                            CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                                    .setStatusCode(response.getStatusCode())
                                    .setReason(response.getReason())
                                    .setDesc(response.getDesc());
                            // Only the first ad is read. Its price is divided by 100.0, so a price
                            // of 250 becomes 2.5 in the Resp.
                            if (response.getAdsCount() > 0) {
                                builder.setPrice(response.getAds(0).getPrice() / 100.0);
                                CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta material = response.getAds(0).getCreative();
                                // adm and the notice URL lists are copied only when the creative
                                // has at least one win or loss notice URL. Otherwise the Resp
                                // carries a price but no adm.
                                if (material.getWinNoticeUrlCount() > 0 || material.getLossNoticeUrlCount() > 0) {
                                    builder.setAdm(material.getAdm());
                                    for (String winUrl : material.getWinNoticeUrlList()) {
                                        builder.addWinNoticeUrl(winUrl);
                                    }
                                    for (String lossUrl : material.getLossNoticeUrlList()) {
                                        builder.addLossNoticeUrl(lossUrl);
                                    }
                                }
                            }
                            // The callback always receives the converted Resp, never the raw
                            // BidResponse.
                            callback.onSuccess(builder.build());
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1711078602049L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .setErrorListener(
                        error -> {
                            long startMillis = System.currentTimeMillis();
                            // Only the error's message string reaches the callback; the error
                            // object itself is not passed on.
                            callback.onFailure(error.getMessage());
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1711078602049L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .build2())
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * Sends a plain Req that holds the token and one slot string, built in the same format as the
     * slot id in requestBidWithCustomRequest. There is no request id or ip here, and the request
     * is not put into raw protocol mode.
     */
    public final void requestBidForToken(String sdkToken,
                                         String adSlotCode,
                                         String regionCode,
                                         final ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        ((ProtobufVolleyRequest) ProtobufVolleyRequest
                .<CSJS2SBiddingBean.Resp>newBuilder(appContext, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestMessage(
                        CSJS2SBiddingBean.Req.newBuilder()
                                .setToken(StringUtils.nullToEmpty(sdkToken))
                                .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AppBootstrap.getServerUrl()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotCode
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + regionCode)
                                .build()
                )
                .setUrl(
                        DeviceReportUtil.buildSignedKey(DeviceReportUtil.getRegionCode(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                )
                .setTimeout(1)
                .setResponseListener(
                        response -> {
                            long startMillis = System.currentTimeMillis();
                            // The JSON conversion runs only when logging is enabled, so responses
                            // are not serialized for nothing when logging is off.
                            if (LogUtils.isEnabled()) {
                                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response);
                                LogUtils.logd(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                            }

                            // The response type is already Resp, so it is forwarded with no
                            // conversion or price scaling.
                            callback.onSuccess(response);
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1711078602049L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .setErrorListener(
                        error -> {
                            long startMillis = System.currentTimeMillis();
                            // As in requestBidWithCustomRequest, failures reach the callback only
                            // as a message string.
                            callback.onFailure(error.getMessage());
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1711078602049L) {
                                System.out.println(elapsed
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                )
                .build2())
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602049L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
