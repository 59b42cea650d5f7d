/*
 * Builds an ad loader for one ad position. It reads a key from the timed task and the ad type from
 * the position config, and returns null when the key does not match an expected value. Otherwise
 * it hands construction to AdLoaderFactory2.createLoader and logs either the loader class it got
 * back or a warning when none came back. On each return path it measures the time since entry and
 * prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory6 {
    @Override
    public AdLoader createLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem currentPosItem, AdListener adListener, AdSlotState adSlotState, String posId) {
        long start = System.currentTimeMillis();
        AdLoader retVal;
        // A null timed task gives an empty key and a null position item gives ad type -1, so the
        // logging below never dereferences null.
        String posKey = timedTask != null ? timedTask.getValue() : "";
        int adType = currentPosItem != null ? currentPosItem.getAdType() : -1;
        {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{});
            {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
            }

            // The comparison ignores case; on a mismatch the method returns null before the
            // delegate factory is ever called.
            if (!posKey.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                LogUtils.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + posKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078601762L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
            }

            // All arguments pass through unchanged, and a null result is allowed and goes back to
            // the caller as is.
            AdLoader adLoader = AdLoaderFactory2.createLoader(context, timedTask, currentPosItem, adListener, adSlotState, posId);
            if(adLoader != null) {
                LogUtils.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
            } else {
                LogUtils.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            retVal = adLoader;
            {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1711078601762L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return retVal;
            }
        }
    }
}
