/*
 * Wraps the inherited loader cache in thin overrides that time each delegated call with
 * System.currentTimeMillis and print the elapsed milliseconds only when they exceed a fixed
 * constant. Loader creation builds an AdConfig4 from the position ID, always with preload true,
 * and hands it to the inherited fetchLoader or fetchLoaders. Storing runs from putLoader through
 * attachLoader to addLoader3. filterLoadersByPrice is the one method with its own logic: it prunes
 * another cache's set for a placement, moves bidding loaders priced at or above a configured floor
 * into the shared loader factory, and passes the result to addLoadersExcept. The logTag and paused
 * fields are inherited.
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
 * 广告加载器缓存管理类，用于管理广告加载器的缓存和获取
 */
public final class AdLoaderManager extends AdLoaderCache2 implements BiddingTracker {

    /**
     * Appends a decoded suffix to the inherited logTag, so this instance logs under the base tag
     * plus that suffix; the other constructors leave logTag as super(s) sets it.
     */
    public AdLoaderManager() {
        this.logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 根据广告位ID获取广告加载器
     *
     * @param posId 广告位ID
     * @return 广告加载器
     */
    @Override
    public AdLoader getLoader(String posId) {
        long start = System.currentTimeMillis();
        // Delegates to createLoader with no existing loader and both flags false, so the call also
        // passes through that method's own timing check.
        AdLoader loader = createLoader(posId, null, false, false);
        long useTime = System.currentTimeMillis() - start;
        // Elapsed wall-clock milliseconds are printed only when they exceed this constant; every
        // method below ends with the same check.
        if (useTime > 1711078602213L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 根据广告位置ID和广告位ID获取广告加载器
     *
     * @param placementId 广告位置ID
     * @param posId       广告位ID
     * @param timeout     整数参数
     * @return 广告加载器
     */
    @Override
    public AdLoader pickLoader(String placementId, String posId, int timeout) {
        long start = System.currentTimeMillis();
        // All three arguments go unchanged to the inherited pollLoader.
        AdLoader loader = pollLoader(placementId, posId, timeout);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 将广告加载器添加到缓存中
     *
     * @param placementId 广告位置ID
     * @param loader      广告加载器
     */
    @Override
    public void putLoader(String placementId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // Goes through this class's attachLoader override rather than calling addLoader3 directly,
        // so the store is timed twice, once inside attachLoader and once here.
        attachLoader(placementId, loader);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据广告位置ID从缓存中获取广告加载器集合，移除失效的加载器，
     * 并将出价不低于底价的竞价加载器转存到共享缓存
     *
     * @param placementId 广告位置ID
     * @param cache       广告加载器缓存
     */
    @Override
    public void filterLoadersByPrice(String placementId, AdLoaderManager4 cache) {
        long start = System.currentTimeMillis();
        // The set comes from the cache argument, not from this instance; a null or empty set only
        // logs the placement ID and skips both filtering and addLoadersExcept.
        Set<AdLoaderEntry> loaderSet = cache.getLoaderSet3(placementId);
        if (loaderSet == null || loaderSet.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Entries to drop are collected here and removed after the loop, so loaderSet is not
            // changed while it is being iterated.
            Set<AdLoaderEntry> removeSet = new HashSet<>();
            // When bidding is disabled or no floor value is returned, nothing is filtered,
            // removeSet stays empty and the whole set still reaches addLoadersExcept.
            if (AdConfigManager3.isBiddingEnabled()) {
                Double floorPrice = AdConfigManager3.getShareRatio();
                if (floorPrice != null) {
                    // The value returned by getShareRatio serves as the floor that each bidding
                    // loader's eCPM is compared against.
                    double value = floorPrice;
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                    for (AdLoaderEntry entity : loaderSet) {
                        AdLoader adLoader = entity.loader;
                        // Invalid loaders are dropped from the set without being copied anywhere.
                        if (adLoader.isInvalid()) {
                            removeSet.add(entity);
                            continue;
                        }
                        int idHash = adLoader.hashCode();
                        // Example with a floor of 10.0: a bidding loader at eCPM 12 moves to the
                        // factory and leaves the set, and so does one at exactly 10.0 because the
                        // test is >=. A bidding loader at 8 stays, and any non-bidding loader
                        // stays.
                        if (adLoader.isBidding() && adLoader.getEcpm() >= value) {
                            LogUtils.debugChunked(logTag, adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                            // The factory entry is keyed by the decimal string of the hashCode
                            // computed above.
                            AdLoaderCache2.getLoaderFactory().addLoader(String.valueOf(idHash), entity.loader);
                            removeSet.add(entity);

                        } else if (!adLoader.isBidding()) {
                            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                    if (!removeSet.isEmpty()) {
                        // removeAll returns false only when it changed nothing; in that case each
                        // collected entry is removed one by one as a second attempt.
                        boolean reSetStatus = loaderSet.removeAll(removeSet);
                        if (!reSetStatus) {
                            for (AdLoaderEntry entity : removeSet) {
                                loaderSet.remove(entity);
                            }
                        }
                    }
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSet.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Receives both the pruned set and the removed entries, and runs whether or not any
            // filtering took place.
            addLoadersExcept(placementId, loaderSet, removeSet);
        }
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告位置ID是否存在
     *
     * @param placementId 广告位置ID
     * @return 是否存在
     */
    @Override
    public boolean hasLoader(String placementId) {
        long start = System.currentTimeMillis();
        // The placement ID is used directly as the key for hasLoaderForKey.
        boolean result = hasLoaderForKey(placementId);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 处理广告加载器集合
     *
     * @param set 广告加载器集合
     */
    @Override
    public void cleanExpired(ConcurrentSkipListSet<AdLoaderEntry> set) {
        long start = System.currentTimeMillis();
        // Adds only timing around the superclass cleanup of the given set.
        super.cleanExpired(set);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602213L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除指定键的广告加载器
     *
     * @param loaderKey 广告加载器键
     */
    @Override
    public void removeLoader(String loaderKey) {
        long start = System.currentTimeMillis();
        // Delegates to the inherited clearKey; the two-argument removeLoader used by updateLoader
        // is a different overload.
        clearKey(loaderKey);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理指定键下的广告加载器
     *
     * @param loaderKey 广告加载器键
     * @param newLoader 广告加载器
     */
    @Override
    public void updateLoader(String loaderKey, AdLoader newLoader) {
        long start = System.currentTimeMillis();
        // Calls the inherited two-argument removeLoader overload with the key and the new loader,
        // not the one-argument override above.
        removeLoader(loaderKey, newLoader);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将广告加载器添加到缓存中
     *
     * @param loaderKey 广告加载器键
     * @param loader    广告加载器
     */
    @Override
    public void attachLoader(String loaderKey, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The actual store happens in the inherited addLoader3; putLoader also reaches this
        // method.
        addLoader3(loaderKey, loader);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据广告加载器键获取广告加载器集合
     *
     * @param loaderKey 广告加载器键
     * @param debug     布尔参数
     * @return 广告加载器集合
     */
    @Override
    public Set<AdLoaderEntry> findLoaderSet(String loaderKey, boolean debug) {
        long start = System.currentTimeMillis();
        // The debug flag is passed unchanged to getLoaders.
        Set<AdLoaderEntry> entrySet = getLoaders(loaderKey, debug);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entrySet;
    }

    /**
     * 创建广告加载器
     *
     * @param posId     广告位ID
     * @param loader    广告加载器
     * @param isPreload 传给 setDebug 的参数
     * @param isDebug   传给 setMuted 的参数
     * @return 广告加载器
     */
    @Override
    public AdLoader createLoader(String posId, @Nullable AdLoader loader, boolean isPreload, boolean isDebug) {
        long start = System.currentTimeMillis();
        // Preload is forced to true whatever the flags are. isPreload becomes the debug setting
        // and isDebug becomes the muted setting, so callers must pass the flags in that order.
        AdLoader result = fetchLoader(AdConfig4.AdConfigBuilder.create(posId)
                .setPreload(true)
                .setLoader(loader)
                .setDebug(isPreload)
                .setMuted(isDebug)
                .build());
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602213L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 创建简单广告加载器
     *
     * @param posId   广告位ID
     * @param isDebug 传给 setMuted 的参数
     * @return 广告加载器
     */
    @Override
    public AdLoader createSimpleLoader(String posId, boolean isDebug) {
        long start = System.currentTimeMillis();
        // Behaves like createLoader with no existing loader and isPreload false; only the muted
        // setting comes from the caller.
        AdLoader loader = fetchLoader(AdConfig4.AdConfigBuilder.create(posId)
                .setPreload(true)
                .setLoader(null)
                .setDebug(false)
                .setMuted(isDebug)
                .build());
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602213L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取所有广告加载器集合
     *
     * @return 广告加载器集合
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        long start = System.currentTimeMillis();
        // Returns whatever getAllSets yields; this method builds no collection of its own.
        Collection<? extends SortedSet<AdLoaderEntry>> adLoaderSets = getAllSets();
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderSets;
    }

    /**
     * 根据广告加载器键获取广告加载器集合
     *
     * @param loaderKey 广告加载器键
     * @return 广告加载器集合
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet3(String loaderKey) {
        long start = System.currentTimeMillis();
        // Timed delegation to the inherited getLoaderSet with the same key.
        Set<AdLoaderEntry> adLoaderSets = getLoaderSet(loaderKey);
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602214L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaderSets;
    }

    /**
     * 创建广告加载器
     *
     * @param posId     广告位ID
     * @param loader    广告加载器
     * @param isPreload 传给 setDebug 的参数
     * @return 广告加载器
     */
    @Override
    public AdLoader[] createLoaders(String posId, @Nullable AdLoader loader, boolean isPreload) {
        long start = System.currentTimeMillis();
        // Unlike the single-loader path, placementId and posId are set to null after create(posId)
        // and muted is always true. The built config goes to fetchLoaders, which returns an array.
        AdLoader[] adLoaders = fetchLoaders(AdConfig4.AdConfigBuilder.create(posId)
                .setPreload(true)
                .setPlacementId(null)
                .setPosId(null)
                .setLoader(loader)
                .setDebug(isPreload)
                .setMuted(true)
                .build());
        long useTime = System.currentTimeMillis() - start;
        if (useTime > 1711078602213L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    /**
     * Passes s to the superclass and then sets the inherited paused flag from b.
     */
    public AdLoaderManager(String s, boolean b) {
        super(s);
        paused = b;
    }

    public AdLoaderManager(String s) {
        super(s);
    }
}
