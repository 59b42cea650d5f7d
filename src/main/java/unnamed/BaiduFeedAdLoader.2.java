package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流广告加载器。
 */
public class BaiduFeedAdLoader extends BaseSdkAdLoader {

    private NativeResponse nativeResponse;

    private final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String adId) {
        super(context, task, positionConfigItem, adListener, adSlotState, adId);
        nativeManager = new BaiduNativeManager(context, this.adId);
    }

    @Override
    public void loadAd() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                    handleLoadFailure(DECODED_STRING);
                    finishLoad();
                    return;
                }
                nativeResponse = list.get(0);
                if (isStateReady()) {
                    double price = parseEcpm(nativeResponse.getECPMLevel());
                    applyEcpm(price);
                }

                activeSession = new BaiduNativeAd3(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int i, String s) {
                String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorData = i + PATTERN + s;
                LogUtils.error(tag, DECODED_STRING + errorData);
                handleLoadFailure(errorData);
                finishLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.info(tag, DECODED_STRING);
            }

            @Override
            public void onVideoDownloadFailed() {
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtils.error(tag, DECODED_STRING);
            }

            @Override
            public void onNoAd(int i, String s) {
                String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorData = i + PATTERN + s;
                LogUtils.error(tag, DECODED_STRING + errorData);

                handleLoadFailure(errorData);
                finishLoad();
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        if (activeSession != null) {
            if (activeSession instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) activeSession).setContext(activity);
            }
            activeSession.addListener(new CompositeAdListener(adListener, null) {
                @Override
                public void preload() {
                    super.preload();
                    if (isStateReady() && nativeResponse != null) {
                        String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String PATTERN1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String PATTERN2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtils.debugChunked(tag, PATTERN + getSlotState().getListener() + PATTERN1 + adId + PATTERN2 + nativeResponse.getECPMLevel());
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        finishShow();
    }

    @Override
    public void reportBiddingFail(AdLoader loader) {
        super.reportBiddingFail(loader);
        if (nativeResponse != null) {
            String ecpm = getPriceLevel();
            HashMap data = buildAdInfoMap(loader);
            String DECODED_STRING1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN1 = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PATTERN2 = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtils.debugChunked(tag, DECODED_STRING1 + getSlotState().getListener() + PATTERN + adId + PATTERN1 + ecpm + PATTERN2 + data.toString());
            nativeResponse.biddingFail(ecpm, data);
        }
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object getAdInstance() throws Throwable {
        String PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
        return ReflectUtils.reflect(nativeResponse).field(PATTERN).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

}
