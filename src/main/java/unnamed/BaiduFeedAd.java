/*
 * Loads one native feed ad through BaiduNativeManager, keeps the first response, wraps it for
 * display and reports bidding results back to it. loadAd starts an asynchronous request whose
 * listener stores the response in nativeResponse, may set the eCPM, picks a wrapper for
 * nativeAdData and notifies adListener. SDK failures and empty results go to onLoadFailed and then
 * finishLoad. showAd should follow a successful load, because it attaches that wrapper to the
 * activity and installs the hook that reports a bidding win. reportBiddingFail and getAdInstance
 * read the same stored response.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

public class BaiduFeedAd extends BaseSdkAdLoader {

    /**
     * Built once in the constructor for this slot's adId and reused by every loadAd call.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * First response of the latest successful load. It stays null until onNativeLoad receives a
     * non-empty list, which is why the preload hook and reportBiddingFail check it before use.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, TimedTask task, PositionConfigBean.PositionConfigItem posItem, AdListener adListener, AdSlotState adSlotState, String positionCode) {
        super(context, task, posItem, adListener, adSlotState, positionCode);
        // adId is read from the base class after the super constructor has filled it in.
        this.baiduNativeManager = new BaiduNativeManager(context, this.adId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The source type does not depend on load state, so this method returns FEED in every
        // case.
        AdSourceType type = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        RequestParameters parameters = buildRequestParameters().build();
        // The app SID is set before each request from the bootstrap config's getTimestamp value,
        // so a changed config applies to the next load.
        this.baiduNativeManager.setAppSid(AppBootstrap.getConfig().getTimestamp());
        // The request is asynchronous, so nativeResponse and nativeAdData are still unset when
        // loadAd returns; only onNativeLoad fills them in.
        this.baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The failure text is the numeric code, a separator and the SDK message; onNoAd
                // builds the same form, so both failures look alike downstream.
                String message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.error(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // onLoadFailed runs before finishLoad here and on every other failure path, so the
                // failure is recorded before the load ends.
                BaiduFeedAd.this.onLoadFailed(message);
                BaiduFeedAd.this.finishLoad();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isStyleType37 = true;
                // A null or empty list counts as a failure, so that the list.get(0) below never
                // runs on an empty result.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd.this.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.this.finishLoad();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078601962L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept, and any further responses in the list are
                // ignored.
                BaiduFeedAd.this.nativeResponse = list.get(0);
                // The eCPM is taken from the response's ECPM level through parseEcpm only when
                // isStateReady is true; otherwise the loader's eCPM is left untouched.
                if (BaiduFeedAd.this.isStateReady()) {
                    BaiduFeedAd.this.setEcpm(BaiduFeedAd.this.parseEcpm(BaiduFeedAd.this.nativeResponse.getECPMLevel()));
                }
                // Style type 37 gets BaiduNativeAd, which also needs the context, and its video
                // material is preloaded. That path casts the response to XAdNativeResponse, so it
                // relies on the SDK returning that class. Every other style gets BaiduNativeAd2.
                if (BaiduFeedAd.this.nativeResponse.getStyleType() != 37) {
                    isStyleType37 = false;
                }
                if (isStyleType37) {
                    LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.this.nativeAdData = new BaiduNativeAd(BaiduFeedAd.this.context, BaiduFeedAd.this.nativeResponse, BaiduFeedAd.this.adListener);
                    ((XAdNativeResponse) BaiduFeedAd.this.nativeResponse).preloadVideoMaterial();
                } else {
                    LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduFeedAd.this.nativeAdData = new BaiduNativeAd2(BaiduFeedAd.this.nativeResponse, BaiduFeedAd.this.adListener);
                }
                // adListener may be null, so the loaded notice is skipped when no listener was
                // given.
                if (BaiduFeedAd.this.adListener != null) {
                    BaiduFeedAd.this.adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                String message = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                LogUtils.error(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                BaiduFeedAd.this.onLoadFailed(message);
                BaiduFeedAd.this.finishLoad();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtils.info(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1711078601962L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // After a failed load nativeAdData is null. The listener setup is then skipped, but
        // loadState and finishShow below still run.
        if (this.nativeAdData != null) {
            // Only the BaiduNativeAd wrapper takes the showing activity as its context, replacing
            // the context it was given at load time.
            if (this.nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) this.nativeAdData).setContext(activity);
            }

            // The composite wraps the original adListener, so its callbacks keep arriving, and
            // preload is extended to report the bidding win.
            this.nativeAdData.setAdListener(new CompositeAdListener(this.adListener, null) {
                @Override
                public void preload() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.preload();
                    // A win is reported with the response's own ECPM level as the price, and only
                    // when the state is ready and a response exists. For example, a response whose
                    // level is "500" calls biddingSuccess("500").
                    if (BaiduFeedAd.this.isStateReady() && BaiduFeedAd.this.nativeResponse != null) {
                        LogUtils.debugChunked(BaiduFeedAd.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + BaiduFeedAd.this.nativeResponse.getECPMLevel());
                        BaiduFeedAd.this.nativeResponse.biddingSuccess(BaiduFeedAd.this.nativeResponse.getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1711078601976L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // loadState is set to 2 and finishShow runs whether or not an ad was loaded.
        this.loadState = 2;
        finishShow();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportBiddingFail(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the failure first. The SDK is then told the price level and an
        // info map built from the winning adLoader, and only when a response was loaded.
        super.reportBiddingFail(adLoader);
        if (this.nativeResponse != null) {
            String priceLevel = getPriceLevel();
            HashMap buildAdInfoMap = buildAdInfoMap(adLoader);
            LogUtils.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceLevel + StringDecoder.decode(new byte[]{}, new byte[]{}) + buildAdInfoMap.toString());
            this.nativeResponse.biddingFail(priceLevel, buildAdInfoMap);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        // Support is decided entirely by the base class; this override adds nothing to the result.
        boolean supported = super.isSupported();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public Object getAdInstance() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The value is read from a field of nativeResponse by reflection, and any reflection
        // failure reaches the caller through the throws clause.
        Object adInstance = ReflectUtils.reflect(this.nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078601972L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInstance;
    }
}
