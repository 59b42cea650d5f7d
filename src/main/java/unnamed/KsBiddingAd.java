/*
 * Abstract ad loader that gets a bid token from KsAdSDK and sends it through KsS2sBiddingClient
 * for a server-to-server auction. On a winning bid it stores the rewritten response in
 * bidResponse, which buildSceneBuilder then attaches to later scene requests. Each bid failure in
 * requestBid reaches dispatchAdRequestOnMainThread, which moves to the main thread, ends the load
 * once, reports the failure and then calls onLowerReady. onUpperReady and onLowerReady fill
 * placeholders in the sourceTag and extraInfo URL templates with prices and a status, then send
 * them as requests whose callbacks only log. When bid mode is off, requestBid skips all of this
 * and calls loadWithoutBidding.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsBiddingAd extends ChainedAdLoader {

    /**
     * 竞价结果成功
     */
    private static final int STATUS_SUCCESS = 1;
    /**
     * 竞价结果失败
     */
    private static final int STATUS_FAILED = 2;

    //竞价结果，如果没有就为null或者""
    public String bidResponse;

    public KsBiddingAd(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener adListener, AdSlotState adSlotState, String sourceString) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, sourceString);
    }

    /**
     * 竞价成功
     */
    public static void reportBidSuccess(KsBiddingAd ksBiddingAd, String bidRes, Double floor, String winUrl, String loseUrl) {
        // Passes the winning bid into setAdInfo; floor is the first bid's ecpm divided by 100, so
        // an ecpm of 1500 arrives as 15.0.
        ksBiddingAd.setAdInfo(bidRes, floor, winUrl, loseUrl);
    }

    /**
     * 竞价失败
     */
    public static void invokeBidFailure(KsBiddingAd ksBiddingAd, String code, String msg) {
        // Failure handling is posted to the main thread whatever thread the bidding callback runs
        // on.
        ksBiddingAd.dispatchAdRequestOnMainThread(code, msg);
    }

    private void dispatchAdRequestOnMainThread(String code, String msg) {
        ThreadHelper.postToMainThread(() -> {
            requestAdWithFallback(code, msg);
        });
    }

    private void requestAdWithFallback(String code, String msg) {
        // Once loadFinished is set, later failures are dropped, so a second outcome cannot reach
        // the listeners.
        if (loadFinished) {
            return;
        }
        finishLoad();
        onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // After the failure is reported, the auction result is still sent through onLowerReady
        // when an extraInfo template exists.
        onLowerReady();
    }

    //-------------------------------------Bidding合集-------------------------------------
    @Override
    public void onUpperReady() {
        // sourceTag is a URL template, and nothing is sent when it is null.
        if (sourceTag != null) {
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getEcpm());
            // Two placeholders are replaced in order, the first with getEcpm() and the second with
            // price, so an ecpm of 1500 appears as the text 1500 in the URL.
            String realSigningUrl = sourceTag.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getEcpm()))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(price));
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realSigningUrl);
            ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication())
                    .setUrl(realSigningUrl)
                    .setResponseListener(response -> logBidEvent(response))
                    .setErrorListener(error -> logVolleyError(error))
                    .build2()).send();
        }
    }

    /**
     * The response and error handlers only log; they inspect neither body nor error, so the
     * request's outcome never changes load state.
     */
    private void logBidEvent(String response) {
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logBidReportResponse(String response) {
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logVolleyError(VolleyError error) {
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when the SDK load manager is absent, and requestBid treats null or empty as
     * failure code 504. The token is built from the current scene, including the media extra, user
     * id and any earlier bidResponse.
     */
    private String fetchBidRequestToken() {
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        } else {
            return KsAdSDK.getLoadManager().getBidRequestToken(buildSceneBuilder().build());
        }
    }

    @Override
    public void onLowerReady() {
        // Reports the auction result for the competing lower loader, and is skipped when extraInfo
        // is null.
        if (extraInfo != null) {
            // 根据参与比价的广告源类型上报竞价结果
            AdLoader loader = this.lowerLoader;
            // With no lowerLoader the source type is an empty string, so the equals calls below
            // never see null.
            String sourceType = loader != null ? loader.getSource().getValue() : "";
            // Status is STATUS_SUCCESS (1) only when the lower loader's source matches the first
            // compared value; every other source gets STATUS_FAILED (2).
            int status = sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? STATUS_SUCCESS : STATUS_FAILED;
            String msgResult = StringDecoder.decode(new byte[]{}, new byte[]{});
            // For a failed status the message is picked from three specific source types, with a
            // default message for any other source.
            if (status == STATUS_FAILED) {
                if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    msgResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    msgResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    msgResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    msgResult = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            // Three placeholders are replaced with finalPrice, the numeric status and the chosen
            // message, and the message is inserted unencoded.
            String realSigningUrl = extraInfo.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(finalPrice))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(status))
                    .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), msgResult);
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realSigningUrl);
            ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication())
                    .setUrl(realSigningUrl)
                    .setResponseListener(response -> logBidReportResponse(response))
                    .setErrorListener(error -> logVolleyFailure(error))
                    .build2()).send();
        }
    }

    private void logVolleyFailure(VolleyError error) {
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportAdData() {
        AdInfo adInfo;
        try {
            // A Throwable from getAdInfoObject or from the cast, such as ClassCastException, is
            // logged and ends reporting with statistics untouched.
            adInfo = (AdInfo) getAdInfoObject();
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // With an appName present, the app, corporation and package names are recorded;
            // otherwise productName fills the app name and the other two stay unset.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                statistics.setAppName(adInfo.adBaseInfo.appName);
                statistics.setCorporationName(adInfo.adBaseInfo.corporationName);
                statistics.setPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                statistics.setAppName(adInfo.adBaseInfo.productName);
            }
            // The description is recorded whichever branch ran.
            statistics.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    @Override
    public void requestBid() {
        // Without bid mode no token or auction is used, and loading goes straight to
        // loadWithoutBidding.
        if (!isBidMode()) {
            loadWithoutBidding();
            return;
        }
        String tokenId = fetchBidRequestToken();
        // No token means no auction, so the load fails with code 504.
        if (TextUtils.isEmpty(tokenId)) {
            dispatchAdRequestOnMainThread(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The token, adId and the position's IP are sent, and the callback casts the result to the
        // bidding response type.
        KsS2sBiddingClient.getInstance().requestBidding(tokenId, adId, positionItem.getIp(),
                new ResultCallback2() {
                    @Override
                    public void onSuccess(Object result) {
                        handleResponse((KuaiShouS2SBiddingBean.Resp) result);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A transport or client failure is reported with code 510 and the client's
                        // message.
                        invokeBidFailure(KsBiddingAd.this, String.valueOf(510), errorMsg);
                    }

                    public void handleResponse(KuaiShouS2SBiddingBean.Resp payload) {
                        KuaiShouS2SBiddingBean.KsOriginResponse ksResponse = payload.getKsOriginResponse();
                        String resultCode = String.valueOf(ksResponse.getResult());
                        String statusMessage = ksResponse.getErrorMsg();
                        List<KuaiShouS2SBiddingBean.AdBids> bidsCollection = ksResponse.getAdBidsList();

                        // Check overall result and bid data
                        if (ksResponse.getResult() == 1L && !bidsCollection.isEmpty()) {
                            KuaiShouS2SBiddingBean.AdBids primaryBid = bidsCollection.get(0);
                            String ecpmString = String.valueOf(primaryBid.getBidEcpm());
                            // String.valueOf of a long is never empty, so this check passes
                            // whenever a bid exists.
                            if (!TextUtils.isEmpty(ecpmString)) {
                                String notificationUrl = primaryBid.getWinNoticeUrl();
                                long bidPriceLong = primaryBid.getEcpm();

                                // Substitute price in win notification URL
                                if (!TextUtils.isEmpty(notificationUrl)) {
                                    // The price placeholder in the win notice URL is replaced with
                                    // the first bid's ecpm, so ecpm 1500 becomes 1500.
                                    String priceTemplate = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    notificationUrl = notificationUrl.replace(priceTemplate, String.valueOf(bidPriceLong));
                                }

                                // Rebuilds the response with bid 0 carrying bidEcpm equal to ecpm
                                // and the rewritten win URL, serializes it to JSON in bidResponse,
                                // and returns before the failure path.
                                try {
                                    // Construct updated response object
                                    bidResponse = JsonFormat.printToString(
                                            ksResponse.toBuilder().setAdBids(0,
                                                    ksResponse.getAdBids(0).toBuilder()
                                                            .setBidEcpm(bidPriceLong)
                                                            .setWinNoticeUrl(notificationUrl).build()
                                            ).build()
                                    );

                                    // Notify success
                                    Double priceEstimate = primaryBid.getEcpm() / 100.0;
                                    reportBidSuccess(KsBiddingAd.this, bidResponse, priceEstimate, notificationUrl, primaryBid.getLossNoticeUrl());
                                    return;
                                } catch (Exception processingError) {
                                    // Serialization errors become code 512 with a fixed message
                                    // and fall through to the failure report.
                                    resultCode = String.valueOf(512);
                                    statusMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                        }

                        // Prepare fallback for failures
                        resultCode = TextUtils.isEmpty(resultCode) ? String.valueOf(512) : resultCode;
                        // Losing or empty responses keep the server's result code and message; an
                        // empty code would become 512 and an empty message a fixed text.
                        statusMessage = TextUtils.isEmpty(statusMessage) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : statusMessage;
                        invokeBidFailure(KsBiddingAd.this, resultCode, statusMessage);
                    }
                });
    }

    @Override
    public boolean supportsBidding() {
        // Bidding is supported exactly when the position is in bid mode.
        return isBidMode();
    }

    @Override
    public boolean isCacheable() {
        // Ads from this loader are always reported as cacheable.
        return true;
    }

    public KsScene.Builder buildSceneBuilder() {
        // adId must be a decimal long, or Long.parseLong throws NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(adId));
        Map<String, String> extraData = new HashMap<>();
        // The reward callback extras carry the media extra and the user id under two keys.
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMediaExtra());
        extraData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBootstrap.getUserId());
        builder.rewardCallbackExtraData(extraData);
        // bidResponse is attached only after a winning bid; before that the scene is a plain
        // request.
        if (!TextUtils.isEmpty(bidResponse)) {
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    public void handleRewardExtras(Map<String, Object> extras) {
        if (extras != null) {
            // Copies a request id from the reward extras into statistics as text, and a null map
            // or missing key leaves it unchanged.
            Object reqId2 = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (reqId2 != null) {
                statistics.setRequestId(reqId2.toString());
            }
        }
    }

    public void runIfSdkReady(Runnable task) {
        // Without a load manager the load is finished and failed instead of running task;
        // otherwise task runs at once on the caller's thread.
        if (KsAdSDK.getLoadManager() == null) {
            finishLoad();
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            task.run();
        }
    }
}
