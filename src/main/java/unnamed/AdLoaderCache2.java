/*
 * Keeps a per-key cache of ad loaders and hands them out for display. Each key in loaderSets maps
 * to a sorted concurrent set of AdLoaderEntry wrappers: addLoader3 and addLoadersExcept fill a set
 * and may cap it through trimLoaders, and cleanExpired purges expired or invalid entries before
 * the lookups in hasLoader, countLoaders, fetchLoader and fetchLoaders. fetchLoader and
 * fetchLoaders take one or two entries in set order and use selectBestLoader to prefer, among
 * entries of equal price, one whose ad id or position id matches the request. Entries that get
 * dropped go through reportLoaderStatus and reportLoaderDrop for reporting. Static accessors hand
 * out four shared collaborator objects held by Providers, and static factories build new keyed
 * ones.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * All cache state lives in instance fields, so every instance, including every subclass instance,
 * has its own loaderSets map, logTag and paused flag. The static members only reach the shared
 * Providers objects or build new collaborators, and never touch any cache map.
 */
public abstract class AdLoaderCache2 {

    /**
     * Holder for one eagerly created instance of each of four collaborators. Its getters return
     * these same objects on every call, unlike the create* factories of the outer class, which
     * build a new object each time.
     */
    public static class Providers {
        /**
         * The field names do not follow the getter names. getRequestFactory returns this field,
         * and getConfigFactory returns requestFactory, so a caller should go by the return type
         * rather than by the name.
         */
        private static final PreloadTracker configFactory = new AdLoaderCacheImpl();

        private static final BiddingTracker requestFactory = new AdLoaderManager();

        /**
         * Returned by getStrategy and, through it, by getDefaultStrategy.
         */
        private static final AdLoaderManager2 strategy = new AdLoaderCache3();

        /**
         * Returned by getSettingsFactory and, through it, by getLoaderFactory.
         */
        private static final AdLoaderCache settingsFactory = new AdLoaderManager3();

        /**
         * The private constructor leaves the nested class usable only through its static getters.
         */
        private Providers() {

        }

