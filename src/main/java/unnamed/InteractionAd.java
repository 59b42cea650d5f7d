/*
 * Reuses KsNativeAdLoader's loading and display unchanged and only reports its source type as
 * INTERACTION. The constructor forwards every argument to the parent, and showAd just delegates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class InteractionAd extends KsNativeAdLoader {

    public InteractionAd(Context context, TimedTask adPosition,
                         PositionConfigBean.PositionConfigItem config,
                         AdListener adListener, AdSlotState callback, String record) {
        super(context, adPosition, config, adListener, callback, record);
    }

    @Override
    public void showAd(Activity hostActivity) {
        super.showAd(hostActivity);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }
}
