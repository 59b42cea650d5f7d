/*
 * Adapts a Baidu express (template-rendered feed) ad to the shared loader contract. loadAd
 * requests ads through a BaiduNativeManager, keeps the first returned ExpressResponse, records its
 * ECPM and asks the SDK to render it, and only a successful render is reported to the listener as
 * loaded. Each SDK failure path (no fill, load failure, render failure) goes through onLoadFailed
 * and then finishLoad. The stored expressResponse is the state that later calls share: showAd
 * attaches its view to the slot container, the exposure callback and reportBiddingFail report
 * bidding outcomes on it, and getAdInstance reads a field from it by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Loader for one express ad per instance; the response from the latest load is kept in a field and
 * used by every later show, bidding and reflection call.
 */
public class BaiduExpressAd extends BaseSdkAdLoader {

    //百度feed信息流样式
    private static final int EXPRESS_STYLE_TYPE = 41;

    /**
     * Created once per loader, so every loadAd call on this instance reuses the same manager and
     * ad id.
     */
    private final BaiduNativeManager baiduNativeManager;
    /**
     * Set in onNativeLoad to the first response of a non-empty result and null until then, which
     * is what the null checks in showAd, the exposure callback and reportBiddingFail guard
     * against.
     */
    private ExpressResponse expressResponse;
    public BaiduExpressAd(Context context, TimedTask handler, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdSlotState slotState, String sdkSlotId) {
        super(context, handler, positionConfig, adListener, slotState, sdkSlotId);
        // adId is read only after super(...) has run, so the manager gets whatever value the base
        // constructor left in that field.
        baiduNativeManager = new BaiduNativeManager(context, adId);
    }

    @Override
    public void loadAd() {
        // Wall-clock start time; the same measure-and-compare block closes each method and
        // callback here, printing the elapsed milliseconds only when they exceed the fixed
        // constant.
        long startTime = System.currentTimeMillis();
        // Request parameters come straight from the base class builder with nothing added for this
        // ad type.
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app id is set on the manager before each request, taken from the global config's
        // getTimestamp() value.
        baiduNativeManager.setAppSid(AppBootstrap.getConfig().getTimestamp());
        // Every outcome (fill, no fill, failure) arrives later through this listener, so loadAd
        // returns before anything about the load is known.
        baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                // Each callback starts its own timer, shadowing the one in loadAd, because
                // callbacks run after loadAd has already returned.
                long startTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as no fill and falls through to the failure report
                // below; otherwise only the first response is used and any others are ignored.
                if (list != null && list.size() != 0) {
                    expressResponse = list.get(0);
                    // The ECPM is parsed and stored only while the slot state is ready; otherwise
                    // setEcpm is not called for this response.
                    if(isStateReady()) {
                        double ecpm = parseEcpm(expressResponse.getECPMLevel());
                        setEcpm(ecpm);
                    }

                    // The interaction listener is attached before render() is called, so the
                    // render outcome has a listener to arrive on.
                    expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                        @Override
                        public void onAdClick() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                            // adListener may be null, so each forward to it is guarded.
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1711078601976L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdExposed();
                            }
                            // Exposure is where the win is reported back to the SDK, using the
                            // response's own ECPM level as the price.
                            if (expressResponse != null) {
                                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressResponse.getECPMLevel());
                                expressResponse.biddingSuccess(expressResponse.getECPMLevel());
                            }
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1711078601976L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderFail(View view, String s, int i) {
                            long startTime = System.currentTimeMillis();
                            // The message joins the SDK's numeric code and its text; onNativeFail
                            // and onNoAd build the same format.
                            String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                            // A render failure is treated like a load failure: it is reported and
                            // finishLoad ends the attempt, even though the SDK did return an ad.
                            onLoadFailed(message);
                            finishLoad();
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1711078601976L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdRenderSuccess(View view, float v, float v1) {
                            long startTime = System.currentTimeMillis();
                            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + v + StringDecoder.decode(new byte[]{}, new byte[]{}) + v1);
                            // Loaded is signalled only here, after rendering, not in onNativeLoad;
                            // a response that never renders is never reported as loaded by this
                            // class.
                            if (adListener != null) {
                                adListener.onAdLoaded();
                            }
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1711078601976L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Union clicks are only logged and are not forwarded to adListener as
                        // clicks.
                        @Override
                        public void onAdUnionClick() {
                            long startTime = System.currentTimeMillis();
                            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long costTime = endTime - startTime;
                            if (costTime > 1711078601976L) {
                                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Loading is not finished here; the outcome comes back through
                    // onAdRenderSuccess or onAdRenderFail above.
                    expressResponse.render();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1711078601973L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Reached only when the list was null or empty, because the success branch returns
                // early.
                onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishLoad();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Landing-page close and the two video download callbacks only log and leave load
            // state unchanged.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                long startTime = System.currentTimeMillis();
                String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                onLoadFailed(message);
                finishLoad();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                // 视频下载失败
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // 视频下载成功
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                long startTime = System.currentTimeMillis();
                String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                onLoadFailed(message);
                finishLoad();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1711078601973L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }


        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing needs a stored response that the SDK still reports as available; otherwise error
        // -100 is raised instead.
        if (expressResponse != null && expressResponse.isAdAvailable()) {
            View adView = expressResponse.getExpressAdView();

            // 设置广告的 View 容器
            if (slotState.getContainer() != null && adView != null) {
                ViewGroup.LayoutParams params;
                // Style 41 gets three quarters of the screen width in integer math, e.g. a 1080 px
                // wide screen gives 1080 * 3 / 4 = 810 px; other styles match the container width,
                // and height wraps content in both cases.
                if(expressResponse.getStyleType() == EXPRESS_STYLE_TYPE){
                    params = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // The activity is bound before the view is added; if either the container or the
                // ad view is null, nothing is added and the same -100 error is reported.
                expressResponse.bindInteractionActivity(activity);
                slotState.getContainer().addView(adView, params);
            } else {
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void reportBiddingFail(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        // The base bookkeeping runs first; the SDK is told about the loss only if a response was
        // stored.
        super.reportBiddingFail(winner);
        if (expressResponse != null) {
            // The loss is reported with this loader's price level as a string, alongside a map
            // built from the winning loader.
            String ecpm = getPriceLevel();
            HashMap adInfo = buildAdInfoMap(winner);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSlotState().getListener() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString());
            expressResponse.biddingFail(ecpm, adInfo);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        // No condition is added here; support is decided entirely by the base class.
        boolean supported = super.isSupported();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }


    @Override
    public Object getAdInstance() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a field of the stored response by name through reflection; no error is caught
        // here, so any reflection failure propagates as the declared Throwable.
        Object result = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports itself as a feed source.
        AdSourceType adSourceType = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1711078601968L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
