package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位配置里的一项与为它创建的加载者，带排序用的名次与序号、是否已开始加载。
 */
public class AdItem {
    /** 配置项 */
    public PositionConfigBean.PositionConfigItem item;
    /** 为配置项创建的加载者 */
    public AdLoader loader;
    /** 按价格排的名次（同价同名次） */
    public int rank;
    /** 在加载列表里的序号 */
    public int index;
    /** 是否已开始加载 */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /** 自动策略给该配置项的平台选中的档位（{@link PriorityAdLoader}） */
    public AdManager2.Selection sourceConfig;
    /** 配置项价格落在档位里的价格档 */
    public PriceRules.PriceLevel priceLevel;
}
