/*
 * Runs a server-side bidding flow for an ad loader that sits in a chain of loaders. requestBid
 * asks a shared BiddingRequester for a bid keyed by getRequestId; a good response stores its
 * markup in bidAdm and passes price and notice URLs to setAdInfo, while any failure goes through
 * postLoadAd, which on the main thread finishes the load, reports the failure and calls
 * onLowerReady. startLoading can write the computed price into bidAdm, and buildAdSlot attaches
 * bidAdm to the SDK AdSlot it builds. onLowerReady, onUpperReady and preloadUrls each send one
 * request per URL taken from JSON arrays held in extraInfo or sourceTag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;
import com.yao.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Subclasses must supply getRequestId; they may override getAdData to give reportAdData a
 * class-name fallback, and they set renderControlEnabled before buildAdSlot runs.
 */
public abstract class AbstractCsjBiddingLoader extends ChainedAdLoader {
    /**
     * When true, buildAdSlot calls supportRenderControl on the slot builder; when false the
     * builder keeps its default.
     */
    public boolean renderControlEnabled;
    /**
     * Ad markup from the latest bid response. The bid handler assigns it before checking the
     * status, startLoading may rewrite a placeholder in it, and buildAdSlot passes it to withBid
     * only when it is non-empty.
     */
    public String bidAdm;

    /**
     * requestBid fails at once with code 504 when this returns null or empty, and it is called a
     * second time to build the request, so it should return the same value on both calls.
     */
    public abstract String getRequestId();

