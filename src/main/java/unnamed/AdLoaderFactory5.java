/*
 * Picks and constructs the ad loader for one request from two keys: the value of the source object
 * and the ad type of the position config. Every loader gets the same six arguments, so the factory
 * only chooses the class. When either key is absent or matches no case, the method returns null,
 * and callers must handle that.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告渲染器工厂，根据 [positionConfigItem.adType] 和源广告对象的类型获取对应的渲染器
 */
public class AdLoaderFactory5 {

    /**
     * 获取 [AdLoader]
     *
     * @param context        上下文信息
     * @param adPosConfig 广告配置信息
     * @param src            源广告来源对象
     * @param slot           位置管理者
     * @param listener       广告监听器
     *
     * @return 对应位置的 [AdLoader]
     */
    public static AdLoader createAdLoader(Context context, TimedTask src, PositionConfigBean.PositionConfigItem adPosConfig, AdListener listener, AdSlotState slot, String adSourceId) {
        long startTime = System.currentTimeMillis();
        // A null source becomes the empty string, whose hashCode is 0, so it can never reach case
        // 70423 and the method returns null.
        String adSourceType = src == null ? "" : src.getValue();
        // A null config maps to -1, which no inner case matches, so the result is null.
        int positionType = adPosConfig == null ? -1 : adPosConfig.getAdType();
        AdLoader adLoader = null;
        // Switching on hashCode and then checking equals lets other strings with the same hash
        // pass without a match; only the exact decoded value selects a loader.
        switch (adSourceType.hashCode()) {

            case 70423:
                if (adSourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Each ad type maps to exactly one loader class; for example type 22 yields a
                    // SplashAdLoader, while type 5 falls to default and leaves adLoader null.
                    switch (positionType) {

                        case 3:
                            adLoader = new SplashAdWrapper(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 22:
                            adLoader = new SplashAdLoader(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 23:
                            adLoader = new RewardVideoAdHolder2(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 6:
                            adLoader = new InterstitialAdAdapter(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 7:
                            adLoader = new GdtNativeAdWrapper(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 8:
                            adLoader = new GdtBannerAd(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 9:
                            adLoader = new RewardVideoAd2(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 10:
                            adLoader = new InterstitialAdAdapter2(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 11:
                            adLoader = new GdtInterstitialAdapter(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 12:
                            adLoader = new NativeExpressAdWrapper(context, src, adPosConfig, listener, slot, adSourceId);
                            break;
                        case 13:
                            adLoader = new NativeUnifiedLoader(context, src, adPosConfig, listener, slot, adSourceId);
                            break;

                        default:
                            break;

                    }

                }
            // Case 70423 has no break, so after the inner switch control reaches this default,
            // which only breaks.
            default:
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078601904L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        return adLoader;
    }

}
