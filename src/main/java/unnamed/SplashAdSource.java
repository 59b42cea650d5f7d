/*
 * Specializes the ad source base for splash ads. The constructor passes every argument straight to
 * AdSourceBase, and the only override reports the source type.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * 开屏广告源
 */
public class SplashAdSource extends AdSourceBase {

    public SplashAdSource(Context activityContext, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfig,
                          AdListener adListener, AdSlotState adState, String mediaId) {
        super(activityContext, timedTask, positionConfig, adListener, adState, mediaId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTimeMillis=System.currentTimeMillis();

        // The type is a fixed constant, so every instance reports SPLASH regardless of its
        // position config, listener or media id.
        AdSourceType adSourceType=AdSourceType.SPLASH;

        long cost=System.currentTimeMillis()-startTimeMillis;
        if(cost>1711078601970L){
            System.out.println(cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adSourceType;
    }
}
