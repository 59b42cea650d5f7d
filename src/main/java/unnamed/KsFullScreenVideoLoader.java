package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 快手全屏视频：与 {@link KsRewardVideoAd2} 加载、展示同一种快手全屏视频广告，按全屏视频类型统计。
 */
public class KsFullScreenVideoLoader extends KsRewardVideoAd2 {

    public KsFullScreenVideoLoader(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener adListener, AdSlotState adSlotState, String positionId) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
