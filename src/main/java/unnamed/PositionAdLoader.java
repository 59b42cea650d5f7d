/*
 * Builds a BannerExpressAd, passing every constructor argument through unchanged and setting its
 * expressHeight to 45.
 */
package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader extends BannerExpressAd {
   public PositionAdLoader(Context activity, TimedTask parentTask, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState slotState, String bId) {
      super(activity, parentTask, configItem, listener, slotState, bId);
      this.expressHeight = 45;
   }
}
