/*
 * Displays the ad through the inherited showNativeAd, timing that call and printing the elapsed
 * milliseconds with a decoded suffix only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends PangleFeedAd {

    public ActivityAdLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem item,
            AdListener listener, AdSlotState slot, String sdkSlotId) {
        // Every constructor argument passes unchanged to the parent, which holds the ad's state.
        super(context, timedTask, item, listener, slot, sdkSlotId);
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        showNativeAd(activity);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602003L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
