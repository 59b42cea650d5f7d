/*
 * Picks an ad loader for one request. It builds a TtBiddingAd only when the task's value equals a
 * decoded key and the configured ad type is 1; in every other case it returns null, so callers
 * must handle a null loader. It also measures how long the choice took, in milliseconds.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {

    public static AdLoader createAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState adSlotState, String requestId) {
        long start = System.currentTimeMillis();
        String value = timedTask != null ? timedTask.getValue() : "";
        // A null config maps to -1, which never equals 1, so no loader is built for it.
        int adType = configItem != null ? configItem.getAdType() : -1;
        AdLoader timedAdLoader = null;

        if (value.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // only ad type 1 is served by this loader
            if (adType == 1) {
                timedAdLoader = new TtBiddingAd(context, timedTask, configItem, adListener, adSlotState, requestId);
            }
        }

        long duration = System.currentTimeMillis() - start;
        // The elapsed time is printed together with a decoded suffix only when it exceeds this
        // threshold; otherwise nothing is logged.
        if (duration > 1711078602256L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return timedAdLoader;
    }

}