        public static AdLoaderManager2 getStrategy() {
            long l1 = System.currentTimeMillis();
            AdLoaderManager2 result = strategy;
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602215L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the configFactory field, the shared AdLoaderCacheImpl typed as PreloadTracker.
         */
        public static PreloadTracker getRequestFactory() {
            long l1 = System.currentTimeMillis();
            PreloadTracker result = configFactory;
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602215L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the requestFactory field, the shared AdLoaderManager typed as BiddingTracker.
         */
        public static BiddingTracker getConfigFactory() {
            long l1 = System.currentTimeMillis();
            BiddingTracker result = requestFactory;
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602215L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdLoaderCache getSettingsFactory() {
            long l1 = System.currentTimeMillis();
            AdLoaderCache result = settingsFactory;
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602215L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to Providers.getStrategy, so repeated calls return the same AdLoaderCache3
     * instance.
     */
    public static AdLoaderManager2 getDefaultStrategy() {
        long l1 = System.currentTimeMillis();
        AdLoaderManager2 result = Providers.getStrategy();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to Providers.getRequestFactory, which yields the shared AdLoaderCacheImpl.
     */
    public static PreloadTracker getDefaultPreloadTracker() {
        long l1 = System.currentTimeMillis();
        PreloadTracker result = Providers.getRequestFactory();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to Providers.getConfigFactory, which yields the shared AdLoaderManager.
     */
    public static BiddingTracker getDefaultBiddingTracker() {
        long l1 = System.currentTimeMillis();
        BiddingTracker result = Providers.getConfigFactory();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Delegates to Providers.getSettingsFactory, which yields the shared AdLoaderManager3.
     */
    public static AdLoaderCache getLoaderFactory() {
        long l1 = System.currentTimeMillis();
        AdLoaderCache result = Providers.getSettingsFactory();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a new AdLoaderManager3 on every call and passes it the decoded prefix followed by
     * key. Nothing is cached, so two calls with the same key give two independent objects.
     */
    public static AdLoaderCache createSettings(String key) {
        long l1 = System.currentTimeMillis();
        AdLoaderCache ret = new AdLoaderManager3(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds a new AdLoaderCacheImpl on every call from the decoded prefix followed by key. As
     * with createSettings, nothing is cached between calls.
     */
    public static PreloadTracker createKeyedConfig(String key) {
        long l1 = System.currentTimeMillis();
        PreloadTracker ret = new AdLoaderCacheImpl(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public static BiddingTracker createLoaderFactory(String key) {
        long l1 = System.currentTimeMillis();
        // Unlike the two factories above, this passes key unchanged with no prefix, together with
        // a true flag.
        BiddingTracker ret = new AdLoaderManager(key, true);
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Tag for every LogUtils call made by this instance. The suffix constructor extends it so that
     * instances can be told apart in the logs.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * While true, trimLoaders returns at once, so every add grows the sets with no cap. The field
     * is public, and in this class only trimLoaders reads it.
     */
    public boolean paused = false;

    /**
     * Cache keyed by string. Each value is a ConcurrentSkipListSet, so iteration follows
     * AdLoaderEntry's ordering, and add, remove and contains decide sameness by comparison, not by
     * equals. ConcurrentHashMap rejects null keys, so any method that reaches containsKey or get
     * with a null key without checking first throws NullPointerException.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderEntry>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Leaves logTag at its base value.
     */
    public AdLoaderCache2() {
    }

    public AdLoaderCache2(String suffix) {
        // Appends a decoded separator and then the suffix to the base tag.
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{}) + suffix;
    }

    private boolean hasAvailableLoaders(final String key) {
        long l1 = System.currentTimeMillis();
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (entries != null && !entries.isEmpty()) {
                cleanExpired(entries);
            }
            List<AdLoaderEntry> availableLoaderList = new ArrayList<>();
            if (entries != null) {
                for (AdLoaderEntry entry : entries) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getShowCount() > 0) {
                        availableLoaderList.add(entry);
                    }
                }
            }

            boolean hasAvailable = !availableLoaderList.isEmpty();
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hasAvailable;
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Empties the key's set in place rather than removing the mapping. containsKey stays true
     * afterwards, and later adds reuse the same set object. A null key is ignored.
     */
    public void clearKey(String key) {
        long l1 = System.currentTimeMillis();
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (entries != null) {
                // Anyone still holding this set, for example from getLoaders, sees it empty as
                // well, because the object itself is cleared.
                entries.clear();
                if (AppBootstrap.isDebug()) {
                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
                }
            }
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first loader in set order that is not expired, not invalid, comes from the named
     * source and fits mode as judged by isLoaderReady. It does not clean the set, remove the entry
     * or call finishShow. A null sourceId gives null, but key is not null-checked before
     * containsKey.
     */
    public AdLoader pollLoader(String key, String sourceId, final int mode) {
        long l1 = System.currentTimeMillis();
        if (sourceId == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        if (entries == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Expired and invalid entries are stepped over here and left in the set, so cleanExpired
        // later reports and removes them.
        for (final AdLoaderEntry entry : entries) {
            if (!entry.isExpired()) {
                final AdLoader loader = entry.loader;
                if (loader != null && !loader.isInvalid()) {
                    // Calling equals on sourceId, the non-null side, means a loader with a null
                    // source name simply does not match.
                    if (sourceId.equals(loader.getSourceName())) {
                        if (isLoaderReady(loader, mode)) {
                            long l2 = System.currentTimeMillis();
                            if ((l2 - l1) > 1711078602216L) {
                                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return loader;
                        }
                    }
                }
            }
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Mode 1 accepts only loaders of preload or backup type, and every other mode value accepts
     * only loaders of neither type. A backup-type loader therefore passes for mode 1 and fails for
     * mode 0 or 2.
     */
    private boolean isLoaderReady(AdLoader loader, final int mode) {
        long l1 = System.currentTimeMillis();
        if (mode == 1) {
            boolean result = loader.isPreloadType() || loader.isBackupType();
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        boolean result = !loader.isPreloadType() && !loader.isBackupType();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Cleans the key's set, then tells whether it holds a usable loader. For keys with the decoded
     * prefix whose placementId isAllowed, a loader counts only if its ad id equals placementId or
     * its position id equals posId. Otherwise, with acceptAll any entry counts; without it, only
     * an entry whose show count is above zero counts. A null, missing or empty key gives false.
     */
    public boolean hasLoader(String key, String placementId, String posId, final boolean acceptAll) {
        long l1 = System.currentTimeMillis();
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (entries != null && !entries.isEmpty()) {
                cleanExpired(entries);
            }
            boolean hasEntries = entries != null && !entries.isEmpty();
            if (hasEntries) {
                if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager3.getInstance().isAllowed(placementId)) {
                    for (AdLoaderEntry adLoaderEntry : entries) {
                        AdLoader loader = adLoaderEntry.loader;
                        // Without acceptAll, loaders that isReadyToUse calls fresh, meaning zero
                        // shows and not shared, are skipped. With acceptAll every entry gets the
                        // match test.
                        boolean skipped = !acceptAll && isReadyToUse(loader);
                        if (skipped) {
                            continue;
                        }
                        // && binds tighter than ||, so this reads as (ad id non-empty and equal to
                        // placementId) or (position id non-empty and equal to posId). With the
                        // null ids that hasLoaderOf passes, nothing can match here.
                        boolean matched = !TextUtils.isEmpty(loader.getAdId()) && loader.getAdId().equals(placementId) || !TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(posId);
                        if (!matched) {
                            continue;
                        }
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l1) > 1711078602216L) {
                            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                } else {
                    // With acceptAll, a non-empty set is enough and no per-entry test is made.
                    if (acceptAll) {
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l1) > 1711078602216L) {
                            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    // The test here is a show count above zero. A shared loader with zero shows
                    // does not count in this branch, whereas the filtered branch above would
                    // accept it if its ids matched.
                    for (AdLoaderEntry adLoaderEntry : entries) {
                        if (adLoaderEntry.loader.getShowCount() > 0) {
                            long l2 = System.currentTimeMillis();
                            if ((l2 - l1) > 1711078602216L) {
                                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Counts the non-null loaders in the key's set after cleaning it. Without acceptAll, loaders
     * that isReadyToUse reports as fresh are left out. For example, three entries of which one has
     * zero shows and is not shared give 3 with acceptAll and 2 without. A null or missing key
     * gives 0.
     */
    public int countLoaders(String key, final boolean acceptAll) {
        long l1 = System.currentTimeMillis();
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (entries != null && !entries.isEmpty()) {
                cleanExpired(entries);
            }
            List<AdLoaderEntry> list = new ArrayList<>();
            if (entries != null) {
                for (AdLoaderEntry adLoaderEntry : entries) {
                    AdLoader loader = adLoaderEntry.loader;
                    if (loader != null) {
                        if (acceptAll) {
                            list.add(adLoaderEntry);
                            continue;
                        }
                        if (isReadyToUse(loader)) {
                            continue;
                        }
                        list.add(adLoaderEntry);
                    }
                }
            }

            final int result = list.size();
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Caches a loader only if it is non-null, has loaded successfully and is not invalid; any
     * other loader is logged in debug builds and dropped. The controller's flags choose the mark
     * and whether the set is trimmed. The stored entry wraps getActiveLoader rather than the
     * loader passed in, and positions are renumbered after the trim so they follow the final set
     * order.
     */
    public void addLoader3(String key, AdLoader loader) {
        long l1 = System.currentTimeMillis();
        if (loader == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Loaders whose load did not succeed are turned away before the invalid check, so they are
        // neither marked nor stored.
        if (!loader.isLoadSucceeded()) {
            if (AppBootstrap.isDebug()) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getEffectiveId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loader.isInvalid()) {
            if (AppBootstrap.isDebug()) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() != null ? loader.getController().getEffectiveId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoadController2 controller = loader.getController();
        boolean needTrim = false;
        // The order of these checks matters: high priority or full cache wins over backup cache,
        // which wins over delayed trim. Priority loaders and plain loaders trigger a trim. Backup
        // and preload loaders do not, so adding them can leave the set above the retry limit until
        // a later add trims it.
        if (controller != null) {
            if (controller.isHighPriority() || controller.isFullCache()) {
                needTrim = true;
                loader.markPriority();
            } else if (controller.isBackupCache()) {
                needTrim = false;
                loader.markBackup();
            } else if (controller.isDelayedTrim()) {
                needTrim = false;
                loader.markPreload();
            } else {
                needTrim = true;
            }
        } else {
            // A loader without a controller is trimmed like a plain one and gets no mark.
            needTrim = true;
        }
        // The cached entry holds the loader returned here. removeLoader must be given this same
        // object for the identity match in removeEntry to find it.
        AdLoader cacheLoader = loader.getActiveLoader();
        ConcurrentSkipListSet<AdLoaderEntry> entries;
        // Reuses the key's existing set or creates and registers a new one.
        if (loaderSets.containsKey(key)) {
            entries = loaderSets.get(key);
            if (entries == null) {
                entries = new ConcurrentSkipListSet<>();
            }
        } else {
            entries = new ConcurrentSkipListSet<>();
            loaderSets.put(key, entries);
        }
        // An entry that compares equal to one already in the set is not added, because the
        // skip-list set detects duplicates by comparison.
        entries.add(AdLoaderEntry.createNow(cacheLoader));
        if (AppBootstrap.isDebug()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (cacheLoader.getController() != null ? cacheLoader.getController().getEffectiveId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // trimLoaders gets the original loader as its reference, and that loader's controller may
        // protect surplus entries from removal.
        if (needTrim) {
            trimLoaders(entries, loader);
        }

        // Positions start at 1 when the controller asks for a header offset and an active loader
        // exists, and at 0 otherwise. Three entries then get 1, 2, 3 or 0, 1, 2.
        updatePositions(entries, controller != null && controller.isHeaderOffset() && loader.getActiveLoader() != null ? 1 : 0);
        // The put is repeated so the mapping is also present on the path that made a new set for a
        // key that already existed.
        loaderSets.put(key, entries);
        if (AppBootstrap.isDebug()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the live set stored in the map, not a copy, so callers see later changes and their
     * own changes reach the cache. A null or missing key gives null. With cleanFirst, cleanExpired
     * runs first, with all of its reporting side effects.
     */
    public Set<AdLoaderEntry> getLoaders(final String key, final boolean cleanFirst) {
        long l1 = System.currentTimeMillis();
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        if (cleanFirst && entries != null && entries.size() > 0) {
            cleanExpired(entries);
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    /**
     * Removal first tries the set's own remove with a new entry built from the loader. The set
     * matches by comparison, so this works only if that new entry compares equal to the stored
     * one; otherwise removeEntry looks for the entry by loader identity.
     */
    public void removeLoader(final String key, final AdLoader loader) {
        long l1 = System.currentTimeMillis();
        // The log call comes before the null check, so a call with a null key is still logged.
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        if (key == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderSets.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (AppBootstrap.isDebug()) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
            }
            // An empty set is left untouched, and neither removal path runs.
            if (!entries.isEmpty()) {
                AdLoaderEntry adLoaderEntry = AdLoaderEntry.createNow(loader);
                final boolean remove = entries.remove(adLoaderEntry);
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
                if (remove) {
                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (AppBootstrap.isDebug()) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
                    }
                } else {
                    // removeEntry swaps a new set into the map. Anyone still holding the old set
                    // from getLoaders or getAllSets keeps seeing the entry there.
                    removeEntry(key, entries, adLoaderEntry);
                    if (AppBootstrap.isDebug()) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSets.get(key).toString());
                    }
                }
            }
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 清理过期缓存
     */
    public void cleanExpired(final ConcurrentSkipListSet<AdLoaderEntry> entries) {
        // Walks the set once and removes entries while iterating. ConcurrentSkipListSet iterators
        // are weakly consistent, so removing mid-loop does not throw
        // ConcurrentModificationException. A null set is ignored.
        long l1 = System.currentTimeMillis();
        if (entries == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean removed = false;
        int adType = -1;
        for (AdLoaderEntry adLoaderEntry : entries) {
            final AdLoader loader = adLoaderEntry.loader;
            // adType ends up as the type of the last loader visited, and that value is what
            // notifyEmpty receives.
            adType = loader.getAdType();
            // Expiry is tested first, so an entry that is both expired and invalid is reported
            // once with code 1 and goes through the drop report. An entry that is only invalid
            // gets code 2 and no drop report.
            if (adLoaderEntry.isExpired()) {
                reportLoaderStatus(loader, 1);
                // The alternative is looked up before the removal and passed to reportLoaderDrop
                // as the fallback for the dropped loader.
                AdLoaderEntry alternative = findAlternativeLoader(adLoaderEntry);
                final boolean remove = entries.remove(adLoaderEntry);
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove);
                reportLoaderDrop(adLoaderEntry.loader, alternative != null ? alternative.loader : null);
                removed = true;
                continue;
            }
            if (loader.isInvalid()) {
                reportLoaderStatus(loader, 2);
                entries.remove(adLoaderEntry);
                removed = true;
            }
        }

        // notifyEmpty fires only when this pass removed something and left the set empty. A set
        // that was already empty never enters the loop, so it does not trigger the call.
        if (removed && entries.size() == 0) {
            notifyEmpty(adType);
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回可用的加载器
     */
    public AdLoader fetchLoader(AdConfig4 req) {
        // Returns one loader for the request, or null. The key is req.getAppId() and is not
        // null-checked. After cleanExpired, entries are scanned in set order, and the first one
        // that passes every filter goes to selectBestLoader, whose result is returned. The chosen
        // entry stays in the set, finishShow runs unless the request is a preload, and the
        // statistics timeout is set to -1.0 in both cases.
        long l1 = System.currentTimeMillis();
        final String key = req.getAppId();
        final boolean preload = req.isPreload();
        final String placementId = req.getPlacementId();
        final String posId = req.getPosId();
        final AdLoader requestLoader = req.getLoader();
        boolean debug = req.isDebug();
        boolean muted = req.isMuted();
        if (!loaderSets.containsKey(key)) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        if (entries != null && !entries.isEmpty()) {
            cleanExpired(entries);
            // If cleanExpired emptied the set, null is returned; in that case cleanExpired has
            // already called notifyEmpty.
            if (entries.isEmpty()) {
                long l2 = System.currentTimeMillis();
                if ((l2 - l1) > 1711078602216L) {
                    System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            boolean filterByPlacement;
            // Placement filtering applies only to keys with the decoded prefix, and only when
            // AdConfigManager3 allows placementId. Otherwise every entry is a candidate.
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                filterByPlacement = AdConfigManager3.getInstance().isAllowed(placementId);
            } else {
                filterByPlacement = false;
            }
            Iterator<AdLoaderEntry> iterator = entries.iterator();
            int adType = -1;
            boolean removed = false;
            boolean skippedRequestLoader = false;
            // adType, removed and skippedRequestLoader carry state across iterations: the type of
            // the last loader seen, for notifyEmpty; whether this scan removed anything; and
            // whether the request's own loader was passed over.
            while (iterator.hasNext()) {
                AdLoaderEntry adLoaderEntry = iterator.next();
                final AdLoader loader = adLoaderEntry.loader;
                adType = loader.getAdType();
                boolean matched = false;
                if (filterByPlacement) {
                    boolean placementMatched = !TextUtils.isEmpty(loader.getAdId()) && loader.getAdId().equals(placementId);
                    boolean posIdMatched = !TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(posId);
                    matched = placementMatched || posIdMatched;
                }

                // Entries that fail the placement filter are skipped without the expiry or
                // validity checks, so this loop never removes them.
                if (!filterByPlacement || matched) {
                    // Unlike in cleanExpired, an expired entry found here is removed through the
                    // iterator and dropped with a null fallback.
                    if (adLoaderEntry.isExpired()) {
                        if (AppBootstrap.isDebug()) {
                            if (preload) {
                                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        reportLoaderStatus(loader, 1);
                        iterator.remove();
                        reportLoaderDrop(adLoaderEntry.loader, null);
                        removed = true;
                        continue;
                    }

                    if (loader.isInvalid()) {
                        if (AppBootstrap.isDebug()) {
                            if (preload) {
                                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        reportLoaderStatus(loader, 2);
                        iterator.remove();
                        removed = true;
                        continue;
                    }

                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
                    // When the request is not muted and the flag is on, a loader that isReadyToUse
                    // calls fresh, with zero shows and not shared, is passed over. Muting the
                    // request or turning the flag off lets such a loader be chosen.
                    if (!muted && isFlagEnabled() && isReadyToUse(loader)) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }

                    // selectBestLoader may swap this entry for one of equal price that better
                    // matches placementId or posId. The returned loader can therefore belong to a
                    // different entry, including one earlier in the set.
                    AdLoader bestLoader = selectBestLoader(req, adLoaderEntry, entries).loader;

                    // In debug requests, a loader that AdCacheManager deems valid is not returned.
                    // If it is the request's own loader it is only noted; any other gets event
                    // code 1. In both cases the scan moves on.
                    if (debug && AdCacheManager.isCacheValid(bestLoader)) {
                        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + bestLoader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (requestLoader != null && bestLoader == requestLoader) {
                            skippedRequestLoader = true;
                            continue;
                        }
                        EventReporter5.reportEventWithCode(bestLoader.getStatistics(), 1);
                        continue;
                    }
                    // If the request's own loader was passed over earlier and a different loader
                    // is now being returned, event code 1 is reported for the request's loader at
                    // this point.
                    if (skippedRequestLoader && bestLoader != requestLoader) {
                        EventReporter5.reportEventWithCode(requestLoader.getStatistics(), 1);
                    }

                    if (AppBootstrap.isDebug()) {
                        if (preload) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bestLoader.getController() != null ? bestLoader.getController().getEffectiveId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (bestLoader.getController() != null ? bestLoader.getController().getEffectiveId() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    if (AppBootstrap.isDebug()) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
                    }

                    // Only non-preload requests call finishShow. In neither case is the entry
                    // removed from the set.
                    if (!preload) {
                        bestLoader.finishShow();
                    }

                    // A timeout of -1.0 is written for every loader returned, whether the request
                    // is a preload or not.
                    bestLoader.getStatistics().setTimeoutSeconds(-1.0);
                    long l2 = System.currentTimeMillis();
                    if ((l2 - l1) > 1711078602216L) {
                        System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return bestLoader;
                }
            }

            if (removed && entries.size() == 0) {
                // 通知缓存用完了
                notifyEmpty(adType);
            }
        }

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 返回两个可用的加载器
     */
    public AdLoader[] fetchLoaders(AdConfig4 req) {
        // Returns an array of exactly two slots, either of which may be null, and never returns
        // null itself. Up to two entries that pass fetchLoader's placement, expiry, validity and
        // debug filters are collected in set order, and selectBestLoader may then replace or
        // reorder them. Unlike fetchLoader, there is no muted or flag check, and expired or
        // invalid entries are removed without reportLoaderStatus.
        long l1 = System.currentTimeMillis();
        final String key = req.getAppId();
        final boolean preload = req.isPreload();
        final String placementId = req.getPlacementId();
        final String posId = req.getPosId();
        final AdLoader requestLoader = req.getLoader();
        boolean debug = req.isDebug();
        AdLoader[] adLoaders = new AdLoader[2];
        AdLoaderEntry lastEntry = null;
        if (!loaderSets.containsKey(key)) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaders;
        }
        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        // A missing or empty set gives the two-null array without running cleanExpired.
        if (entries == null || entries.isEmpty()) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaders;
        }

        cleanExpired(entries);
        if (entries.isEmpty()) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adLoaders;
        }

        Iterator<AdLoaderEntry> iterator = entries.iterator();
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        boolean filterByPlacement;
        if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            filterByPlacement = AdConfigManager3.getInstance().isAllowed(placementId);
        } else {
            filterByPlacement = false;
        }

        int index = 0;
        // The loop stops once two loaders are collected, so entries after the second accepted one
        // are neither checked nor removed.
        while (iterator.hasNext() && index < 2) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + index);
            AdLoaderEntry adLoaderEntry = iterator.next();
            final AdLoader loader = adLoaderEntry.loader;
            boolean matched = false;
            if (filterByPlacement) {
                boolean placementMatched = !TextUtils.isEmpty(loader.getAdId()) && loader.getAdId().equals(placementId);
                boolean posIdMatched = !TextUtils.isEmpty(loader.getPositionId()) && loader.getPositionId().equals(posId);
                matched = placementMatched || posIdMatched;
            }

            if (!filterByPlacement || matched) {
                if (adLoaderEntry.isExpired()) {
                    if (AppBootstrap.isDebug()) {
                        if (preload) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    // The expired entry leaves the live set through the iterator, and its drop is
                    // reported with no fallback.
                    iterator.remove();
                    reportLoaderDrop(adLoaderEntry.loader, null);
                    continue;
                }

                if (loader.isInvalid()) {
                    if (AppBootstrap.isDebug()) {
                        if (preload) {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    iterator.remove();
                    continue;
                }

                // A debug-valid loader is skipped in both cases. Only a loader other than the
                // request's own gets event code 1.
                if (debug && AdCacheManager.isCacheValid(loader)) {
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (requestLoader != null && loader == requestLoader) {
                        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (loader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        EventReporter5.reportEventWithCode(loader.getStatistics(), 1);
                    }

                    continue;
                }

                if (AppBootstrap.isDebug()) {
                    if (preload) {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getController() == null ? "" : loader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (AppBootstrap.isDebug()) {
                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
                }

                // Each collected loader gets a timeout of -1.0, and its entry is recorded as
                // lastEntry, which later seeds selectBestLoader.
                loader.getStatistics().setTimeoutSeconds(-1.0);
                adLoaders[index++] = loader;
                lastEntry = adLoaderEntry;
            }
        }

        // 找出更好的广告加载器
        if (index > 0 && (!TextUtils.isEmpty(placementId) || !TextUtils.isEmpty(posId))) {
            // selectBestLoader returns either lastEntry or an entry of exactly its price, so
            // bestLoader always has the price of the last collected loader. With two collected: A
            // at 8, B at 5 and best C at 5 give [A, C]; A and B at 5 with best C give [C, A]; A
            // and B at 5 with best B give [B, A].
            AdLoader bestLoader = selectBestLoader(req, lastEntry, entries).loader;

            if (index == 2) {
                AdLoader adLoader0 = adLoaders[0];
                AdLoader adLoader1 = adLoaders[1];
                // If best is already one of the pair, the order changes only when the prices are
                // equal and best sits in slot 1. With different prices the pair stays as
                // collected.
                if (bestLoader == adLoader0 || bestLoader == adLoader1) {
                    if (adLoader0.getEcpm() == adLoader1.getEcpm() && adLoader1 == bestLoader) {
                        AdLoader tmp = adLoaders[0];
                        adLoaders[0] = adLoaders[1];
                        adLoaders[1] = tmp;
                    }
                } else {
                    // Best is not among the two. At equal prices it takes slot 0, the old first
                    // moves to slot 1 and the old second is dropped. Otherwise it replaces slot 1,
                    // which held a loader of its own price.
                    if (adLoader0.getEcpm() == adLoader1.getEcpm()) {
                        adLoaders[0] = bestLoader;
                        adLoaders[1] = adLoader0;
                    } else {
                        adLoaders[1] = bestLoader;
                    }
                }
            } else {
                // With one loader collected, best simply takes its slot.
                adLoaders[0] = bestLoader;
            }
        }

        // finishShow runs on the final pair after reordering, so a loader that was collected and
        // then displaced is not finished here.
        if (!preload) {
            for (int i = 0; i < adLoaders.length; i++) {
                if (adLoaders[i] != null) {
                    adLoaders[i].finishShow();
                }
            }
        }

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * True only for a non-null loader with zero shows that is not shared; a null loader gives
     * false. hasLoader, countLoaders, fetchLoader and selectBestLoader use it to tell fresh
     * loaders from ones already shown or shared.
     */
    public boolean isReadyToUse(AdLoader loader) {
        long l1 = System.currentTimeMillis();
        final boolean ready = loader != null && loader.getShowCount() == 0 && !loader.isShared();

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Reads AdConfigManager3's enabled state on every call and caches nothing, so a change there
     * takes effect on the next query.
     */
    public boolean isFlagEnabled() {
        long l1 = System.currentTimeMillis();
        final boolean enabled = AdConfigManager3.getInstance().isEnabled();

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * Removal by loader identity, used when the comparison-based remove fails. It copies the set
     * into a list, drops the first entry whose loader is the same object and puts a new set built
     * from the rest into the map. The copy is made even when nothing matches, so the map always
     * ends up with a new set object; a null entry is ignored.
     */
    private void removeEntry(String key, ConcurrentSkipListSet<AdLoaderEntry> entries, AdLoaderEntry adLoaderEntry) {
        long l1 = System.currentTimeMillis();
        if (adLoaderEntry == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderEntry.loader.getAdId());

        List<AdLoaderEntry> entryList = new ArrayList<>(entries);
        AdLoaderEntry found = null;
        for (AdLoaderEntry candidate : entryList) {
            if (candidate.loader == adLoaderEntry.loader) {
                found = candidate;
                break;
            }
        }

        if (found != null) {
            entryList.remove(found);
        }

        // The new set uses natural ordering, as every set built in this class does, so the
        // iteration order is unchanged.
        loaderSets.put(key, new ConcurrentSkipListSet<>(entryList));
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Numbers loaders one after another in set order, starting from the given value. A start of 1
     * over three entries sets 1, 2 and 3. A null set is ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<AdLoaderEntry> entries, int position) {
        long l1 = System.currentTimeMillis();
        if (entries == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoaderEntry loaderEntry : entries) {
            loaderEntry.loader.setPosition(position);
            position++;
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Caps the cacheable, valid, never-shown loaders in a set at AdConfigManager3's retry limit.
     * It does nothing while paused, on a null or empty set, or when the whole set is within the
     * limit. Otherwise it removes cacheable expired entries, keeps the top entries of the unused
     * group sorted by price, and removes the rest unless they are protected or still shared.
     */
    private void trimLoaders(ConcurrentSkipListSet<AdLoaderEntry> entries, AdLoader loader) {
        long l1 = System.currentTimeMillis();
        if (paused) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (entries == null || entries.size() < 1) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader reference = loader;
        if (reference == null) {
            // Without a loader argument, the first entry's loader becomes the reference whose
            // controller can protect surplus entries.
            reference = entries.first().loader;
        }
        final int limit = AdConfigManager3.getInstance().getRetryLimit();

        // This early exit compares the whole set to the limit, but the cap below applies only to
        // unused entries, so after trimming a set can still hold more than limit entries.
        if (entries.size() <= limit) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ConcurrentSkipListSet<AdLoaderEntry> kept = new ConcurrentSkipListSet<>();
        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + limit + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.size());

        // firstEntry is taken before any removal and is the fallback passed to reportLoaderDrop
        // for every entry dropped in this pass.
        AdLoaderEntry firstEntry = entries.first();
        ArrayList<AdLoaderEntry> unusedEntries = new ArrayList<AdLoaderEntry>();
        for (AdLoaderEntry adLoaderEntry : entries) {
            AdLoader entryLoader = adLoaderEntry.loader;
            // Non-cacheable loaders are kept without an expiry check. Cacheable expired ones are
            // removed from the live set at once and their drop is reported.
            if (!entryLoader.isCacheable()) {
                kept.add(adLoaderEntry);
                continue;
            } else {
                if (adLoaderEntry.isExpired()) {
                    final boolean remove = entries.remove(adLoaderEntry);
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getEcpm()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(adLoaderEntry.hashCode()));
                    reportLoaderDrop(entryLoader, firstEntry.loader);
                    continue;
                }
            }

            // Cacheable loaders that have been shown, or are invalid, are kept. Only cacheable,
            // valid, never-shown loaders compete for the limit.
            if (entryLoader.getShowCount() != 0 || entryLoader.isInvalid()) {
                kept.add(adLoaderEntry);
            } else {
                unusedEntries.add(adLoaderEntry);
            }
        }

        // The highest price comes first. At equal price the entry with the larger load time comes
        // first, because the comparator returns 1 whenever o1's load time is not greater than
        // o2's.
        Collections.sort(unusedEntries, (o1, o2) -> {
            long l12 = System.currentTimeMillis();
            final double price1 = o1.loader.getEcpm();
            final double price2 = o2.loader.getEcpm();

            if (price1 > price2) {
                long l2 = System.currentTimeMillis();
                if ((l2 - l12) > 1711078602216L) {
                    System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            } else if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                long l2 = System.currentTimeMillis();
                if ((l2 - l12) > 1711078602216L) {
                    System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            } else {
                int order = o1.getLoadTime() <= o2.getLoadTime() ? 1 : -1;

                long l2 = System.currentTimeMillis();
                if ((l2 - l12) > 1711078602216L) {
                    System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return order;
            }
        });

        LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + unusedEntries.size());

        // 多出来需要全部排除的
        if (unusedEntries.size() > limit) {
            // Take limit 2 and unused entries X at 10, Y at 8 loaded earlier and Z at 8 loaded
            // later. They sort to X, Z, Y, so X and Z are kept, and Y is removed unless it is
            // protected or has a positive share count.
            int count = 0;
            for (AdLoaderEntry unusedEntry : unusedEntries) {
                ++count;
                if (count <= limit) {
                    kept.add(unusedEntry);
                    continue;
                }

                final AdLoader unusedLoader = unusedEntry.loader;
                // Either the reference loader's controller or the entry's own controller can
                // protect it, and a share count above zero also keeps it. Any other surplus entry
                // is removed from the live set and its drop is reported.
                boolean protectedByReference = reference.getController() != null && reference.getController().isProtected(unusedLoader);
                boolean protectedByParent = unusedLoader.getController() != null && unusedLoader.getController().isProtected(unusedLoader);
                boolean isProtected = protectedByReference || protectedByParent;
                boolean noPending = unusedLoader.getShareCount() <= 0;
                if (isProtected || !noPending) {
                    kept.add(unusedEntry);

                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + unusedLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (unusedLoader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (unusedLoader.getEcpm()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(unusedEntry.hashCode()));
                } else {
                    final boolean remove = entries.remove(unusedEntry);
                    LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + unusedLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (unusedLoader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (unusedLoader.getEcpm()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + remove + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(unusedEntry.hashCode()));
                    reportLoaderDrop(unusedLoader, firstEntry.loader);
                }
            }
        } else {
            // Within the limit, every unused entry is kept.
            kept.addAll(unusedEntries);
        }
        // The live set is refilled from kept only when kept is non-empty and its size differs. The
        // removals above were already applied to the live set directly.
        if (kept.size() > 0 && kept.size() != entries.size()) {
            entries.clear();
            entries.addAll(kept);
        }

        if (AppBootstrap.isDebug()) {
            for (AdLoaderEntry adLoaderEntry : entries) {
                AdLoader entryLoader = adLoaderEntry.loader;
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(adLoaderEntry.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (entryLoader.getShowCount() == 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((SystemClock.elapsedRealtime() - adLoaderEntry.getLoadTime()) / 1000L) + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryLoader.getEcpm());
            }
        }

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With neither placementId nor posId it returns the given entry unchanged. Otherwise it
     * gathers the given entry plus other eligible entries of exactly the same price. It scans in
     * set order, stops at the first eligible entry of a different price, and sorts the group: ad
     * id equal to placementId first, then position id equal to posId, each tie going to the
     * earlier load time.
     */
    private AdLoaderEntry selectBestLoader(AdConfig4 req, AdLoaderEntry adLoaderEntry, ConcurrentSkipListSet<AdLoaderEntry> entries) {
        long l1 = System.currentTimeMillis();
        final String key = req.getAppId();
        final String placementId = req.getPlacementId();
        final String posId = req.getPosId();
        boolean muted = req.isMuted();
        boolean debug = req.isDebug();
        // 尝试 找同价格的规则位
        if (!TextUtils.isEmpty(placementId) || !TextUtils.isEmpty(posId)) {
            List<AdLoaderEntry> samePriceEntries = new ArrayList<>();
            final double price = adLoaderEntry.loader.getEcpm();
            for (AdLoaderEntry candidate : entries) {
                AdLoader candidateLoader = candidate.loader;
                // The given entry is skipped in the scan and added once at the head of the list
                // when the first match is found, so the list holds either none or at least two
                // entries.
                if (candidateLoader == null || candidate.isExpired() || candidateLoader.isInvalid() || candidate == adLoaderEntry) {
                    continue;
                }

                // These filters mirror fetchLoader's muted, flag and debug checks, so a candidate
                // is not one those checks would pass over.
                if (!muted && isFlagEnabled() && isReadyToUse(candidateLoader)) {
                    LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + candidateLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (candidateLoader.getController() == null ? "" : candidateLoader.getController().getEffectiveId()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }
                if (debug && AdCacheManager.isCacheValid(candidateLoader)) {
                    continue;
                }

                // Only entries before the first eligible entry of another price are looked at.
                // Same-price entries later in set order are therefore found only if the set's
                // ordering keeps equal prices next to each other.
                if (price != candidateLoader.getEcpm()) {
                    // 价格不等 结束查找
                    break;
                }
                if (samePriceEntries.size() == 0) {
                    samePriceEntries.add(adLoaderEntry);
                }
                samePriceEntries.add(candidate);
            }
            if (samePriceEntries.size() > 0) {
                // Suppose the given entry E is at price 5 with an ad id that does not match, and
                // candidate F is at 5 with an ad id equal to placementId. F wins even if it loaded
                // later. If neither matches by ad id or by position id, the one loaded earlier
                // wins.
                Collections.sort(samePriceEntries, (o1, o2) -> {
                    long l12 = System.currentTimeMillis();
                    boolean rule1 = o1.loader.getAdId().equals(placementId);
                    boolean rule2 = o2.loader.getAdId().equals(placementId);
                    boolean posId1 = (o1.loader.getPositionId() != null) && o1.loader.getPositionId().equals(posId);
                    boolean posId2 = (o2.loader.getPositionId() != null) && o2.loader.getPositionId().equals(posId);
                    if (rule1 && rule2) {
                        int order = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return order;
                    } else if (rule1) {
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (rule2) {
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }

                    if (posId1 && posId2) {
                        int order = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return order;
                    } else if (posId1) {
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    } else if (posId2) {
                        long l2 = System.currentTimeMillis();
                        if ((l2 - l12) > 1711078602216L) {
                            System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    int order = o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    long l2 = System.currentTimeMillis();
                    if ((l2 - l12) > 1711078602216L) {
                        System.out.println((l2 - l12) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return order;
                });
                logSortedCandidates(samePriceEntries, key, placementId, posId);
                // The head of the sorted list replaces the given entry as the result.
                adLoaderEntry = samePriceEntries.get(0);
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoaderEntry.loader.getAdId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoaderEntry.loader.getAdId()));
            } else {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adLoaderEntry.loader.getAdId()));
            }
        }

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderEntry;
    }

    /**
     * Builds a single info line holding the key, placementId, posId and, for each candidate in
     * sorted order, its ad id, position id, source value, price and load time.
     */
    private void logSortedCandidates(List<AdLoaderEntry> candidates, String key, String placementId, String posId) {
        long l1 = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(key);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(placementId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(posId);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdLoaderEntry entry : candidates) {
            final AdLoader candidateLoader = entry.loader;
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(candidateLoader.getAdId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(candidateLoader.getPositionId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(candidateLoader.getAdId());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(candidateLoader.getSource().getValue());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(candidateLoader.getEcpm());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.getLoadTime());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.info(logTag, builder.toString());
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private AdLoader higherPriced(AdLoader first, AdLoader second) {
        long l1 = System.currentTimeMillis();
        if (first == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return second;
        }
        if (second == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return first;
        }
        AdLoader result = first.getEcpm() >= second.getEcpm() ? first : second;
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void notifyEmpty(int adType) {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录广告丢弃原因
     */
    private void reportLoaderDrop(AdLoader loader, AdLoader fallback) {
        // When AdConfigManager3 is disabled, this only writes logs. When it is enabled, a dropped
        // loader that was never shown and has a controller is passed together with the fallback to
        // AdLoaderUtil.showAd. Without a controller a warning is logged, and loaders that were
        // shown are only logged. fallback may be null, as fetchLoader and fetchLoaders always
        // pass.
        long l1 = System.currentTimeMillis();
        if (!AdConfigManager3.getInstance().isEnabled()) {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdId() + " " + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The null check covers only this branch; the disabled branch above reads the loader
            // directly.
            if (loader != null && loader.getShowCount() == 0) {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdId() + " " + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (loader.getController() != null) {
                    AdLoaderUtil.showAd(loader, fallback);
                } else {
                    LogUtils.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdId() + " " + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + " " + loader.getAdId() + " " + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a failure for the loader through EventReporter5 with the given code; this class
     * passes 1 for expired and 2 for invalid entries. If the controller supplies a non-empty cache
     * key, the statistics description is first set to dumpKey's listing of that key's set. A null
     * loader is ignored.
     */
    private void reportLoaderStatus(AdLoader loader, int code) {
        long l1 = System.currentTimeMillis();
        if (loader == null) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig adInfo = loader.getStatistics();
        String cacheKey = loader.getController() != null ? loader.getController().getCacheKey() : null;
        if (!TextUtils.isEmpty(cacheKey)) {
            // dumpKey reads the set at report time. Both callers report before removing the entry,
            // so when the cache key names the set being cleaned, the listing still includes the
            // dropped entry.
            adInfo.setDescription(dumpKey(cacheKey));
        }
        EventReporter5.reportFailure(adInfo, cacheKey, code, loader.getAdId());
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for a replacement in related sets, trying three keys: the decoded prefix plus the
     * controller's position key, the prefix plus its group key, and its effective id. Among the
     * first entries of the matching non-empty sets it keeps the one with the highest price, and it
     * returns null when none is found.
     */
    private AdLoaderEntry findAlternativeLoader(AdLoaderEntry adLoaderEntry) {
        long l1 = System.currentTimeMillis();
        AdLoadController2 controller = adLoaderEntry.loader.getController();
        String effectiveId = "";
        String positionKey = controller != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderEntry.loader.getController().getPositionKey() : "";
        String groupKey = adLoaderEntry.loader.getController() != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderEntry.loader.getController().getGroupKey() : "";
        if (adLoaderEntry.loader.getController() != null) {
            effectiveId = adLoaderEntry.loader.getController().getEffectiveId();
        }
        AdLoaderEntry best = null;
        try {
            for (String key : loaderSets.keySet()) {
                if (!key.equals(positionKey) && !key.equals(groupKey) && !key.equals(effectiveId)) {
                    continue;
                }
                ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
                if (entries != null && entries.size() != 0) {
                    if (best == null) {
                        best = entries.first();
                        continue;
                    }
                    // Only a strictly higher price replaces the current best, so on equal prices
                    // the first set met in key iteration wins; ConcurrentHashMap gives no fixed
                    // key order.
                    if (best.loader.getEcpm() < entries.first().loader.getEcpm()) {
                        best = entries.first();
                    }
                }
            }
        } catch (NoSuchElementException e) {
            // 集合可能已被并发清空
        }
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    /**
     * Returns the live set without cleaning it, so expired and invalid entries may still be in it.
     */
    public Set<AdLoaderEntry> getLoaderSet(String key) {
        long l1 = System.currentTimeMillis();
        Set<AdLoaderEntry> loaderSet = getLoaders(key, false);
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    /**
     * 检查是否有加载器集合
     */
    public boolean hasLoaderOf(String key, final boolean acceptAll) {
        // Passes null placement and position ids. For a prefixed key whose null placement is
        // allowed, the answer is therefore false.
        long l1 = System.currentTimeMillis();
        final boolean result = hasLoader(key, null, null, acceptAll);
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * acceptAll is set to the opposite of the flag: with the flag off, any non-empty set counts,
     * and with it on, fresh loaders are left out of the test.
     */
    public boolean hasLoaderForKey(String key) {
        long l1 = System.currentTimeMillis();
        boolean result = hasLoader(key, null, null, !isFlagEnabled());

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same flag rule as hasLoaderForKey, but with real ids, so the placement match in hasLoader
     * can succeed.
     */
    public boolean hasLoaderWith(String key, String placementId, String posId) {
        long l1 = System.currentTimeMillis();
        boolean result = hasLoader(key, placementId, posId, !isFlagEnabled());

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * After a header, lists the ad ids of the key's set in set order. A key with no set leaves
     * only the header. A null key would make ConcurrentHashMap.get throw.
     */
    public String dumpKey(String key) {
        long l1 = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        if (entries != null) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.append(key);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            for (AdLoaderEntry loaderEntry : entries) {
                builder.append(loaderEntry.loader.getAdId());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String dump = builder.toString();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dump;
    }

    /**
     * Dumps every set whose key has the decoded prefix, writing the key, a separator, the set's
     * toString and a blank line. dumpAllKeys covers exactly the other keys.
     */
    public String dumpAll() {
        long l1 = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
                if (entries != null) {
                    buffer.append(key);
                    buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    buffer.append(entries.toString());
                    buffer.append("\n");
                    buffer.append("\n");
                }
            }
        }
        String dump = buffer.toString();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dump;
    }

    /**
     * The complement of dumpAll: prefixed keys are skipped and every other set is written in the
     * same layout.
     */
    public String dumpAllKeys() {
        long l1 = System.currentTimeMillis();
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
            if (entries != null) {
                buffer.append(key);
                buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                buffer.append(entries.toString());
                buffer.append("\n");
                buffer.append("\n");
            }
        }
        String dump = buffer.toString();
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dump;
    }

    /**
     * With no excluded set given, invalid entries are added too, and newEntries is cleared
     * afterwards.
     */
    public void addAllLoaders(final String key, final Set<AdLoaderEntry> newEntries) {
        long l1 = System.currentTimeMillis();
        addLoadersExcept(key, newEntries, null);

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the map's live values view. It reflects later puts, and a set swapped in by
     * removeEntry takes the place of the old one.
     */
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        long l1 = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdLoaderEntry>> sets = loaderSets.values();

        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sets;
    }

    /**
     * 新增加载实体并排除一些特定的
     */
    public void addLoadersExcept(final String key, final Set<AdLoaderEntry> newEntries, final Set<AdLoaderEntry> excluded) {
        // Merges newEntries into the key's set, trims it with the first new entry's loader as the
        // reference and then clears newEntries, so the caller's set comes back empty. When
        // excluded is given, invalid new entries are added to it first, and every entry it
        // contains is left out. A null or empty newEntries changes nothing.
        long l1 = System.currentTimeMillis();
        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (newEntries == null || newEntries.isEmpty()) {
            LogUtils.info(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l2 = System.currentTimeMillis();
            if ((l2 - l1) > 1711078602216L) {
                System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (AdLoaderEntry entry : newEntries) {
            // This writes into the caller's excluded set. With a null excluded, invalid entries go
            // through and are added.
            if (entry != null && entry.loader.isInvalid() && excluded != null) {
                excluded.add(entry);
            }
        }

        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + newEntries.toString());

        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(key);
        // Creates and registers a set when the key has none.
        if (entries == null) {
            entries = new ConcurrentSkipListSet<>();
            loaderSets.put(key, entries);
        }

        // contains here uses the excluded set's own notion of sameness, while entries.add decides
        // duplicates by comparison.
        if (excluded != null && excluded.size() != 0) {
            for (AdLoaderEntry entry : newEntries) {
                if (!excluded.contains(entry)) {
                    entries.add(entry);
                } else {
                    LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            entries.addAll(newEntries);
        }

        // The reference is read before newEntries is cleared; which entry comes first depends on
        // the iteration order of the Set type the caller passes.
        AdLoaderEntry firstEntry = newEntries.iterator().next();
        // Trimming always runs here unless paused, whatever the loaders' controllers say, unlike
        // the flag-driven choice in addLoader3.
        trimLoaders(entries, firstEntry.loader);

        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + entries.toString());
        // The caller's set is emptied here, so callers that need its contents must copy them
        // before the call.
        newEntries.clear();
        LogUtils.info(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + newEntries.toString());
        long l2 = System.currentTimeMillis();
        if ((l2 - l1) > 1711078602216L) {
            System.out.println((l2 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
