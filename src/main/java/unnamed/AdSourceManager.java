package unnamed;

/**
 * 自动策略下广告源（平台）的价格分档。平台的配置就是竞价给它选中的档位（{@link AdManager2.Selection}，
 * 见 {@link AdLoaderChain#applyBidPrices}）：{@code low} 为各平台的最高出价，{@code metrics} 为策略表里选中的一档
 * （ecpm 差的下限 limit、上限 count，纵坐标 depth，概率 weight）。
 */
public class AdSourceManager {

    private AdSourceManager() {
    }

    /**
     * 配置项的价格相对最高出价的差落在选中档的区间里时，给出这一档（名为纵坐标，值为概率）；
     * 没有选中档或不在区间里时为 null（该配置项不加载）。上限不大于下限时区间不设上限。
     */
    public static PriceRules.PriceLevel matchPriceLevel(double ecpm, AdManager2.Selection sourceConfig) {
        if (sourceConfig == null || sourceConfig.metrics == null) {
            return null;
        }
        Manuscript.Metrics metrics = sourceConfig.metrics;
        double gap = ecpm - sourceConfig.low;
        if (gap < metrics.getLimit()) {
            return null;
        }
        if (metrics.getCount() > metrics.getLimit() && gap > metrics.getCount()) {
            return null;
        }
        return new PriceRules.PriceLevel(String.valueOf(metrics.getDepth()), metrics.getWeight());
    }
}
