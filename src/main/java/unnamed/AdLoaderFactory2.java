/*
 * Chooses and builds the AdLoader for one ad request. The source name comes from the TimedTask and
 * the ad type from the position config item, and each constructor receives the same six arguments.
 * Only one source name is recognized; any other name, a null task or item, or an unmapped type
 * yields null, which callers must handle.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    /**
     * 创建广告加载器
     *
     * @return {@link AdLoader}，不支持的广告源或类型返回 null
     */
    public static AdLoader createLoader(Context context, TimedTask loadContext, PositionConfigBean.PositionConfigItem item, AdListener eventListener, AdSlotState callback, String adIndex) {
        long sysCurrentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null task maps to the empty string, whose hashCode is 0, so it falls to the default
        // branch and the method returns null.
        String adSourceName = loadContext != null ? loadContext.getValue() : "";
        // -1 marks a missing item; no case matches it, so adLoader stays null.
        int adType = item != null ? item.getAdType() : -1;
        // The hash only narrows the choice; the equals test below confirms the name, since
        // different strings can share a hash.
        switch (adSourceName.hashCode()) {
            case 1202078029:
                if (adSourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Types 6, 8, anything above 11 and anything below 1 hit default and return
                    // null; for example, adType 3 builds a RewardVideoAdPresenter.
                    switch (adType) {
                        case 1:
                            adLoader = new KsSplashAdProvider(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 2:
                            adLoader = new InteractionAd(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 3:
                            adLoader = new RewardVideoAdPresenter(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 4:
                            adLoader = new KsInterstitialWrapper(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 5:
                            adLoader = new KsNativeAdLoader(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 7:
                            adLoader = new DrawAdController(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 9:
                            adLoader = new KsFullScreenVideoLoader(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 10:
                            adLoader = new KsFeedAdController(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        case 11:
                            adLoader = new KsRewardVideoAd2(context, loadContext, item, eventListener, callback, adIndex);
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                adLoader = null;
                break;
        }
        long elapsed = System.currentTimeMillis() - sysCurrentTimeMillis;
        // Timing print only; it runs after the choice and does not affect the returned loader.
        if (1711078601781L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
