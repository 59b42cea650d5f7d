package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 一个广告平台的加载者工厂：按广告源与配置项的广告类型创建具体的加载者，平台不支持时返回 null。
 * 由 {@link AdLoaderFactory4} 按平台登记的类实例化。
 */
public interface AdLoaderFactory6 {
    AdLoader createLoader(Context context, TimedTask source, PositionConfigBean.PositionConfigItem item,
                          AdListener listener, AdSlotState slotState, String positionId);
}
