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

public class BaiduFeedAdLoader extends BaseSdkAdLoader {

    private final BaiduNativeManager nativeManager;
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdSlotState slotState, String placementId) {
        super(context, timedTask, positionConfig, listener, slotState, placementId);
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    @Override
    public void load() {
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppBootstrap.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int errorCode, String message) {
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportError(errorMsg);
                notifyFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() == 0) {
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyFailed();
                    return;
                }
                nativeResponse = list.get(0);
                if (isStateReady()) {
                    double ecpmDouble = parseEcpm(nativeResponse.getECPMLevel());
                    setEcpm(ecpmDouble);
                }
                adData = new BaiduNativeAd3(context, nativeResponse, listener);
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String errorMsg = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportError(errorMsg);
                notifyFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        if (adData != null) {
            if (adData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) adData).setContext(activity);
            }
            adData.setAdListener(new CompositeAdListener(listener, null) {
                @Override
                public void preload() {
                    super.preload();
                    if (isStateReady() && nativeResponse != null) {
                        LogUtils.debugChunked(tag,
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getSlotState().getId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel()
                        );
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }
        attachToActivity(activity);
    }

    @Override
    public void onBidFailed(AdLoader winAdLoader) {
        super.onBidFailed(winAdLoader);
        if (nativeResponse == null) {
            return;
        }
        String winSecondPrice = getPriceLevel();
        HashMap<String, Object> adInfo = buildAdInfoMap(winAdLoader);
        LogUtils.debugChunked(tag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getSlotState().getId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + winSecondPrice
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString());
        nativeResponse.biddingFail(
                winSecondPrice,
                adInfo);
    }

    @Override
    public boolean isSupported() {
        return super.isSupported();
    }

    @Override
    public Object getAdInstance() throws Throwable {
        ReflectUtils nativeResponseField = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return nativeResponseField.get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

}
