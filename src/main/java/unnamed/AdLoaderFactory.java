/*
 * Chooses and builds the AdLoader for one ad position from its configuration. A loader is created
 * only when the value of the timed task passed as loadContext matches a decoded string. The config
 * item's ad type then selects one of fourteen AdType*Loader classes, for types 2 through 15, each
 * built from the same six arguments. Any other case yields null, so the caller receives either a
 * fresh loader or nothing.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 用于 创建 不同类型的 广告加载器
 */
public class AdLoaderFactory {
    /**
     * Returns null when loadContext's value does not match, when configItem is null, or when the
     * ad type is outside 2 to 15, so callers must check for null before using the result.
     */
    public static AdLoader createLoader(Context context, TimedTask loadContext,
                                        PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState adCallback, String mSlotId) {
        long start = System.currentTimeMillis();
        AdLoader loader = null;
        // 根据广告类型创建 广告加载器
        String                    platform = null != loadContext ? loadContext.getValue() : "";
        // A null configItem maps to -1, which no case matches, so it ends in the default branch.
        int vendor = null != configItem ? configItem.getAdType() : -1;
        if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // For example, ad type 7 builds an AdType7Loader, while type 1 or 16 falls through to
            // default and leaves loader null.
            switch (vendor) {
                case 2:
                    loader = new AdType2Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 3:
                    loader = new AdType3Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 4:
                    loader = new AdType4Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 5:
                    loader = new AdType5Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 6:
                    loader = new AdType6Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 7:
                    loader = new AdType7Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 8:
                    loader = new AdType8Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 9:
                    loader = new AdType9Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 10:
                    loader = new AdType10Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 11:
                    loader = new AdType11Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 12:
                    loader = new AdType12Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 13:
                    loader = new AdType13Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 14:
                    loader = new AdType14Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                case 15:
                    loader = new AdType15Loader(context, loadContext, configItem, listener, adCallback, mSlotId);
                    break;
                default:
                    loader = null;
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078601969L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
