/*
 * Persists ad-placement configuration and show-count statistics as JSON text in MMKV stores, using
 * fastjson to serialise and parse, and keeps two small in-memory tables beside them. Per-position
 * configs live in one store keyed by position id. Snapshots, the snapshot timestamp, statistics,
 * the high-eCPM config and ad source ids share a second store under fixed decoded keys, and the
 * source map has a store of its own. Loaders catch parse failures, report the raw text through
 * EventReporter5 and fall back to null or to a freshly built object, while the direct MMKV writers
 * drop exceptions. Every method times itself and prints the elapsed milliseconds when they exceed
 * a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {
    /**
     * These strings are decoded once, when the class initialises, and each names an MMKV store or
     * a key inside one. Changing any of them leaves data written under the old value unreachable
     * by this class.
     */
    private static final String positionCacheId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String snapshotKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adSourceIdsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String positionShowStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String typeStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sourceStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String showCountsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Process-lifetime set, filled by markPosition and queried by isPositionMarked. It is never
     * written to disk, so it starts empty on each launch.
     */
    private static final Set<String> markedPositionIds = new HashSet<>();
    /**
     * Fallback configs added by cachePositionConfig. getPositionConfig consults this map only
     * after the disk read gives null, and like the set above it is not persisted.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * Show counts keyed by integer type, stored as one JSON string under typeStatsKey. The
     * JSONField names fix the stored JSON keys, so renaming a Java field is harmless, but changing
     * a name string stops older stored data from filling that field.
     */
    public static class DailyTypeShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> typeShowCounts;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> typeShowCountsExcludeBingomobi;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * Per-source show counts keyed by string, stored under sourceStatsKey. creationTime is set
     * only when loadDailySourceStats builds a new instance; nothing in this class refreshes it
     * later.
     */
    public static class DailySourceShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> sourceShowCounts;
    }

    /**
     * Show counts keyed by position id, stored under positionShowStatsKey. As with the other stats
     * types, the annotated names define the stored format.
     */
    public static class PositionShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> positionShowCounts;
    }

    // Writes the config on a background thread, then posts onSaved to the main thread.
    public static void savePositionConfigAsync(final String positionId, final PositionConfigBean positionConfigBean, final Runnable onSaved) {
        // The outer start/cost pair times only the hand-off to the background. The inner
        // start1/cost1 pair times the actual serialise-and-write on the background thread.
        long start = System.currentTimeMillis();
        ThreadHelper.postToBackground(() -> {
            long start1 = System.currentTimeMillis();
            try {
                // Uses the same store and the same key (the position id) as savePositionConfig and
                // readPositionConfigFromDisk, so this write is what later reads return.
                MMKV cache = MmkvProvider.getMmkv(positionCacheId);
                cache.encode(positionId, JSON.toJSONString(positionConfigBean));
            } catch (Exception e) {
            } finally {
                // Posting from finally means onSaved runs even when serialisation or encode
                // throws. Callers therefore cannot treat onSaved as proof that the write
                // succeeded.
                ThreadHelper.postToMainThread(onSaved);
                long cost1 = System.currentTimeMillis() - start1;
                // The same check appears in every method: print only when the elapsed milliseconds
                // exceed this fixed constant, followed by a decoded suffix.
                if (cost1 > 1711078602219L) {
                    System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialises the whole map into one JSON string, replacing whatever was stored before. The
     * store id and the key are the same decoded string. Exceptions are dropped, so the method
     * returns normally either way.
     */
    public static void saveSourceMap(Map<String, String> map) {
        long start = System.currentTimeMillis();
        try {
            MMKV cache = MmkvProvider.getMmkv(sourceMapKey);
            cache.encode(sourceMapKey, JSON.toJSONString(map));
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads back the map written by saveSourceMap. If parsing throws, res stays null and the
     * failure is reported with the raw text under a decoded tag, so callers must handle a null
     * result.
     */
    public static Map<String, String> loadSourceMap() {
        long start = System.currentTimeMillis();
        HashMap<String, String> res = null;
        String json = null;
        try {
            MMKV cache = MmkvProvider.getMmkv(sourceMapKey);
            json = cache.decodeString(sourceMapKey, null);
            // The anonymous TypeReference keeps the generic type, so fastjson builds a HashMap of
            // String to String rather than a raw JSON object.
            res = JSON.parseObject(json, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Returns the AdConfig5 last stored by saveSourceSnapshot, or null after reporting the raw
     * text if parsing throws. Timing is recorded on both paths before returning.
     */
    public static AdConfig5 loadSourceSnapshot() {
        String json = null;
        long start = System.currentTimeMillis();
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            json = cache.decodeString(snapshotKey, null);
            AdConfig5 adConfig5 = JSON.parseObject(json, AdConfig5.class);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig5;
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1711078602219L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static void saveSourceSnapshot(AdConfig5 model) {
        long start = System.currentTimeMillis();
        // A null model, or one whose positionAdTypeConfigs is null or empty, returns before any
        // write. This means an empty config can never replace a previously stored snapshot.
        if (model == null || model.positionAdTypeConfigs == null || model.positionAdTypeConfigs.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            String json = JSON.toJSONString(model);
            cache.encode(snapshotKey, json);
            // The timestamp is written after the snapshot. If encoding the snapshot throws, the
            // old timestamp stays and still matches the old stored data.
            cache.encode(timestampKey, System.currentTimeMillis());
        } catch (Exception e) {
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1711078602219L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns RecordCache.hasStoredData() unchanged. It does not compare getSnapshotTimestamp
     * against any age.
     */
    public static boolean isSnapshotFresh() {
        long start = System.currentTimeMillis();
        boolean hasStoredData = RecordCache.hasStoredData();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasStoredData;
    }

    /**
     * Reads the time written by saveSourceSnapshot. MMKV's decodeLong gives 0 when nothing was
     * stored, so 0 means no snapshot has been saved yet. Unlike the other readers here, this
     * method has no try block, so any exception reaches the caller.
     */
    public static long getSnapshotTimestamp() {
        long start = System.currentTimeMillis();
        MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
        long decodeLong = cache.decodeLong(timestampKey);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decodeLong;
    }

    /**
     * This method and the three below are timing wrappers around RecordCache. How Manuscript
     * records are stored is decided there; this class only measures the call.
     */
    public static Manuscript getConfigSnapshot() {
        long start = System.currentTimeMillis();
        Manuscript cachedRecords = RecordCache.getCachedRecords();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedRecords;
    }

    public static void saveConfigSnapshot(Manuscript config) {
        long start = System.currentTimeMillis();
        RecordCache.putCache(config);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards to RecordCache.updateRecord, while saveSnapshotEntry forwards to saveRecord. Pick
     * the one whose RecordCache behaviour is wanted.
     */
    public static void appendSnapshotEntry(Manuscript.Chapter item) {
        long start = System.currentTimeMillis();
        RecordCache.updateRecord(item);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveSnapshotEntry(Manuscript.Chapter item) {
        long start = System.currentTimeMillis();
        RecordCache.saveRecord(item);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serialisation happens inside the task, so it captures typeStats as it is when the task runs,
     * including changes made after this call returns. The ConcurrentHashMap fields let counters
     * keep changing while they are being serialised.
     */
    public static void saveTypeStatsAsync(final DailyTypeShowStats typeStats) {
        long start = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            try {
                MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
                cache.encode(typeStatsKey, JSON.toJSONString(typeStats));
            } catch (Exception e) {
            }
            long cost1 = System.currentTimeMillis() - start1;
            if (cost1 > 1711078602219L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns an object whose three maps are non-null. A missing or unparsable entry yields
     * a new instance stamped with the current time. For example, stored text
     * {"creationTime":5,"todayTypeShowCountMap":{"1":2}} gives creationTime 5 and typeShowCounts
     * {1=2}, with the other two maps filled in as empty by the repairs below.
     */
    public static DailyTypeShowStats loadDailyTypeStats() {
        String json = null;
        long start = System.currentTimeMillis();
        DailyTypeShowStats model = null;
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            json = cache.decodeString(typeStatsKey);
            model = JSON.parseObject(json, DailyTypeShowStats.class);
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
        }
        if (model == null) {
            model = new DailyTypeShowStats();
            model.creationTime = System.currentTimeMillis();
            model.typeShowCounts = new ConcurrentHashMap<>();
            model.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
            model.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        // These repairs cover stored objects in which a map is absent or null, so callers can
        // update counts without null checks.
        if (model.typeShowCounts == null) {
            model.typeShowCounts = new ConcurrentHashMap<>();
        }
        if (model.totalTypeShowCounts == null) {
            model.totalTypeShowCounts = new ConcurrentHashMap<>();
        }
        if (model.typeShowCountsExcludeBingomobi == null) {
            model.typeShowCountsExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return model;
    }

    /**
     * Same contract as loadDailyTypeStats: the result is non-null with a non-null
     * sourceShowCounts. A fresh instance gets the current time as creationTime, while a parsed one
     * keeps its stored value.
     */
    public static DailySourceShowStats loadDailySourceStats() {
        String json = null;
        long start = System.currentTimeMillis();
        DailySourceShowStats model = null;
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            json = cache.decodeString(sourceStatsKey);
            model = JSON.parseObject(json, DailySourceShowStats.class);
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
        }
        if (model == null) {
            model = new DailySourceShowStats();
            model.creationTime = System.currentTimeMillis();
            model.sourceShowCounts = new ConcurrentHashMap<>();
        }
        if (model.sourceShowCounts == null) {
            model.sourceShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return model;
    }

    /**
     * Like saveTypeStatsAsync, this serialises on the executor thread, so the stored JSON reflects
     * the object at run time, not at call time.
     */
    public static void saveSourceStatsAsync(final DailySourceShowStats sourceStats) {
        long start = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            try {
                MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
                cache.encode(sourceStatsKey, JSON.toJSONString(sourceStats));
            } catch (Exception e) {
            }
            long cost1 = System.currentTimeMillis() - start1;
            if (cost1 > 1711078602219L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The result and its positionShowCounts map are never null, matching the annotation.
     */
    @NonNull
    public static PositionShowStats loadPositionShowStats() {
        String json = null;
        long start = System.currentTimeMillis();
        PositionShowStats model = null;
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            json = cache.decodeString(positionShowStatsKey);
            // Unlike the other two stats loaders, null or empty text skips parsing entirely and
            // goes straight to a fresh object.
            if (!TextUtils.isEmpty(json)) {
                model = JSON.parseObject(json, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
        }
        if (model == null) {
            model = new PositionShowStats();
            model.creationTime = System.currentTimeMillis();
            model.positionShowCounts = new ConcurrentHashMap<>();
        }
        if (model.positionShowCounts == null) {
            model.positionShowCounts = new ConcurrentHashMap<>();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return model;
    }

    /**
     * Writes through BackgroundExecutor like the other stats savers. Two quick calls with the same
     * object store the same final state, because each task serialises when it runs.
     */
    public static void savePositionShowStatsAsync(final PositionShowStats stats) {
        long start = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> {
            long start1 = System.currentTimeMillis();
            try {
                MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
                cache.encode(positionShowStatsKey, JSON.toJSONString(stats));
            } catch (Exception e) {
            }
            long cost1 = System.currentTimeMillis() - start1;
            if (cost1 > 1711078602219L) {
                System.out.println(cost1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Memory-only; the entry is lost when the process ends. A stored disk entry for the same id
     * takes precedence in getPositionConfig, so this value is only seen when the disk read gives
     * null.
     */
    public static void cachePositionConfig(String str, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        memoryPositionConfigs.put(str, positionConfigBean);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when no string is stored, when parsing yields null, or when parsing throws; in
     * the last case it reports with the position id as the key. A parsed config is flagged with
     * setConfigFromCache(true) so callers can tell it came from storage.
     */
    public static PositionConfigBean readPositionConfigFromDisk(String positionId) {
        long start = System.currentTimeMillis();
        PositionConfigBean config = null;
        String json = null;
        try {
            MMKV cache = MmkvProvider.getMmkv(positionCacheId);
            json = cache.decodeString(positionId, null);
            if (json == null) {
                long cost = System.currentTimeMillis() - start;
                if (cost > 1711078602219L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            config = JSON.parseObject(json, PositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.key = positionId;
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
        }
        if (config != null) {
            config.setConfigFromCache(true);
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1711078602219L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public static PositionConfigBean getPositionConfig(String positionId) {
        long start = System.currentTimeMillis();
        // Disk comes first. If id P has both a stored JSON entry and a cachePositionConfig entry,
        // the stored one is returned with its from-cache flag set, and the memory entry is
        // ignored.
        PositionConfigBean config = readPositionConfigFromDisk(positionId);
        if (config != null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        PositionConfigBean config2 = memoryPositionConfigs.get(positionId);
        if (config2 != null) {
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1711078602219L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config2;
        }
        long cost3 = System.currentTimeMillis() - start;
        if (cost3 > 1711078602219L) {
            System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // config2 is null on this path, so the method returns null when neither storage nor memory
        // has the id.
        return config2;
    }

    /**
     * Only the stored config is consulted, never the memory map. It returns stgId when a stored
     * config exists and its limitStg is null or empty. If limitStg holds any non-empty string, or
     * nothing is stored, the result is null.
     */
    public static String getStgIdForPosition(String str) {
        long start = System.currentTimeMillis();
        PositionConfigBean positionConfig = readPositionConfigFromDisk(str);
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            String stgId = positionConfig.getStgId();
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stgId;
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1711078602219L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return null;
    }

    /**
     * Adding an id that is already present has no effect, since the backing collection is a set.
     */
    public static void markPosition(String str) {
        long start = System.currentTimeMillis();
        markedPositionIds.add(str);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Answers only for ids added during the current process through markPosition.
     */
    public static boolean isPositionMarked(String str) {
        long start = System.currentTimeMillis();
        boolean contains = markedPositionIds.contains(str);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }

    /**
     * Synchronous counterpart of savePositionConfigAsync, writing to the same store and key. It
     * logs the full JSON through LogUtils.debugChunked under a decoded tag and prefix before
     * writing. Exceptions are dropped.
     */
    public static void savePositionConfig(String positionId, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        try {
            MMKV cache = MmkvProvider.getMmkv(positionCacheId);
            String json = JSON.toJSONString(positionConfigBean);
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            cache.encode(positionId, json);
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null or empty input leaves the stored value untouched. The text is decrypted before storage,
     * so loadAdSourceIdConfigs parses plain JSON. If decryption throws, nothing is written.
     */
    public static void saveAdSourceIdsJson(String encrypted) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(encrypted)) {
            try {
                MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
                String decrypted = AdConfigParser.decryptString(encrypted);
                cache.encode(adSourceIdsKey, decrypted);
            } catch (Exception e) {
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null. When data is missing or any exception occurs, the map holds whatever was
     * added before the failure, possibly nothing.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceIdConfigs() {
        long start = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            String json = cache.decodeString(adSourceIdsKey);
            List<AdSourceIDConfig> list = JSON.parseArray(json, AdSourceIDConfig.class);
            if (list != null) {
                for (AdSourceIDConfig config : list) {
                    String platform = config.platform;
                    if (platform != null) {
                        // Keys are upper-cased with the default locale, and entries with a null
                        // platform are skipped. With platforms "abc" then "ABC", both map to "ABC"
                        // and the later list entry wins.
                        result.put(platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the bean stored by saveHighEcpmConfig, or null after reporting the raw text if
     * parsing throws.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        String json = null;
        long start = System.currentTimeMillis();
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            json = cache.decodeString(highEcpmKey, null);
            HighEcpmPositionConfigBean model = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
            long cost = System.currentTimeMillis() - start;
            if (cost > 1711078602219L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return model;
        } catch (Exception e) {
            ErrorInfo info = new ErrorInfo();
            info.raw = json;
            info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter5.reportBean(info);
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1711078602219L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Replaces the stored high-eCPM JSON with the serialised bean. Exceptions from serialising or
     * writing are dropped and the method still returns normally.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long start = System.currentTimeMillis();
        try {
            MMKV cache = MmkvProvider.getMmkv(cacheStoreId);
            String json = JSON.toJSONString(highEcpmPositionConfigBean);
            cache.encode(highEcpmKey, json);
        } catch (Exception e) {
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1711078602219L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
