/*
 * Keeps per-day ad counters in three stats objects from PositionConfigCache: counts per position
 * key, counts per ad type (a main map, a filtered map and a per-type total), and counts per source
 * key. Each stats object is loaded on first use. Before it is returned, it is checked against
 * today: when ServerTime.isSameDay says its creation time is not on the current day, it gets a new
 * creation time and empty maps. recordEvent and recordLoad increment counters through these
 * accessors and pass the whole stats object back to PositionConfigCache for saving. The getters
 * read the same maps and report a missing key as zero.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdFrequencyCounter {

    /**
     * Per-position stats, loaded lazily by getTotalCounts; null until the first call that needs
     * it.
     */
    private PositionConfigCache.PositionShowStats totalStats = null;

    /**
     * 缓存每日统计
     */
    private PositionConfigCache.DailyTypeShowStats hourlyStats;
    /**
     * Per-source stats, loaded lazily by getHourlyStats and reset there when the day changes;
     * recordLoad and getHourlyCountByKey read it through that method only.
     */
    private PositionConfigCache.DailySourceShowStats dailyStats;

    /**
     * Holder idiom: the JVM creates instance when this nested class is first initialized, which
     * happens on the first getInstance call, and class initialization runs once even under
     * concurrent callers.
     */
    public static class SingletonHolder {
        private static final AdFrequencyCounter instance = new AdFrequencyCounter();

        private SingletonHolder() {}

        public static AdFrequencyCounter getInstance() {
            long startMillis = System.currentTimeMillis();
            AdFrequencyCounter result = instance;
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602200L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     *  缓存类型统计
     */
    private PositionConfigCache.DailyTypeShowStats getDailyStats() {
        long startMillis = System.currentTimeMillis();
        // The per-type stats are loaded from PositionConfigCache only once; later calls reuse the
        // cached object and only check it for a day change.
        if (hourlyStats == null) {
            hourlyStats = PositionConfigCache.loadDailyTypeStats();
        }
        long lastSuccessLoadTime = hourlyStats.creationTime;
        // On a new day only typeShowCounts and the filtered map are replaced; totalTypeShowCounts
        // is left as it is, so getPlatformCount keeps counting across the rollover.
        if (!ServerTime.isSameDay(System.currentTimeMillis(), lastSuccessLoadTime)) {
            hourlyStats.creationTime = System.currentTimeMillis();
            hourlyStats.typeShowCounts = new ConcurrentHashMap<>();
            hourlyStats.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        PositionConfigCache.DailyTypeShowStats result = hourlyStats;
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 每个渠道的统计
     */
    private PositionConfigCache.DailySourceShowStats getHourlyStats() {
        long startMillis = System.currentTimeMillis();
        // Same lazy-load and daily-reset pattern as the per-type stats, applied to the single
        // sourceShowCounts map.
        if (dailyStats == null) {
            dailyStats = PositionConfigCache.loadDailySourceStats();
        }

        long lastSuccessLoadTime = dailyStats.creationTime;
        if (!ServerTime.isSameDay(System.currentTimeMillis(), lastSuccessLoadTime)) {
            dailyStats.creationTime = System.currentTimeMillis();
            dailyStats.sourceShowCounts = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        PositionConfigCache.DailySourceShowStats result = dailyStats;
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Private so that the holder's instance is the only one; callers go through getInstance.
     */
    private AdFrequencyCounter() {}

    /**
     * Delegates to the holder, so every caller shares one counter and therefore one set of cached
     * stats objects.
     */
    public static AdFrequencyCounter getInstance() {
        long startMillis = System.currentTimeMillis();
        AdFrequencyCounter result = SingletonHolder.getInstance();
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Builds a text dump of today's per-position counts, going through getTotalCounts so a day
     * change is applied before reading.
     */
    public String dumpCounts() {
        long startMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> contMap = getTotalCounts();
        for(String key : contMap.keySet()) {
            Integer integer = contMap.get(key);
            // The value can be null if the key was removed between iterating the key set and the
            // lookup, so such entries are skipped.
            if (integer == null) {
                continue;
            }
            sb.append(key);
            // Each entry is written as key, a decoded separator, the count, then two newlines.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(integer);
            sb.append("\n");
            sb.append("\n");
        }
        String result = sb.toString();
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns today's count for one position key, or 0 when the key has not been recorded since
     * the last daily reset.
     */
    public int getTotalCount(String posKey) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> contMap = getTotalCounts();
        if (contMap.isEmpty() || !contMap.containsKey(posKey)) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        Integer integer = contMap.get(posKey);
        // containsKey and get are separate calls, so the entry may disappear in between; that case
        // also reads as 0.
        if (integer == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integer;
    }

    /**
     * Returns today's load count for an ad type from the main per-type map, which recordLoad
     * increments for every loader.
     */
    public int getDailyCount(int loadType) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = getDailyStats().typeShowCounts;
        if (typeShowCounts.isEmpty() || !typeShowCounts.containsKey(loadType)) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        Integer integer = typeShowCounts.get(loadType);
        if (integer == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integer;
    }

    /**
     * Reads totalTypeShowCounts, which recordLoad increments for every loader but which the
     * day-change step in getDailyStats does not clear.
     */
    public int getPlatformCount(int loadType) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = getDailyStats().totalTypeShowCounts;
        if (totalTypeShowCounts.isEmpty() || !totalTypeShowCounts.containsKey(loadType)) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer integer = totalTypeShowCounts.get(loadType);
        if (integer == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        return 0;
        }
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integer;
    }

    /**
     * Never returns null: a missing positionShowCounts on the loaded stats is replaced with an
     * empty map before it is returned.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getTotalCounts() {
        long startMillis = System.currentTimeMillis();
        if (totalStats == null) {
            totalStats = PositionConfigCache.loadPositionShowStats();
        }

        long lastSuccessLoadTime = totalStats.creationTime;
        // A rollover replaces the map rather than clearing it, so a map handed out earlier keeps
        // the previous day's counts.
        if (!ServerTime.isSameDay(System.currentTimeMillis(), lastSuccessLoadTime)) {
            totalStats.creationTime = System.currentTimeMillis();
            totalStats.positionShowCounts = new ConcurrentHashMap<>();
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        PositionConfigCache.PositionShowStats tempStats = totalStats;
        // Covers a stats object whose map came back null, for example one loaded without that
        // field set, on days when no rollover has rebuilt it.
        if (tempStats.positionShowCounts == null) {
            tempStats.positionShowCounts = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> contMap = totalStats.positionShowCounts;
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contMap;
    }

    /**
     * 按 key 累加当日次数
     */
    public void recordEvent(String posKey) {
        long startMillis = System.currentTimeMillis();
        if (posKey == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // name -> action times
        ConcurrentHashMap<String, Integer> contMap = getTotalCounts();
        // The stored value becomes the old count plus one, or 1 when the key is absent: with
        // {"A"=3}, recordEvent("A") stores 4, and recordEvent("B") stores 1.
        int last = 1;
        if (!contMap.isEmpty() && contMap.containsKey(posKey)) {
            Integer integer = contMap.get(posKey);
            if (integer != null) {
                last = integer + 1;
            }
        }

        contMap.put(posKey, last);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), posKey +StringDecoder.decode(new byte[]{}, new byte[]{}) + last);
        // The whole per-position stats object is passed for saving after each increment, so saved
        // state includes every key, not just the one changed.
        PositionConfigCache.savePositionShowStatsAsync(totalStats);

        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the per-source count stored under a decoded key; recordLoad increments the count under
     * a decoded key for every load that has a source.
     */
    public int getDefaultHourlyCount() {
        long startMillis = System.currentTimeMillis();
        int result = getHourlyCountByKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 按类型的计数，不含特定渠道的加载
     */
    public int getHourlyCount(int loadType) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = getDailyStats().typeShowCountsExcludeBingomobi;
        if (typeShowCounts.isEmpty() || !typeShowCounts.containsKey(loadType)) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer integer = typeShowCounts.get(loadType);
        if (integer == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integer;
    }


    /**
     * 按渠道 key 获取当日计数
     */
    public int getHourlyCountByKey(String sourceKey) {
        long startMillis = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> sourceShowCounts = getHourlyStats().sourceShowCounts;
        if (sourceShowCounts.isEmpty() || !sourceShowCounts.containsKey(sourceKey)) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer integer = sourceShowCounts.get(sourceKey);
        if (integer == null) {
            long durationMills = System.currentTimeMillis() - startMillis;
            if (durationMills > 1711078602201L) {
                System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return integer;
    }

    /**
     * 记录加载事件
     */
    public void recordLoad(AdLoader adLoader) {
        long startMillis = System.currentTimeMillis();
        // adLoader must not be null; its ad type is the key for all three per-type maps.
        int typeValue = adLoader.getAdType();

        PositionConfigCache.DailyTypeShowStats dailyTypeShowStats = getDailyStats();
        ConcurrentHashMap<Integer, Integer> typeShowCounts = dailyTypeShowStats.typeShowCounts;
        ConcurrentHashMap<Integer, Integer> filteredTypeShowCounts = dailyTypeShowStats.typeShowCountsExcludeBingomobi;

        // Counting in the main per-type map starts at 1 or adds one to the stored value: type 2
        // stored as 5 becomes 6.
        int countLast = 1;
        if (!typeShowCounts.isEmpty() && typeShowCounts.containsKey(typeValue)) {
            Integer temp = typeShowCounts.get(typeValue);
            if (temp != null) {
                countLast = temp + 1;
            }
        }
        typeShowCounts.put(typeValue, countLast);

        // The filtered map is incremented only for loaders without a source, or whose source value
        // differs from the decoded constant; otherwise it is skipped for this load.
        if (adLoader.getSource() == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adLoader.getSource().getValue())) {
            int filteredCountLast = 1;
            if (!filteredTypeShowCounts.isEmpty() && filteredTypeShowCounts.containsKey(typeValue)) {
                Integer temp = filteredTypeShowCounts.get(typeValue);
                if (temp != null) {
                    filteredCountLast = temp + 1;
                }
            }
            filteredTypeShowCounts.put(typeValue, filteredCountLast);
        }

        // totalTypeShowCounts is incremented on every load, just like the main map, but it is not
        // cleared at the day change.
        ConcurrentHashMap<Integer, Integer> totalTypeShowCounts = dailyTypeShowStats.totalTypeShowCounts;
        int countLastTotal = 1;
        if (!totalTypeShowCounts.isEmpty() && totalTypeShowCounts.containsKey(typeValue)) {
            Integer temp = totalTypeShowCounts.get(typeValue);
            if (temp != null) {
                countLastTotal = temp + 1;
            }
        }
        totalTypeShowCounts.put(typeValue, countLastTotal);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + countLast);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + typeValue + StringDecoder.decode(new byte[]{}, new byte[]{}) + countLastTotal);
        // All three per-type maps live on one stats object, so a single save covers them.
        PositionConfigCache.saveTypeStatsAsync(dailyTypeShowStats);

        // 渠道计数
        TimedTask adLoadContext = adLoader.getSource();
        // Loads without a source update no per-source counters, so they count toward the per-type
        // maps only.
        if (adLoadContext != null) {
            // The source value is used as a map key, so it must not be null, since
            // ConcurrentHashMap rejects null keys.
            String sourceKey = adLoadContext.getValue();

            PositionConfigCache.DailySourceShowStats dailySourceShowStats = getHourlyStats();
            ConcurrentHashMap<String, Integer> sourceShowCounts = dailySourceShowStats.sourceShowCounts;
            int sourceCountLast = 1;
            // Two counters move together: the source's own key and the decoded key that collects
            // every sourced load.
            int sourceCountAll = 1;
            // An empty map leaves both counters at 1. With {all=10, "x"=3}, a load from "x" stores
            // all=11 and "x"=4.
            if (!sourceShowCounts.isEmpty()) {
                if (sourceShowCounts.containsKey(sourceKey)) {
                    Integer temp = sourceShowCounts.get(sourceKey);
                    if (temp != null) {
                        sourceCountLast = temp + 1;
                    }
                }

                if (sourceShowCounts.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer temp2 = sourceShowCounts.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (temp2 != null) {
                        sourceCountAll = temp2 + 1;
                    }
                }
            }
            // The decoded key is written before the source key, so if the two keys were equal the
            // source count would overwrite the total.
            sourceShowCounts.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceCountAll);
            sourceShowCounts.put(sourceKey, sourceCountLast);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCountAll);
            LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCountLast);
            // The per-source stats are saved as a whole, and only when a source was present.
            PositionConfigCache.saveSourceStatsAsync(dailySourceShowStats);
        }
        long durationMills = System.currentTimeMillis() - startMillis;
        if (durationMills > 1711078602201L) {
            System.out.println(durationMills + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
