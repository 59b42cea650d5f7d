/*
 * Builds, on each call, a map from ad position type to one cached ad loader entry, taken from two
 * ad caches and screened by a chain of filters. Each Loader walks its source's sorted sets and
 * keeps the first filter-accepted entry of each set, keyed by position type. MergingLoader runs
 * the secondary source and then the primary one, and for each key keeps the entry with the higher
 * eCPM. loadAd does a non-refresh merge, looks up one position and reports it on the main thread.
 * refresh does a refresh merge and hands the whole map to the CacheCallback. The loader and the
 * filter chain are fixed in the constructor and shared by every call.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Holds no state between calls apart from its three final fields. Every public call rebuilds its
 * result from the sources, and nothing from an earlier call is reused here.
 */
public class LoaderCache {

    /**
     * A MergingLoader over the secondary and primary sources. Both loadAd and refresh go through
     * it.
     */
    private final Loader loader;
    /**
     * Head of the chain ValidityFilter, then ConfigFilter, then ExpiryFilter. Each filter asks its
     * next filter first, so the tests actually run in the order expiry, eCPM threshold, shown
     * state. A rejection skips the tests that come after it.
     */
    private final ItemFilter filter;
    /**
     * May be null. In that case refresh still performs the load but sends no notification.
     */
    private final CacheCallback callback;
    /**
     * Used by ExpiryFilter only when no config is available.
     */
    public static final int DEFAULT_MAX_AGE = 10; // 缓存时间，单位minute
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * 60000 ms. ExpiryFilter multiplies this by the minute limit.
     */
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final String LOG_TAG;

    /**
     * The filters are built from the inside out, because each one wraps the filter created before
     * it. The secondary loader is passed first, so it is merged first, and on an eCPM tie with
     * equal load times its entry stays (see putBest).
     */
    public LoaderCache(CacheCallback callback) {
        this.callback = callback;
        ItemFilter expiryFilter = new ExpiryFilter(null);
        ItemFilter configFilter = new ConfigFilter(expiryFilter);
        ItemFilter validityFilter = new ValidityFilter(configFilter);
        filter = validityFilter;
        Loader secondaryLoader = new SecondaryLoader();
        Loader primaryLoader = new PrimaryLoader();
        loader = new MergingLoader(secondaryLoader, primaryLoader);
    }

