/*
 * Loads rewarded video ads through the GDT SDK, optionally after a server-to-server bid.
 * requestBid picks the path: when bid mode is off or biddingMode is not 1 it calls
 * loadWithoutBidding; otherwise it gets a buyer id, calls GdtBiddingSource, and on the main thread
 * either stores the first bid through setAdInfo or reports failure plus a loss notice. After
 * ranking, onUpperReady and onLowerReady fill the price and id placeholders in the stored notice
 * URLs (sourceTag, extraInfo) and send them with Volley. For the other bid modes, onUpperLoader
 * and onLowerLoader defer to the subclass through sendWinNotification and sendResult. biddingMode
 * is fixed at construction, and activityRef caches the presenting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses supply sendWinNotification and sendResult, which run only in bid mode when
 * biddingMode is not 1; biddingMode 1 uses the URL notices built here instead.
 */
public abstract class RewardVideoLoader extends ChainedAdLoader {

    // placeholders replaced in the tracking and win notice urls
    private static final String priceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced only in reportWinUrl, by the winner id argument, while priceMacro is also replaced
     * in onUpperReady.
     */
    private static final String adIdMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced in reportWinUrl by the decimal loss reason, for example 1 from onLowerReady or 4
     * after a failed bid.
     */
    private static final String extraMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once from AdConfigManager3; only the value 1 turns on the server-side bid request, the
     * macro-filled notices and a true isValid.
     */
    public final int biddingMode;
    /**
     * Held weakly so the loader does not keep the activity alive; getActivity refills it whenever
     * the referent is gone.
     */
    public WeakReference<Activity> activityRef;

    public RewardVideoLoader(Context context, TimedTask baseAdParam, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adParamContainerListener, AdSlotState stateParam, String tag) {
        super(context, baseAdParam, positionConfigItem, adParamContainerListener, stateParam, tag);
        // Fills activityRef at construction from the context passed in; later calls look again
        // only if the reference was cleared.
        biddingMode = AdConfigManager3.getInstance().getBidType();
        getActivity();
    }

