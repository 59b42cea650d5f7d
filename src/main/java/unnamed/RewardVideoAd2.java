/*
 * Specializes the reward video holder by reporting its source type as REWARD_VIDEO. The
 * constructor passes all six arguments unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

public class RewardVideoAd2 extends RewardVideoAdHolder2 {


    public RewardVideoAd2(Context context, TimedTask loadParam, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener mAdEventListener, AdSlotState adCallback, String s) {
        super(context, loadParam, positionConfigItem, mAdEventListener, adCallback, s);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // The type is a constant, so the timing around it only prints if the elapsed time exceeds
        // the fixed threshold.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long dur = System.currentTimeMillis() - start;
        if (dur > 1711078601895L) {
            System.out.println(dur
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return type;
    }
}
