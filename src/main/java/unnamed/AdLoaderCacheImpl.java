/*
 * Implements the PreloadTracker operations by delegating to cache logic inherited from
 * AdLoaderCache2, such as pollLoader, addLoader3, removeLoader, countLoaders, fetchLoader and
 * fetchLoaders. Most methods put a StringDecoder string in front of the caller's key before
 * delegating, so callers pass bare keys while the inherited storage works with prefixed ones.
 * attachLoader and getAllSets2 are exceptions: attachLoader leaves the prefixing to saveLoader,
 * and getAllSets2 takes no key. The fetch-style methods build an AdConfig4 through its builder,
 * setting the preload, loader, debug and muted flags, and hand it to fetchLoader or fetchLoaders.
 * Each method also times its own body with System.currentTimeMillis and prints the elapsed time
 * past a fixed limit.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存实现类
 * 用于管理和缓存广告加载器，支持预加载功能
 */
public final class AdLoaderCacheImpl extends AdLoaderCache2 implements PreloadTracker {

    /**
     * Keeps the tag set up by the inherited default constructor and appends a StringDecoder suffix
     * to logTag, so log lines from this instance carry the extended tag.
     */
    public AdLoaderCacheImpl() {
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes the caller's tag to AdLoaderCache2 unchanged; unlike the no-argument constructor, no
     * suffix is appended to logTag here.
     */
    public AdLoaderCacheImpl(String tag) {
        super(tag);
    }

    /**
     * 按键从缓存中获取广告加载器
     *
     * @param key 广告加载器的键
     * @param posId 加载器位置ID
     * @param widgetId 加载器小部件ID
     * @return 获取到的广告加载器
     */

    @Override
    public AdLoader pickLoader(String key, String posId, int widgetId) {
        // The loader comes from the inherited pollLoader, called with the prefixed key, posId and
        // widgetId, and is returned exactly as pollLoader gives it.
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader adLoader = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, posId, widgetId);
        long times = System.currentTimeMillis() - currentTimeMillis;
        // The elapsed time is printed only when it exceeds this fixed limit; the check never
        // changes the value returned.
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    /**
     * 调试方法，返回指定键的缓存中各加载器的详情
     * 如果键对应的加载器集合存在，
     * 则遍历集合并将每个加载器的详细信息添加到StringBuilder中
     *
     * @param key 广告加载器的键，用于定位特定的加载器集合
     * @return 返回包含加载器详细信息的字符串
     */

    @Override
    public String dumpKey(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds the same prefixed key the other methods use, so the dump reads the map entry
        // those methods address.
        String fullKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Reads the inherited loaderSets map directly. A key with no set leaves only the builder's
        // initial text in the result.
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(fullKey);
        if (set != null) {
            // ConcurrentSkipListSet iterates in its sort order and weakly consistently, so loaders
            // added or removed during the dump may or may not appear, and no
            // ConcurrentModificationException is thrown.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(fullKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 遍历加载器集合，将每个加载器的详细信息追加到StringBuilder中
            for (AdLoaderEntry loaderEntry : set) {
                sb.append(loaderEntry.loader.getDescription()); // 获取加载器详细信息
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        String string = sb.toString();
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string; // 返回构建好的加载器详细信息字符串
    }

    /**
     * 清除缓存。
     * 根据提供的键清除对应的缓存数据。
     *
     * @param key 缓存的键，用于定位要清除的缓存数据。
     */
    @Override
    public void clearCache(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // A key that was never stored is passed to clearKey in the same prefixed form.
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void attachLoader(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The bare key is passed on because saveLoader adds the prefix itself; prefixing here as
        // well would apply it twice.
        saveLoader(key, loader);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoaders(String key, AdLoaderManager4 manager) {
        long currentTimeMillis = System.currentTimeMillis();
        // The manager is queried with the bare key, while the entries it returns are stored under
        // this cache's prefixed key. When the manager is an instance of this class, its
        // getLoaderSet3 adds the prefix itself.
        addAllLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, manager.getLoaderSet3(key));
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据键获取广告加载器数组。
     *
     * @param key    广告加载器的键。
     * @param loader 可空的广告加载器，用于加载广告。
     * @param debug  是否处于调试模式。
     * @return 返回广告加载器数组。
     */

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean debug) {
        // The preload config clears the placement and position IDs and forces muted on. Only the
        // optional loader and the debug flag come from the caller, and fetchLoaders turns the
        // config into the returned array.
        long currentTimeMillis = System.currentTimeMillis();
        // 构建广告配置
        AdConfig4 adConfig = AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setPreload(true)
                .setPlacementId(null)
                .setPosId(null)
                .setLoader(loader)
                .setDebug(debug)
                .setMuted(true)
                .build();
        // 获取广告加载器数组
        AdLoader[] loaders2 = fetchLoaders(adConfig);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders2;
    }

    /**
     * 获取指定键的广告加载器数量。
     *
     * @param key 广告加载器的键。
     * @param included 计数选项。
     * @return 加载器数量。
     */

    @Override
    public int getLoaderCount(String key, boolean included) {
        long currentTimeMillis = System.currentTimeMillis();
        // The included flag goes to countLoaders unchanged, together with the prefixed key.
        int loaderCount = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, included);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaderCount;
    }

    @Override
    public void putLoader(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the inherited removeLoader with the prefixed key and the given loader.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void saveLoader(String key, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // onCached runs before the loader is added, so the loader has already been notified even
        // if the add step then throws. A null loader fails here with a NullPointerException before
        // anything is stored.
        loader.onCached();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, loader);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 获取广告加载器。
     *
     * @param key 广告的key。
     * @param muted 是否静音。
     * @return 返回AdLoader对象，用于加载广告。
     */
    @Override
    public AdLoader getLoader(String key, boolean muted) {
        long currentTimeMillis = System.currentTimeMillis();
        // Preload config with no supplied loader and debug off; only muted comes from the caller,
        // and fetchLoader returns a single loader.
        AdConfig4 adConfig = AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setPreload(true)
                .setLoader(null)
                .setDebug(false)
                .setMuted(muted)
                .build();

        AdLoader fetchLoader = fetchLoader(adConfig);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    /**
     * 获取广告加载器集合
     *
     * @param key       用于标识广告的key
     * @param ecpmReport 是否上报eCPM值
     * @return 返回一个包含广告加载器的集合
     */
    @Override
    public Set<AdLoaderEntry> getLoaderSet(String key, boolean ecpmReport) {
        long currentTimeMillis = System.currentTimeMillis();
        // This resolves to the inherited two-argument getLoaders(String, boolean), not to this
        // class's array-returning overload, and ecpmReport is passed as its flag.
        Set<AdLoaderEntry> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, ecpmReport);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * 根据提供的key获取一个不预加载的AdLoader对象。
     *
     * @param key 用于标识广告加载的唯一key。
     * @return 返回一个AdLoader对象，用于加载广告。
     */

    @Override
    public AdLoader getLoaderWithoutCache(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same shape as getLoader but with preload off. muted is never set, so whatever default
        // the builder has applies.
        AdConfig4 adConfig = AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setPreload(false)
                .setLoader(null)
                .setDebug(false)
                .build();

        AdLoader fetchLoader = fetchLoader(adConfig);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }


    @Override
    public void notifyEmpty(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only positive values trigger the debug log and the pool request; zero and negative
        // values do nothing beyond the timing check.
        if (i > 0) { // 如果传入的int参数大于0
            LogUtils.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The number reaches the AdPoolManager singleton as its decimal string, for example 42
            // becomes "42".
            AdPoolManager.getInstance().requestPosition(String.valueOf(i), "");
        }
        long times = System.currentTimeMillis() - currentTimeMillis;
        if(times > 1711078602218L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets2() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the inherited getAllSets result as it is; no key or prefix is involved.
        Collection<? extends SortedSet<AdLoaderEntry>> allSets = getAllSets();
        long ll = System.currentTimeMillis() - currentTimeMillis;
        if(ll > 1711078602218L){
            System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allSets;
    }


    @Override
    public Set<AdLoaderEntry> getLoaderSet3(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls the inherited one-argument getLoaderSet with the prefixed key. storeLoaders calls
        // this method on its manager argument.
        Set<AdLoaderEntry> bCache = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long ll = System.currentTimeMillis() - currentTimeMillis;
        if(ll > 1711078602218L){
            System.out.println(ll + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bCache;
    }

    /**
     * 获取带缓存的广告加载器
     *
     * @param key     用于加载广告的键
     * @param loader  加载器，用于实际加载广告
     * @param debug 是否开启调试
     * @param muted 是否静音播放广告
     * @return 返回加载好的广告加载器
     */
    @Override
    public AdLoader getLoaderWithCache(String key, @Nullable AdLoader loader, boolean debug, boolean muted) {
        long currentTimeMillis = System.currentTimeMillis();
        // Built like getLoader's config, but here the caller also supplies the loader and the
        // debug flag.
        AdConfig4 adConfig = AdConfig4.AdConfigBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}) + key)
                .setPreload(true)
                .setLoader(loader)
                .setDebug(debug)
                .setMuted(muted)
                .build();

        AdLoader fetchLoader = fetchLoader(adConfig);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if(times > 1711078602218L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }



    @Override
    public boolean hasKey(String preEcpmKey) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same prefixed key as saveLoader, so a bare key stored through attachLoader or
        // saveLoader is found under the same name here.
        boolean hasLoader = hasLoaderForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + preEcpmKey);
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602218L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }
}