    public AbstractCsjBiddingLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener options, AdSlotState defaultVideoView, String cacheId) {
        super(context, timedTask, positionConfigItem, options, defaultVideoView, cacheId);
    }

    /**
     * Static helper that forwards the winning markup, the parsed price and the win and loss URL
     * lists (already serialized to JSON array strings) to setAdInfo on the given loader.
     */
    public static void notifyBidWin(AbstractCsjBiddingLoader loader, String adm, Double price, String winUrls, String lossUrls) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        loader.setAdInfo(adm, price, winUrls, lossUrls);
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLowerReady() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // Runs only in bid mode and only when extraInfo is set; extraInfo is expected to hold a
        // JSON array of report URL strings.
        if (this.extraInfo != null && isBidMode()) {
            // The label substituted into the report URLs depends on the source name of
            // lowerLoader; with no such loader the label is the empty string.
            AdLoader upperLoader = this.lowerLoader;
            String upperSource;
            if (upperLoader != null) {
                String sourceName = upperLoader.getStatistics().getSourceName();
                // The source names are compared by hash first, as a string switch would be
                int sourceIndex = -1;
                switch (sourceName.hashCode()) {
                    case -1818601297:
                        if (!sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 0;
                        break;
                    case -660666483:
                        if (!sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 1;
                        break;
                    case 70423:
                        if (!sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 2;
                        break;
                    case 93498907:
                        if (!sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 3;
                        break;
                    case 1202078029:
                        if (!sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 4;
                        break;
                    default:
                        break;
                }
                // Maps the matched index 0 to 4 to its label; an unknown source name leaves the
                // index at -1 and gives an empty label, so the placeholder is still removed from
                // the URL.
                if (sourceIndex == 0) {
                    upperSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 1) {
                    upperSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 2) {
                    upperSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 3) {
                    upperSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 4) {
                    upperSource = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    upperSource = "";
                }
            } else {
                upperSource = "";
            }
            // If parsing yields null, no report is sent; a malformed array makes fastjson throw,
            // and nothing here catches it.
            List urls = JSON.parseArray(this.extraInfo, String.class);
            if (urls != null) {
                for (String reportUrl : (List<String>) urls) {
                    // Each URL gets three substitutions in this order: one fixed replacement, then
                    // finalPrice as text from String.valueOf, then the source label. Every
                    // occurrence of each placeholder is replaced.
                    String reportUrl2 = reportUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String price = String.valueOf(this.finalPrice);
                    String reportUrlFinal = reportUrl2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), price).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), upperSource);
                    // Logs the price and label, then sends one request per URL. The responses only
                    // reach the logging callbacks, so a failed report has no effect on loading.
                    LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(this.finalPrice) + StringDecoder.decode(new byte[]{}, new byte[]{}) + upperSource);
                    ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(reportUrlFinal)
                            .setResponseListener(result -> onReportSuccess(result))
                            .setErrorListener(error -> onReportError(error)).build2()).send();
                }
            }
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs; the response body is ignored.
     */
    private void onReportSuccess(String result) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs; the error details are not used.
     */
    private void onReportError(VolleyError error) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportAdData() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // adInfo stays null unless the source object has the expected key, and in that case the
        // finally block writes nothing to statistics.
        JSONObject adInfo = null;
        try {
            // If getAdInfoObject returns something other than a JSONObject, the cast throws a
            // ClassCastException, which the Throwable catch below handles.
            JSONObject source = (JSONObject) getAdInfoObject();
            if (source != null && source.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The key holds a nested JSON object as a string; if that string does not parse, a
                // JSONException goes to the catch and adInfo stays null.
                adInfo = new JSONObject(source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Two fields from the outer object are copied into the inner one. Under org.json
                // rules, putting a null value removes the key instead of storing null.
                adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            // On any failure the error is logged and, if getAdData returns something, its class
            // name is recorded as the ad field. getAdData returns null in this class, so only
            // subclasses that override it get this fallback.
            LogUtils.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getAdData() != null) {
                statistics.setAdField(getAdData().getClass().getName());
            }
        } finally {
            // Whatever was collected is reported, even if collecting failed part way
            if (adInfo != null) {
                // Each of the five statistics fields comes from the inner object; a missing key
                // yields null, which can overwrite an earlier value.
                statistics.setAdField(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setAdExtra(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setAdDetail(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setExtField(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statistics.setExtDetail(adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long TempEndTime1711078602034 = System.currentTimeMillis();
            if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
                System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean supportsBidding() {
        // Always reports bidding support, so callers treat every instance of this loader as a
        // bidding source.
        long TempStartTime1711078602034 = System.currentTimeMillis();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void startLoading() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // Multiplying by 1.0d forces floating-point division, so an integer price is not
        // truncated. The two divisions together divide by 100000: a price of 250000 gives cpm
        // 250.0 and finalCpm 2.5.
        double cpm = (this.price * 1.0d) / 1000.0d;
        double finalCpm = cpm / 100.0d;
        // When the config flag is off, the placeholder in bidAdm is replaced with finalCpm. This
        // needs bidAdm to be non-null, so a bid response must have set it first; when the flag is
        // on, the markup is left unchanged.
        if (!AdConfigManager3.getInstance().isEnabled()) {
            this.bidAdm = this.bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(finalCpm));
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalCpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The substitution happens before delegating, so any step of the parent's loading that
        // reads bidAdm sees the edited markup.
        super.startLoading();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new TTAdNative from the application context on every call; callers get a fresh
     * instance each time.
     */
    public TTAdNative getAdNative() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        TTAdNative tTAdNative = TTAdSdk.getAdManager().createAdNative(this.appContext);
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tTAdNative;
    }

    @Override
    public void requestBid() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // Outside bid mode no bid is requested, and loading goes straight to loadWithoutBidding.
        if (isBidMode()) {
            if (TextUtils.isEmpty(getRequestId())) {
                // Code 504 marks a missing request id. postLoadAd sends the failure to the main
                // thread, and the method returns without contacting the requester.
                postLoadAd(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long TempEndTime1711078602034 = System.currentTimeMillis();
                if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
                    System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // A single shared requester instance handles bids for all loaders.
            BiddingRequester requester = BiddingRequester.InstanceHolder.INSTANCE;
            String requestId = getRequestId();
            ResultCallback2 callback = new ResultCallback2() {
                // Runs on the main thread because onBidResponse posts it there, so writes to
                // bidAdm and calls to postLoadAd happen on that thread.
                private void handleBidResponse(CSJS2SBiddingBean.Resp response) {
                    long TempStartTime1711078602002 = System.currentTimeMillis();
                    boolean failed = false;
                    // The status is compared as text against the expected success value below; 512
                    // is the code used for local failures.
                    String statusCode = String.valueOf(response.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    // Assigned before the status check, so a rejected response still replaces any
                    // earlier markup, possibly with null or empty.
                    AbstractCsjBiddingLoader.this.bidAdm = response.getAdm();
                    // The bid counts as failed when the status text differs from the success value
                    // or when the markup is empty, even if the status is the success value.
                    if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(statusCode) || TextUtils.isEmpty(AbstractCsjBiddingLoader.this.bidAdm)) {
                        failed = true;
                    } else {
                        try {
                            // The price is parsed from its string form. A NumberFormatException,
                            // or any exception thrown by notifyBidWin, turns the result into a
                            // failure with code 512.
                            Double price = Double.valueOf(Double.parseDouble(String.valueOf(response.getPrice())));
                            ProtocolStringList winTrackingList = response.getWinNoticeUrlList();
                            ProtocolStringList lossTrackingList = response.getLossNoticeUrlList();
                            // Each protobuf URL list is serialized to a JSON array string, for
                            // example two URLs become a two-element array of strings, before it is
                            // handed on.
                            AbstractCsjBiddingLoader.notifyBidWin(AbstractCsjBiddingLoader.this, AbstractCsjBiddingLoader.this.bidAdm, price, JSON.toJSONString(winTrackingList), JSON.toJSONString(lossTrackingList));
                        } catch (Exception e) {
                            statusCode = String.valueOf(512);
                            failed = true;
                        }
                    }
                    if (failed) {
                        // The failure uses the response's description as its message, or a fixed
                        // fallback text when the description is empty.
                        String errMsg = response.getDesc();
                        AbstractCsjBiddingLoader.this.postLoadAd(statusCode, TextUtils.isEmpty(errMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errMsg);
                    }
                    long TempEndTime1711078602002 = System.currentTimeMillis();
                    if (TempEndTime1711078602002 - TempStartTime1711078602002 > 1711078602002L) {
                        System.out.println(TempEndTime1711078602002 - TempStartTime1711078602002 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Moves the response handling onto the main thread; this method itself returns at
                // once.
                public void onBidResponse(CSJS2SBiddingBean.Resp response) {
                    long TempStartTime1711078602002 = System.currentTimeMillis();
                    ThreadHelper.postToMainThread(() -> handleBidResponse(response));
                    long TempEndTime1711078602002 = System.currentTimeMillis();
                    if (TempEndTime1711078602002 - TempStartTime1711078602002 > 1711078602002L) {
                        System.out.println(TempEndTime1711078602002 - TempStartTime1711078602002 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onBidError(String error) {
                    long TempStartTime1711078602002 = System.currentTimeMillis();
                    String msg = TextUtils.isEmpty(error) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error;
                    AbstractCsjBiddingLoader.this.postLoadAd(String.valueOf(510), msg);
                    long TempEndTime1711078602002 = System.currentTimeMillis();
                    if (TempEndTime1711078602002 - TempStartTime1711078602002 > 1711078602002L) {
                        System.out.println(TempEndTime1711078602002 - TempStartTime1711078602002 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object data) {
                    long TempStartTime1711078602002 = System.currentTimeMillis();
                    onBidResponse((CSJS2SBiddingBean.Resp) data);
                    long TempEndTime1711078602002 = System.currentTimeMillis();
                    if (TempEndTime1711078602002 - TempStartTime1711078602002 > 1711078602002L) {
                        System.out.println(TempEndTime1711078602002 - TempStartTime1711078602002 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            // The extended path also sends the IP from the position item; both paths share the
            // same callback.
            if (AdConfigManager3.getInstance().isExtendedBidEnabled()) {
                requester.requestBidWithCustomRequest(requestId, this.positionId, this.adId, positionItem.getIp(), callback);
            } else {
                requester.requestBidForToken(requestId, this.positionId, this.adId, callback);
            }
        } else {
            loadWithoutBidding();
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadUrls() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        super.preloadUrls();
        List urls = JSON.parseArray(this.extraInfo, String.class);
        if (urls != null) {
            for (String reportUrl : (List<String>) urls) {
                String reportUrlFinal = reportUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + reportUrlFinal);
                ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(reportUrlFinal)
                        .setResponseListener(result -> onPreloadSuccess(result))
                        .setErrorListener(error -> onPreloadError(error)).build2()).send();
            }
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs; the body is ignored.
     */
    private void onPreloadSuccess(String result) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs; a failed preload request does not change the load state.
     */
    private void onPreloadError(VolleyError error) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoadable() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Only logs the outcome of a request sent by onUpperReady.
     */
    private void onCheckSuccess(String result) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only logs; the error is not used.
     */
    private void onCheckError(VolleyError error) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Callers post this through postLoadAd. The loadFinished guard makes every call after the load
     * has finished do nothing, so when a bid error and a failed response both arrive, only the
     * first is reported.
     */
    private void doLoadAd(String sourceType, String slotId) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        if (this.loadFinished) {
            long TempEndTime1711078602034 = System.currentTimeMillis();
            if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
                System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Finishes the load before reporting failure, then calls onLowerReady so the report URLs
        // are still sent for the failed bid. The failure text joins the first argument (a status
        // code such as 504, 510 or 512) and the second (a message) around a fixed separator.
        finishLoad();
        onLoadFailed(sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        onLowerReady();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUpperReady() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // In bid mode, sourceTag is read as a JSON array of URLs, and each URL is requested as it
        // stands, with no substitution; a null parse result sends nothing.
        if (this.sourceTag != null && isBidMode()) {
            List checkUrls = JSON.parseArray(this.sourceTag, String.class);
            if (checkUrls != null) {
                for (String url : (List<String>) checkUrls) {
                    ((StringVolleyRequest) StringVolleyRequest.newBuilder(AppBootstrap.getApplication()).setUrl(url)
                            .setResponseListener(result -> onCheckSuccess(result))
                            .setErrorListener(error -> onCheckError(error)).build2()).send();
                }
            }
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final, so subclasses cannot skip the main-thread hop; the bid callbacks can call this from
     * any thread, and doLoadAd always runs on the main thread.
     */
    public final void postLoadAd(String sourceType, String slotId) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> doLoadAd(sourceType, slotId));
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdSlot buildAdSlot() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        // The screen size in pixels is the default size for both the image and the express view.
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // Requests one ad with deep links supported. The express view size is the screen size
        // converted to dp with px2dp, while the image size stays in pixels. The user id and media
        // extra come from the app and from getMediaExtra.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(this.adId).setSupportDeepLink(true).setAdCount(1).setImageAcceptedSize(screenWidth, screenHeight).setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight)).setUserID(AppBootstrap.getUserId()).setMediaExtra(getMediaExtra()).setOrientation(1);
        // Runs before the bid markup is attached, so the builder carries the linking values from
        // applyRitToBuilder whether or not bidAdm is set.
        applyRitToBuilder(builder);
        if (this.renderControlEnabled) {
            builder.supportRenderControl();
        }
        if (!TextUtils.isEmpty(this.bidAdm)) {
            builder.withBid(this.bidAdm);
        }
        // Only splash slots that have a slot state with a container use the container's size
        // instead of the screen's.
        if (getAdSourceType() == AdSourceType.SPLASH && this.slotState != null) {
            ViewGroup container = this.slotState.getContainer();
            if (container != null) {
                int viewWidth = container.getWidth();
                int viewHeight = container.getHeight();
                // A container that has not been laid out reports a width or height of 0, so the
                // screen size is applied again. For example, a 1080 by 1920 container sets the
                // image size to 1080 by 1920 and the express size to their dp values.
                if (viewWidth > 0 && viewHeight > 0) {
                    builder.setImageAcceptedSize(viewWidth, viewHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(viewWidth), SizeUtils.px2dp(viewHeight));
                } else {
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                }
            }
        }
        AdSlot build = builder.build();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return build;
    }

    /**
     * Reads two entries from the map, logs both, and records each in statistics only when it is a
     * String; other types and missing keys are logged but not stored. A null map does nothing.
     */
    public void logExtras(Map<String, Object> extras) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        if (extras != null) {
            Object start = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object end = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + start);
            LogUtils.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + end);
            if (start instanceof String) {
                statistics.setShowStart((String) start);
            }
            if (end instanceof String) {
                statistics.setShowEnd((String) end);
            }
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null here, so the class-name fallback in reportAdData applies only when a subclass
     * overrides this method.
     */
    public Object getAdData() {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * When the config flag is on, the builder gets linkedAdId as its prime rit and linkedSequence
     * as its load sequence; otherwise it is left unchanged and only the ad id is logged.
     */
    public void applyRitToBuilder(AdSlot.Builder builder) {
        long TempStartTime1711078602034 = System.currentTimeMillis();
        if (AdConfigManager3.getInstance().isLoadEnabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.linkedAdId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.linkedSequence);
            builder.setPrimeRit(this.linkedAdId).setAdloadSeq(this.linkedSequence);
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long TempEndTime1711078602034 = System.currentTimeMillis();
        if (TempEndTime1711078602034 - TempStartTime1711078602034 > 1711078602034L) {
            System.out.println(TempEndTime1711078602034 - TempStartTime1711078602034 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
