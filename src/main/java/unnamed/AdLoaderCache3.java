/*
 * Keeps cached ad loaders in per-key sorted sets inherited from AdLoaderCache2 and exposes them
 * through the AdLoaderManager2 interface. Most public methods build a key by prefixing a decoded
 * string to the incoming id, then delegate to a base-class helper that polls, adds, removes,
 * clears, fetches or queries. As a result, the entries they touch live under that prefixed
 * namespace in the shared loaderSets map. The fetch variants differ only in the AdConfig4 they
 * build, chiefly in whether preload is set. Each method wraps its work in the same elapsed-time
 * check, which prints only when the span exceeds a fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 缓存广告加载器
 */
public final class AdLoaderCache3 extends AdLoaderCache2 implements AdLoaderManager2 {

    /**
     * Appends a decoded suffix to the inherited logTag, so log lines this subclass writes through
     * logTag carry the extended tag.
     */
    public AdLoaderCache3() {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Reports whether a usable cached loader exists for adSourceId under the key built from
     * adUnitId, and a null adUnitId returns false at once. Expired entries are purged first, and
     * when AdConfigManager3 is enabled, entries whose loader passes isReadyToUse are dropped from
     * consideration. Example: a set holding A (controller id "s1") and B (no controller) gives
     * true for "s1"; with the config enabled and A ready to use, A is skipped and the answer is
     * false.
     */
    @Override
    public boolean isLoaded(String adSourceId, String adUnitId) {
        long startTime = System.currentTimeMillis();
        if (adUnitId == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602215L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The lookup key is built from adUnitId, while adSourceId is only compared against each
        // entry's controller id further down.
        String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId;
        if (loaderSets.containsKey(cacheKey)) {
            ConcurrentSkipListSet<AdLoaderEntry> loaderSet = loaderSets.get(cacheKey);
            if (loaderSet != null && !loaderSet.isEmpty()) {
                // Purging before the scan keeps expired loaders from being counted as available.
                cleanExpired(loaderSet);
            }
            if (AppBootstrap.isDebug()) {
                LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.toString());
            }

            // Without the config switch, the live set is scanned directly; with it, a new HashSet
            // copy is filled and scanned instead.
            Set<AdLoaderEntry> filteredSet = loaderSet;
            if (AdConfigManager3.getInstance().isEnabled()) {
                filteredSet = new HashSet<>();
                for (AdLoaderEntry entry : loaderSet) {
                    // A loader for which isReadyToUse returns true is excluded, so only the
                    // remaining entries can produce a true result.
                    if (isReadyToUse(entry.loader)) {
                        continue;
                    }
                    filteredSet.add(entry);
                }
            }
            for (AdLoaderEntry entry : filteredSet) {
                AdLoadController2 controller = entry.loader.getController();
                // Entries with no controller are skipped, and the first entry whose controller
                // effective id equals adSourceId ends the method with true.
                if (controller != null && controller.getEffectiveId().equals(adSourceId)) {
                    {
                        long duration = System.currentTimeMillis() - startTime;
                        if (duration > 1711078602215L) {
                            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Polls a loader from the prefixed adSourceId set, passing adUnitId and the timeout on to the
     * base-class pollLoader, and returns its result as given.
     */
    @Override
    public AdLoader getLoader(String adSourceId, String adUnitId, int timeout) {
        long startTime = System.currentTimeMillis();
        AdLoader result = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId, adUnitId, timeout);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a text listing of the loaders stored under the prefixed key. It starts with the
     * builder's initial text, then adds the key between decoded separators and each loader's
     * description followed by a separator. When no set exists for the key, only the initial text
     * is returned.
     */
    @Override
    public String dumpKey(String adSourceId) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId;
        Set<AdLoaderEntry> loaderSet = loaderSets.get(key);
        if (loaderSet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdLoaderEntry entry : loaderSet) {
                sb.append(entry.loader.getDescription());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * onCached is called on the loader before it is added to the prefixed set, so the loader is
     * notified before other callers can find it in the cache.
     */
    @Override
    public void cacheAdLoader(String adSourceId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        adLoader.onCached();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId, adLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoader(String adSourceId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        cacheAdLoader(adSourceId, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addLoadersFrom(String key, AdLoaderManager4 manager) {
        long startTime = System.currentTimeMillis();
        addAllLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, manager.getLoaderSet3(key));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getAdLoader(String adSourceId, @Nullable String adUnitId, @Nullable String placementId) {
        long startTime = System.currentTimeMillis();
        AdLoader result = fetchLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId).setPreload(false).setPlacementId(adUnitId).setPosId(placementId).build());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader loadAd(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, @Nullable AdLoader loader, boolean isDebug, boolean muted) {
        long startTime = System.currentTimeMillis();
        AdLoader result = fetchLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId).setPreload(true).setPlacementId(adUnitId).setPosId(placementId).setLoader(loader).setDebug(isDebug).setMuted(muted).build());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader requestAd(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, boolean muted) {
        long startTime = System.currentTimeMillis();
        AdLoader result = fetchLoader(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId).setPreload(true).setPlacementId(adUnitId).setPosId(placementId).setMuted(muted).build());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader[] getAdLoaders(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, @Nullable AdLoader loader, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        AdLoader[] result = fetchLoaders(AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId).setPreload(true).setPlacementId(adUnitId).setPosId(placementId).setLoader(loader).setDebug(isDebug).setMuted(true).build());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    @Override
    public Set<AdLoaderEntry> getLoaders2(String adSourceId, boolean isDebug) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId, isDebug);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canLoad(String adSourceId, @Nullable String adUnitId, @Nullable String placementId) {
        long startTime = System.currentTimeMillis();
        boolean result = hasLoaderWith(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId, adUnitId, placementId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        long startTime = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> result = getAllSets();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<AdLoaderEntry> getLoadersByKey(String adSourceId) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void releaseAdLoader(String adSourceId, AdLoader of) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId, of);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearAdLoaders(String adSourceId) {
        long startTime = System.currentTimeMillis();
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602215L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