    /**
     * Public entry point for logging a merged map. MergingLoader calls it at the end of every
     * load. It only delegates to logEntries.
     */
    public static void dumpCache(HashMap<Integer, AdLoaderEntry> cache) {
        
        long startTime = System.currentTimeMillis();
        
        logEntries(cache);
        
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1711078602074L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 输出缓存中每一条数据
     * @param cache
     */
    private static void logEntries(HashMap<Integer, AdLoaderEntry> cache) {
        
        long startTime = System.currentTimeMillis();
        
        // An empty map produces a single log line in place of the per-entry lines.
        if (cache.size() > 0) {
            for (Integer key : cache.keySet()) {
                AdLoaderEntry entry = cache.get(key);
                // Keys whose entry is null, or whose entry carries a null loader, are skipped
                // without logging.
                AdLoader loader = entry != null ? entry.loader : null;
                if (loader != null) {
                    // The state label is picked in priority order: ready, else loading, else
                    // neither.
                    String loaded = loader.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : loader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtils.debugChunked(LOG_TAG,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            LogUtils.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1711078602074L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The merge runs on the calling thread, which is why the method is marked for worker threads.
     * Both outcomes are delivered by posting to the main thread, so onLoad never runs inline. The
     * callback parameter shadows the CacheCallback field of the same name.
     */
    @WorkerThread
    public void loadAd(int source, LoadCallback2 callback) {
        
        long startTime = System.currentTimeMillis();
        
        // A non-refresh merge gives locked entries no priority and removes nothing afterwards. The
        // whole map is built even though only one key is read, and source is matched against
        // position type keys.
        final AdLoaderEntry entry = loader.load(filter, false).get(source);

        // A missing key means neither source had an entry for this position that passed all three
        // filters.
        if (entry == null) {
            LogUtils.debugChunked(LOG_TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ThreadHelper.postToMainThread(() -> {
                
                long cbStartTime = System.currentTimeMillis();
                
                callback.onLoad(null);
                
                long cbCost = System.currentTimeMillis() - cbStartTime;
                if (cbCost > 1711078602074L) {
                    System.out.println(cbCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            ThreadHelper.postToMainThread(() -> {
                
                long cbStartTime = System.currentTimeMillis();
                
                // The loader's values are read inside the posted task. They therefore reflect the
                // loader's state when the main thread runs the task, not when the merge finished.
                callback.onLoad(new MeasuredValues(entry.loader.getAdPositionType(), entry.loader.getEcpm(), entry.getRemainingMillis()));
                
                long cbCost = System.currentTimeMillis() - cbStartTime;
                if (cbCost > 1711078602074L) {
                    System.out.println(cbCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1711078602074L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A refresh merge does three things. Inside each loader, locked entries take priority. On eCPM
     * ties, lock flags are combined. Finally, locked entries are dropped from the merged result
     * before it is passed on.
     */
    @WorkerThread
    public void refresh() {
        
        long startTime = System.currentTimeMillis();
        
        final HashMap<Integer, AdLoaderEntry> cache = loader.load(filter, true);
        if (callback != null) {
            // An empty map is substituted for null, so onCacheUpdated always gets a non-null
            // argument. Unlike loadAd, this notification is made on the calling thread.
            callback.onCacheUpdated(cache != null ? cache : new HashMap<Integer, AdLoaderEntry>());
        }
        
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1711078602074L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Combines several loaders into one map, visiting them in constructor order. That order
     * decides ties, as putBest shows.
     */
    public static final class MergingLoader implements Loader {

        private final List<Loader> loaders;

        private MergingLoader(Loader... loaders) {
            // Arrays.asList gives a fixed-size list backed by the varargs array. No code here
            // changes it after construction.
            this.loaders = Arrays.asList(loaders);
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> load(ItemFilter filter, boolean isRefresh) {
            
            long startTime = System.currentTimeMillis();
            
            // A new map is created on every call. setLocked in putBest, however, changes the entry
            // objects handed over by the loaders, not copies of them.
            final HashMap<Integer, AdLoaderEntry> results = new HashMap<>();

            for (Loader loader : loaders) {
                HashMap<Integer, AdLoaderEntry> partialResult = loader.load(filter, isRefresh);
                // A null partial result is skipped. Both loaders shown here return a map in every
                // case.
                if (partialResult != null) {
                    for (Map.Entry<Integer, AdLoaderEntry> entry : partialResult.entrySet()) {
                        putBest(results, entry.getKey(), entry.getValue(), isRefresh);
                    }
                }
            }

            // Only a refresh removes locked entries. A non-refresh load leaves them in the result.
            if (isRefresh) {
                removeExpired(results);
            }

            // The log is written after removal, so removed entries appear only in removeExpired's
            // own log lines.
            dumpCache(results);
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            return results;
        }

        // keeps the entry with the higher ecpm; on a tie, refresh merges the locked flag, otherwise the newer entry wins
        private void putBest(final HashMap<Integer, AdLoaderEntry> results, Integer key, final AdLoaderEntry candidate, boolean isRefresh) {
            
            long startTime = System.currentTimeMillis();
            
            // The first entry seen for a key is stored as is, with no comparison.
            if (!results.containsKey(key)) {
                results.put(key, candidate);
            } else {
                AdLoaderEntry existing = results.get(key);
                // A missing existing entry or loader counts as eCPM 0. Example: existing 30.0 and
                // candidate 45.5 give cmp 1, and the candidate replaces it. A candidate of 20.0
                // gives -1, and the existing entry stays. The candidate's loader is read without a
                // null check, so loaders must hand over entries that have a loader.
                double existingEcpm = (existing != null && existing.loader != null) ? existing.loader.getEcpm() : 0d;
                int cmp = Double.compare(candidate.loader.getEcpm(), existingEcpm);
                if (cmp > 0) {
                    results.put(key, candidate);
                } else if (cmp == 0) {
                    // On a refresh tie the existing entry is kept, but it is marked locked if
                    // either side is locked. The flag is set on the entry object itself, and
                    // removeExpired then drops that key from the result.
                    if (isRefresh) {
                        if (existing.isLocked() || candidate.isLocked()) {
                            existing.setLocked(true);
                        }
                    } else {
                        // Outside refresh, equal eCPM is decided by load time and only a strictly
                        // newer candidate wins. With equal times, the entry merged first (from the
                        // secondary loader) stays.
                        long existingLoadTime = existing.getLoadTime();
                        long candidateLoadTime = candidate.getLoadTime();
                        if (existingLoadTime < candidateLoadTime) {
                            results.put(key, candidate);
                        }
                    }
                }
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Drops every entry whose isLocked() is true. The entry's age plays no part in this
         * method.
         */
        private void removeExpired(HashMap<Integer, AdLoaderEntry> cache) {
            
            long startTime = System.currentTimeMillis();
            
            if (cache != null && cache.size() > 0) {
                // Keys are collected first and removed afterwards. Removing from a HashMap while
                // iterating its entrySet would throw ConcurrentModificationException.
                List<Integer> keysToRemove = new ArrayList<>();
                for (Map.Entry<Integer, AdLoaderEntry> entry : cache.entrySet()) {
                    if (entry.getValue().isLocked()) {
                        keysToRemove.add(entry.getKey());
                    }
                }

                if (keysToRemove.size() > 0) {
                    for (Integer key : keysToRemove) {
                        AdLoaderEntry item = cache.remove(key);
                        if (item != null) {
                            AdLoader loader = item.loader;
                            // Each removed entry is logged with the same ready, loading or neither
                            // label scheme that logEntries uses.
                            String loaded = loader.isReady() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : loader.isLoading() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loaded + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

    /**
     * Reads the sorted sets of the default strategy cache and reduces them to at most one entry
     * per position type.
     */
    public static final class PrimaryLoader implements Loader {

        private PrimaryLoader() {
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> load(ItemFilter filter, boolean isRefresh) {
            
            long startTime = System.currentTimeMillis();
            
            Collection<? extends SortedSet<AdLoaderEntry>> sortedSets = AdLoaderCache2.getDefaultStrategy().getAllLoaderSets();
            // An empty collection is only logged. The loop below then yields an empty map.
            if (sortedSets.size() == 0) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            
            HashMap<Integer, AdLoaderEntry> cache = new HashMap<>();
            // Within a set, entries are tried in the set's own sort order, and only the first one
            // the filter accepts is considered. The break after both branches ends the scan of
            // that set whether or not the entry was stored.
            for (SortedSet<AdLoaderEntry> sortedSet : sortedSets) {
                for (AdLoaderEntry entry : sortedSet) {
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int key = loader.getAdPositionType();
                        // During a refresh, a locked entry replaces whatever an earlier set stored
                        // for the same position. Otherwise, the first set to supply an entry for a
                        // position keeps it. Example: sets A and then B both yield position 5. B's
                        // entry wins only if this is a refresh and B's entry is locked.
                        if (isRefresh && entry.isLocked()) {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            cache.put(key, entry);
                            break;
                        } else if (cache.get(key) == null) {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            cache.put(key, entry);
                        }
                        break;
                    }
                }
            }
            // A logging-only pass over the result. It does not change the map.
            if (cache.size() > 0) {
                for (Integer key : cache.keySet()) {
                    AdLoaderEntry entry = cache.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602073L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            // The map is never null here. It is empty when no entry in any set passed the filter.
            return cache;
        }

    }

    /**
     * Applies the same per-set selection as PrimaryLoader to the sets of the default preload
     * tracker. The two classes differ only in the source they read.
     */
    public static final class SecondaryLoader implements Loader {

        private SecondaryLoader() {
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> load(ItemFilter filter, boolean isRefresh) {
            
            long startTime = System.currentTimeMillis();
            
            Collection<? extends SortedSet<AdLoaderEntry>> sortedSets = AdLoaderCache2.getDefaultPreloadTracker().getAllSets2();
            if (sortedSets.size() == 0) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            
            HashMap<Integer, AdLoaderEntry> cache = new HashMap<>();
            // Same rules as PrimaryLoader: only the first accepted entry of each set counts, a
            // locked entry overrides during a refresh, and otherwise the first set to supply a
            // position keeps it.
            for (SortedSet<AdLoaderEntry> sortedSet : sortedSets) {
                for (AdLoaderEntry entry : sortedSet) {
                    if (filter.accept(entry)) {
                        AdLoader loader = entry.loader;
                        int key = loader.getAdPositionType();
                        if (isRefresh && entry.isLocked()) {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            cache.put(key, entry);
                            break;
                        } else if (cache.get(key) == null) {
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            cache.put(key, entry);
                        }
                        break;
                    }
                }
            }
            if (cache.size() > 0) {
                for (Integer key : cache.keySet()) {
                    AdLoaderEntry entry = cache.get(key);
                    AdLoader loader = entry != null ? entry.loader : null;
                    if (loader != null) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602073L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            // Non-null, and empty when nothing passed the filter.
            return cache;
        }

    }

    /**
     * Innermost filter of the chain built by the constructor, so its test runs before the others.
     * It passes entries that are not flagged expired and whose age has reached the configured
     * number of minutes.
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(ItemFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderEntry item) {
            
            long startTime = System.currentTimeMillis();
            
            // This is the end of the chain, so nextFilter is null and the filter's own test always
            // runs.
            boolean result = nextFilter == null || nextFilter.accept(item);
            if (result) {
                
                // The config is read again on every call. With no config, the limit falls back to
                // DEFAULT_MAX_AGE.
                int maxAge = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_MAX_AGE; // 缓存时间，单位min
                long loadAge = item.getLoadTime();
                // Age is measured against SystemClock.elapsedRealtime, so getLoadTime must use
                // that same clock. elapsedRealtime keeps counting through deep sleep and is not
                // affected by wall-clock changes.
                long age = SystemClock.elapsedRealtime() - loadAge;
                int adPositionId = item.loader.getAdPositionType();
                String adCodeId = item.loader.getAdId();
                // An entry flagged expired is rejected whatever its age.
                if (item.isExpired()) {
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCodeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (age / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = false;
                } else {
                    // Accepts entries that are at least maxAge minutes old, and the long cast
                    // keeps the product from overflowing int. Example: maxAge 10 gives 600000 ms.
                    // An entry loaded 11 minutes ago (660000 ms) passes, and one loaded 5 minutes
                    // ago (300000 ms) is rejected.
                    result = age >= maxAge * (long) MILLIS_PER_MINUTE;
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCodeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (age / MILLIS_PER_SECOND) + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxAge + StringDecoder.decode(new byte[]{}, new byte[]{}) + (result ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602073L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            return result;
        }

    }

    /**
     * Outermost filter, so its test runs last. It rejects any entry whose loader reports that it
     * has been shown.
     */
    public static final class ValidityFilter extends BaseFilter {

        public ValidityFilter(ItemFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderEntry item) {
            
            long startTime = System.currentTimeMillis();
            
            // The inner filters are evaluated before this check. Their log lines therefore appear
            // even for entries this filter then rejects.
            boolean result = nextFilter == null || nextFilter.accept(item);
            if (result) {
                result = !item.loader.isShown();
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.loader.isShown() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (result ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            return result;
        }

    }

    /**
     * Middle filter. It passes an entry only when the config lists a threshold for the entry's
     * position type and the entry's eCPM reaches that threshold.
     */
    public static final class ConfigFilter extends BaseFilter {

        public ConfigFilter(ItemFilter nextFilter) {
            super(nextFilter);
        }

        @Override
        public boolean accept(AdLoaderEntry item) {
            
            long startTime = System.currentTimeMillis();
            
            boolean result = nextFilter == null || nextFilter.accept(item);
            if (result) {
                AdLoader loader = item.loader;
                int positionId = loader.getAdPositionType();
                double score = loader.getEcpm();
                // A null config or a null list means there are no thresholds, and that leads to
                // rejection below.
                List<AdConfig5.PositionEcpm> list = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean flag = false;
                if (list != null) {
                    for (AdConfig5.PositionEcpm field : list) {
                        // Only the first list element with a matching position type is used.
                        // Example: a threshold of 50.0 for position 3 accepts eCPM 50.0 or 60.0
                        // and rejects 40.0. A later element for position 3 is ignored.
                        if (positionId == field.positionType) {
                            result = score >= field.ecpm;
                            flag = true;
                            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}) + field.ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + (result ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                            break;
                        }
                    }
                }
                // A position missing from the list is rejected rather than passed. An empty list
                // therefore rejects every entry that reaches this filter.
                if (!flag) {
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = false;
                }
            }
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            return result;
        }

    }

    /**
     * Base class for the chain. It holds the next filter, which each subclass consults before its
     * own test; a null next filter ends the chain.
     */
    public static abstract class BaseFilter implements ItemFilter {

        /**
         * Public and mutable, so the chain could be rewired after construction. Every subclass
         * dereferences it only after a null check.
         */
        public ItemFilter nextFilter;

        public BaseFilter(ItemFilter nextFilter) {
            this.nextFilter = nextFilter;
        }

        public AdConfig5.AdReqFreqConfig getConfig() {
            
            long startTime = System.currentTimeMillis();
            
            // Returns null when no snapshot is available. The result is not cached, so config
            // changes take effect on the next accept call.
            AdConfig5.AdReqFreqConfig ret = PositionConfigCache.loadSourceSnapshot() != null ? PositionConfigCache.loadSourceSnapshot().adReqFreqConfig : null;
            
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1711078602072L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            
            return ret;
        }

    }

    /**
     * Produces a map keyed by ad position type. In the implementations shown, isRefresh lets
     * locked entries take priority.
     */
    public interface Loader {

        HashMap<Integer, AdLoaderEntry> load(ItemFilter filter, boolean isRefresh);

    }

    /**
     * Decides whether one cache entry may be offered. Chains are built by nesting filters through
     * BaseFilter.
     */
    public interface ItemFilter {

        boolean accept(AdLoaderEntry item);

    }


    static {
        // Assigned once in the static initializer, so the tag is set before any static logging
        // method runs.
        LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
