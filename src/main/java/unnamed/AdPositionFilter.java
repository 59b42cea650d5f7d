package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 加载前的广告配置项过滤（调试时按平台开关过滤，见 {@link AdPlatformFilter}）：被过滤的项不加载。
 */
public interface AdPositionFilter {
    /** 记下这一项，返回它是否被过滤掉 */
    boolean recordAdItem(PositionConfigBean.PositionConfigItem adConfigItem);
}
