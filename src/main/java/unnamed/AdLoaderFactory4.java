/*
 * Maps an ad position id to objects created by reflection from the entry that AdConfigManager4
 * returns for that id. createAdLoader builds the entry's ad source and hands loader construction
 * to it. findAdPlacement builds a TimedTask from the entry's placement class. Each path returns
 * null instead of throwing when the id has no entry or the class cannot be instantiated or cast.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 {
    /**
     * Uses the no-arg constructor; any exception, including a failed cast or a null class, is
     * swallowed and yields null.
     */
    private static AdLoaderFactory6 instantiateAdSource(Class<?> adSourceClass) {
        AdLoaderFactory6 adSource;

        try {
            adSource = (AdLoaderFactory6)adSourceClass.newInstance();
        } catch (Exception ignored) {
            adSource = null;
        }

        return adSource;
    }

    /**
     * Unlike instantiateAdSource, a null class is checked before any reflection, and the placement
     * is logged only when creation succeeds.
     */
    private static TimedTask instantiateAdPlacement(Class<?> adPositionClass) {
        TimedTask adPosition;

        if (adPositionClass != null) {
            try {
                adPosition = (TimedTask) adPositionClass.newInstance();
            } catch (Exception ignored) {
                adPosition = null;
            }
        } else {
            adPosition = null;
        }

        if (adPosition != null) {
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
        }

        return adPosition;
    }

    public static AdLoader createAdLoader(Context context, TimedTask adPosition,
                                          PositionConfigBean.PositionConfigItem config, AdListener adListener,
                                          AdSlotState callback,  String record) {

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + record + StringDecoder.decode(new byte[]{}, new byte[]{});
        String posID = adPosition != null ? adPosition.getValue() : "";

        PositionEntry item = AdConfigManager4.getPositionEntry(posID);
        AdLoaderFactory6 adSource = item != null ? instantiateAdSource(item.adSourceClass) : null;

        if (adSource != null) {
            return adSource.createLoader(context, adPosition, config, adListener, callback, record);
        }

        // Reached when no entry exists or the source class failed to instantiate, so callers must
        // handle a null loader.
        LogUtils.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posID + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public static TimedTask findAdPlacement(String id) {
        PositionEntry item = AdConfigManager4.getPositionEntry(id);
        TimedTask adPosition = item != null ? instantiateAdPlacement(item.placementClass) : null;

        return adPosition;
    }
}
