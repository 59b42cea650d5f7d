package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 自动策略的竞价档位：按策略 id（广告位）、请求的加载者数量、出价与平台，在缓存的自动策略表里挑一档。
 * 策略表来自 {@link PositionConfigCache#getConfigSnapshot()}：每个策略（Chapter，标题为策略 id）有若干表（Section：
 * level 为横坐标即加载者数量，size/rank 为出价下限/上限，tags 为平台），每表若干档（Metrics：limit/count 为
 * ecpm 差的下限/上限，depth 为纵坐标，weight 为概率）。
 */
public class AdManager2 {
    private static final Random RANDOM = new Random();

    private AdManager2() {
    }

    /** 该策略在这个加载者数量下有没有可选的表 */
    public static boolean hasCandidates(String adType, String slotKey, int maxLoaders) {
        return !findSections(slotKey, maxLoaders, null).isEmpty();
    }

    /** 同上，由竞价结果的处理方按纵坐标（ordinate）问起；没有该纵坐标的档时按概率抽，故只看有没有表 */
    public static boolean hasCandidates(int ordinate, String slotKey, int maxLoaders) {
        return !findSections(slotKey, maxLoaders, null).isEmpty();
    }

    /**
     * 为一个出价挑一档：先找横坐标等于 maxLoaders、出价落在 [size, rank] 内、含该平台的表，
     * 再在表内按纵坐标 ordinate 取档；没有该纵坐标时按概率抽一档。
     */
    public static Selection selectMatch(int ordinate, String slotKey, int maxLoaders, double price, String platform) {
        for (Manuscript.Section section : findSections(slotKey, maxLoaders, platform)) {
            if (price < section.getSize() || (section.getRank() > 0 && price > section.getRank())) {
                continue;
            }
            Manuscript.Metrics metrics = pickMetrics(section.getMetrics(), ordinate);
            if (metrics == null) {
                continue;
            }
            Selection selection = new Selection();
            selection.key = platform;
            selection.description = slotKey;
            selection.title = platform;
            selection.low = metrics.getLimit();
            selection.high = metrics.getCount();
            selection.weight = metrics.getWeight();
            selection.rule = section;
            selection.metrics = metrics;
            return selection;
        }
        return null;
    }

    private static List<Manuscript.Section> findSections(String slotKey, int maxLoaders, String platform) {
        List<Manuscript.Section> result = new ArrayList<>();
        Manuscript snapshot = PositionConfigCache.getConfigSnapshot();
        if (snapshot == null || slotKey == null) {
            return result;
        }
        List<Manuscript.Chapter> chapters = new ArrayList<>();
        if (snapshot.getChapters() != null) {
            chapters.addAll(snapshot.getChapters());
        }
        if (snapshot.getArchivedChapters() != null) {
            chapters.addAll(snapshot.getArchivedChapters());
        }
        for (Manuscript.Chapter chapter : chapters) {
            if (!slotKey.equals(chapter.getTitle()) || chapter.getSections() == null) {
                continue;
            }
            for (Manuscript.Section section : chapter.getSections()) {
                if (section.getLevel() != maxLoaders) {
                    continue;
                }
                if (platform != null && section.getTags() != null && !section.getTags().isEmpty()
                        && !section.getTags().contains(platform)) {
                    continue;
                }
                result.add(section);
            }
            break;
        }
        return result;
    }

    private static Manuscript.Metrics pickMetrics(List<Manuscript.Metrics> metricsList, int ordinate) {
        if (metricsList == null || metricsList.isEmpty()) {
            return null;
        }
        double total = 0;
        for (Manuscript.Metrics metrics : metricsList) {
            if (metrics.getDepth() == ordinate) {
                return metrics;
            }
            total += Math.max(0, metrics.getWeight());
        }
        if (total <= 0) {
            return metricsList.get(0);
        }
        double hit = RANDOM.nextDouble() * total;
        for (Manuscript.Metrics metrics : metricsList) {
            hit -= Math.max(0, metrics.getWeight());
            if (hit < 0) {
                return metrics;
            }
        }
        return metricsList.get(metricsList.size() - 1);
    }

    /** 一次竞价选中的档位 */
    public static class Selection {
        /** 平台（竞价的键） */
        public String key;
        /** 策略 id */
        public String description;
        public String title;
        /** 出价最高的平台 */
        public String subtitle;
        /** ecpm 下限 / 上限 */
        public double low;
        public double high;
        /** 概率 */
        public double weight;
        /** 命中的策略表 */
        public Manuscript.Section rule;
        /** 表内选中的档（ecpm 差的区间与概率） */
        public Manuscript.Metrics metrics;

        public static Selection create(String slotKey, double low, double high, String subtitle) {
            Selection selection = new Selection();
            selection.description = slotKey;
            selection.low = low;
            selection.high = high;
            selection.subtitle = subtitle;
            selection.key = subtitle;
            return selection;
        }

        public String describe() {
            return description + StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + low
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + high
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + weight;
        }
    }
}