    /**
     * Error listener for the notice request sent by onUpperReady; it only logs, so a failed notice
     * changes no loader state.
     */
    private void onLoadError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Response listener for the request sent by reportWinUrl; logs only.
     */
    private void reportTrackingUrl(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error listener for the reportWinUrl request; logs only and does not retry.
     */
    private void reportTrackingError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Response listener for the onUpperReady notice; logs only.
     */
    private void onWinUrlSuccess(String response) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous bid callback in requestBid report a failure on the
     * outer loader.
     */
    public static void invokeFailure(RewardVideoLoader rewardVideoLoader, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoLoader.onLoadFailed(message);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge used by the bid callback to end the load on the outer loader.
     */
    public static void invokeFinish(RewardVideoLoader rewardVideoLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoLoader.finishLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * bidEcpm arrives already divided by 100 in handleResponse, so a bid price of 1250 is passed
     * as 12.5.
     */
    public static void invokeBidResult(RewardVideoLoader rewardVideoLoader, String token, Double bidEcpm, String winNoticeUrl, String lossNoticeUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoLoader.setAdInfo(token, bidEcpm, winNoticeUrl, lossNoticeUrl);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies three top-level strings from the SDK ad info, plus two from a JSON string nested
     * inside it, into adFields, then hands five values to statistics. A null ad info leaves
     * adFields null, so statistics is not touched.
     */
    @Override
    public void reportAdData() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject adFields = null;
        try {
            JSONObject adInfo = (JSONObject) getAdInfoObject();
            if (adInfo != null) {
                adFields = new JSONObject();
                adFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // The nested value is itself a JSON string, so it is parsed again; when the key is
                // absent, the fallback default is parsed instead.
                JSONObject extInfo = new JSONObject(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                adFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adFields.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            if (AppBootstrap.isDebug()) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (adFields != null ? adFields.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Runs even after an exception, so the fields put before a failed nested parse are
            // still reported; any key never put yields null through optString.
            if (adFields != null) {
                statistics.setAdField(adFields.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setAdDetail(adFields.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setAdExtra(adFields.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setExtField(adFields.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setExtDetail(adFields.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Casts the source to GdtSdkInitializer, so any other source type throws ClassCastException;
     * the app id it returns is the first argument to requestBidding.
     */
    public String getRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = ((GdtSdkInitializer) getSource()).getAppIdFromConfig();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to AdSourceRegistry.
        AdSourceType type = AdSourceRegistry.getSourceType(this);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Wraps the given view in a TimedAdView without altering it.
     */
    @Override
    public AdView2 wrapBidder(AdView2 adView) {
        long currentTimeMillis = System.currentTimeMillis();
        TimedAdView gdtAdView = new TimedAdView(adView);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gdtAdView;
    }

    @Override
    public AdRenderResult renderAd(AdRenderResult adRenderResult) {
        long currentTimeMillis = System.currentTimeMillis();
        // Wraps the render result in an AdContainerWrapper.
        AdContainerWrapper gdtRenderResult = new AdContainerWrapper(adRenderResult);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return gdtRenderResult;
    }

    @Override
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Called from onUpperLoader in bid mode when biddingMode is not 1.
     */
    public abstract void sendWinNotification();

    /**
     * Wraps code and msg in an ItemInfo for onAdError; when no listener is set, nothing happens.
     */
    public void onError2(int code, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = adListener;
        if (listener != null) {
            if (listener instanceof AdListener) {
                ((AdListener) listener).onAdError(new ItemInfo(code, msg));
            } else {
                listener.onAdFailed();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the ecpm from one of three sources and leaves it unchanged when that source is missing
     * or unusable.
     */
    public void reportPrice(int ecpmCents, String ecpmLevel) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBidMode()) {
            // With biddingMode 1, the bid price stored by setAdInfo is used, and it is already
            // divided by 100; null means no bid was stored.
            if (biddingMode == 1) {
                Double winPrice = bidPrice;
                if (winPrice != null) {
                    setEcpm(winPrice);
                }
            } else if (ecpmCents != -1) {
                setEcpm(ecpmCents / 100.0d);
            }
        } else {
            // Outside bid mode the level string is parsed as a number, so "8.5" gives 8.5; null or
            // text that is not a number throws and is swallowed.
            try {
                setEcpm(Double.valueOf(ecpmLevel));
            } catch (Exception unused) {
                // not a number: the ecpm stays unset
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the three placeholders in extraInfo and sends it with a GET through Volley. Only runs
     * when extraInfo is non-null, bid mode is on and biddingMode is 1. It writes the result back
     * into extraInfo, so a second call finds the placeholders already replaced.
     */
    public void reportWinUrl(String winnerAdnId, int winPrice, int lossReason) {
        long currentTimeMillis = System.currentTimeMillis();
        String url = extraInfo;
        if (url != null && isBidMode() && biddingMode == 1) {
            // A winPrice of 0 leaves the price empty; for example, 1500, "abc" and 1 put "1500",
            // "abc" and "1" into the three placeholders.
            extraInfo = url.replace(priceMacro, winPrice == 0 ? "" : String.valueOf(winPrice)).replace(adIdMacro, winnerAdnId).replace(extraMacro, String.valueOf(lossReason));
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
            ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(extraInfo).setResponseListener(s -> reportTrackingUrl(s))
                    .setErrorListener(voleyErr -> reportTrackingError(voleyErr)).build2()).send();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts a load, either directly or after asking the GDT bidding service for a price.
     */
    @Override
    public void requestBid() {
        long currentTimeMillis = System.currentTimeMillis();
        // Clearing requestId and bidPrice keeps a stale bid from an earlier round from reaching
        // reportPrice.
        if (!isBidMode() || biddingMode != 1) {
            requestId = null;
            bidPrice = null;
            loadWithoutBidding();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078601891L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty parameter map is passed. With no buyer id the bid cannot be made, so the load
        // fails and ends here without a network call.
        String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
        if (TextUtils.isEmpty(buyerId)) {
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1711078601891L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The app id, ad id, buyer id and position IP go to the bidding service. Both the success
        // and failure callbacks move their work onto the main thread through ThreadHelper.
        GdtBiddingSource.getInstance().requestBidding(getRequestId(), adId, buyerId, positionItem.getIp(), new ResultCallback2() {
            // Ends the load, reports code and message joined into one failure text, then sends the
            // loss notice with an empty winner, price 0 (which leaves the price empty) and reason
            // 4.
            private void reportFailure(String code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                RewardVideoLoader.invokeFinish(RewardVideoLoader.this);
                RewardVideoLoader.invokeFailure(RewardVideoLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                RewardVideoLoader.this.reportWinUrl("", 0, 4);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078601890L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Posting keeps reportFailure, and so the loader callbacks and the Volley send, on the
            // main thread whatever thread the bid result came on.
            private void postFailure(String code, String msg) {
                long currentTimeMillis1 = System.currentTimeMillis();
                ThreadHelper.postToMainThread(() -> reportFailure(code, msg));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1711078601890L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reads only the first seat and its first bid; the price is divided by 100 and passed
            // with the response token and both notice URLs to setAdInfo. Empty seat or bid lists,
            // or an exception while storing the bid, fall through to the failure path.
            private void handleResponse(GDTS2SBiddingBean.Resp result) {
                long currentTimeMillis = System.currentTimeMillis();
                String token = result.getToken();
                List<GDTS2SBiddingBean.SeatBid> seatbidList = result.getSeatbidList();
                if (!seatbidList.isEmpty()) {
                    List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                    if (!bidList.isEmpty()) {
                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                        if (String.valueOf(bid.getPrice()) != null) {
                            try {
                                RewardVideoLoader.invokeBidResult(RewardVideoLoader.this, token, Double.valueOf(bid.getPrice() / 100.0d), bid.getNurl(), bid.getLurl());
                                long l = System.currentTimeMillis() - currentTimeMillis;
                                if (l > 1711078601890L) {
                                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                                return;
                            } catch (Exception e) {
                                // treated as no bid below
                            }
                        }
                    }
                }
                // Without an nbr in the response, the failure code is "512". A present nbr
                // replaces it, and when nbr equals one of the listed codes, a matching text is
                // appended to errorMsg. An unlisted nbr keeps only the base text.
                String code = String.valueOf(512);
                String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (!TextUtils.isEmpty(result.getNbr())) {
                    code = result.getNbr();
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                        errorMsg = errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                postFailure(code, errorMsg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078601890L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Defers parsing to the main thread so that setAdInfo and the failure path run there.
            public void onResponse(GDTS2SBiddingBean.Resp result) {
                long currentTimeMillis1 = System.currentTimeMillis();
                ThreadHelper.postToMainThread(() -> handleResponse(result));
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1711078601890L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // "510" marks a transport-level failure, as against "512" or an nbr for a response
                // that holds no usable bid.
                postFailure(String.valueOf(510), message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078601890L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(Object result) {
                long currentTimeMillis = System.currentTimeMillis();
                onResponse((GDTS2SBiddingBean.Resp) result);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1711078601890L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only for biddingMode 1; onUpperLoader and onLowerLoader call the subclass hooks
        // only when this is false.
        boolean valid = biddingMode == 1;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        // May refresh the cached activity as a side effect of getActivity.
        boolean activityPresent = getActivity() != null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityPresent;
    }

    /**
     * Builds the SDK ad with a volume flag taken from mutedMode and an optional bid token, then
     * attaches server-side verification options.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String bidToken) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAd;
        Boolean volumeOn = null;
        int muteSetting = mutedMode;
        // mutedMode 0 keeps the SDK default (no flag). 1 gives volume off, and any other value
        // gives volume on.
        if (muteSetting != 0) {
            volumeOn = Boolean.valueOf(muteSetting != 1);
        }
        if (TextUtils.isEmpty(bidToken)) {
            if (volumeOn == null) {
                rewardVideoAd = new RewardVideoAD(context, posId, rewardVideoADListener);
            } else {
                rewardVideoAd = new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue());
            }
        } else if (volumeOn != null) {
            rewardVideoAd = new RewardVideoAD(context, posId, rewardVideoADListener, volumeOn.booleanValue(), bidToken);
        } else {
            // The constructor that takes a token also needs a volume flag, so with mutedMode 0 the
            // volume is passed as on.
            rewardVideoAd = new RewardVideoAD(context, posId, rewardVideoADListener, true, bidToken);
        }
        // Server-side verification carries the app user id and getMediaExtra as custom data.
        rewardVideoAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(AppBootstrap.getUserId()).setCustomData(getMediaExtra()).build());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    /**
     * Stores the value under the key in statistics only when it is a String; a null map or any
     * other type is ignored.
     */
    public void handleExtras(Map<String, Object> map) {
        long currentTimeMillis = System.currentTimeMillis();
        if (map != null) {
            Object extra = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extra instanceof String) {
                statistics.setMapExtra((String) extra);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Activity getActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        // Rebuilds the cache when it was never set or its activity was collected.
        if (activityRef == null || activityRef.get() == null) {
            Activity activity;
            // Prefers the activity reached from appContext and falls back to the top activity. If
            // both are null, a reference to null is stored, and the next call tries again.
            Activity topActivityByContext = ActivityUtils.getActivityByContext(appContext);
            if (topActivityByContext == null) {
                activity = ActivityUtils.getTopActivity();
            } else {
                activity = topActivityByContext;
            }
            activityRef = new WeakReference<>(activity);
        }
        Activity result = activityRef.get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLowerLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass runs first; the subclass report then follows only in bid mode with
        // biddingMode not 1.
        super.onLowerLoader(adLoader);
        if (isBidMode() && !isValid()) {
            // One of two winner strings is chosen by whether the other loader's source value
            // equals a fixed value; it is sent with finalPrice.
            sendResult(adLoader.getSource().getValue().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), finalPrice);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpperLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The superclass runs first; after it, the subclass win notice follows only in bid mode
        // with biddingMode not 1.
        super.onUpperLoader(adLoader);
        if (isBidMode() && !isValid()) {
            sendWinNotification();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // The winner id is a hex digest of the lower loader's source value, sent with finalPrice
        // and loss reason 1; reportWinUrl itself checks biddingMode.
        reportWinUrl(HashUtils2.digestHex(lowerLoader.getSource().getValue()), finalPrice, 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpperReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // sourceTag holds the notice URL here. Only the price placeholder is filled, with
        // this.price, where 0 gives an empty value and 900 gives "900". The filled URL is written
        // back into sourceTag before it is sent.
        String url = sourceTag;
        if (url != null && isBidMode() && biddingMode == 1) {
            sourceTag = url.replace(priceMacro, this.price == 0 ? "" : String.valueOf(this.price));
            ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(sourceTag).setResponseListener(s -> onWinUrlSuccess(s))
                    .setErrorListener(voleyErr -> onLoadError(voleyErr)).build2()).send();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1711078601891L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called from onLowerLoader with a winner string and finalPrice in bid mode when biddingMode
     * is not 1.
     */
    public abstract void sendResult(String winnerAdn, int winPrice);

    /**
     * Integer states from -1 (STATE_NONE) up to 5.
     */
    public interface BidStatus {
        int STATE_FIVE = 5;
        int STATE_FOUR = 4;
        int STATE_NONE = -1;
        int STATE_ONE = 1;
        int STATE_THREE = 3;
        int STATE_TWO = 2;
    }
}
