/*
 * Keeps ad loaders in a cache keyed by namespaced strings, and adds timing around each operation.
 * Each public method prepends a prefix from StringDecoder.decode to the caller's wxId or adKey,
 * then hands the work to an inherited AdLoaderCache2 method such as fetchLoader, pollLoader,
 * addLoader3 or clearKey. Lookups describe the request with an AdConfig4 builder. getLoader goes
 * through findLoader and attachLoader goes through setLoader, so the prefix is added once, inside
 * the inner call. Every method measures its wall-clock time and prints it only when it goes over a
 * fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager3 extends AdLoaderCache2 implements AdLoaderCache {
    /**
     * The no-argument constructor appends a decoded suffix to the inherited logTag. The name
     * constructor at the end leaves logTag as the superclass sets it.
     */
    public AdLoaderManager3() {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public AdLoader[] findLoaders(String adKey, @Nullable AdLoader bottomLoader, boolean debug) {
        long start = System.currentTimeMillis();
        // The preload lookup sets placement and position ids explicitly to null and forces muted
        // on. bottomLoader is passed through unchanged and may be null.
        AdLoader[] loaders = fetchLoaders(AdConfig4.AdConfigBuilder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setPreload(true)
                .setPlacementId(null)
                .setPosId(null)
                .setLoader(bottomLoader)
                .setDebug(debug)
                .setMuted(true)
                .build());
        long cost;
        // The elapsed milliseconds are printed, followed by a decoded text, only when they exceed
        // this fixed constant. Every method below repeats this same check.
        if ((cost = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public AdLoader findLoader(String adKey, @Nullable AdLoader bottomLoader, boolean debug) {
        long start = System.currentTimeMillis();
        // Unlike findLoaders, this builder never sets placement id, position id or muted, so those
        // fields keep whatever defaults AdConfig4 gives them.
        AdLoader loader = fetchLoader(AdConfig4.AdConfigBuilder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey)
                .setPreload(true)
                .setLoader(bottomLoader)
                .setDebug(debug)
                .build());
        long nanorStop;
        if (((nanorStop = (System.currentTimeMillis() - start))) > 1711078602217L) {
            System.out.println(nanorStop + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public void addLoader(String wxId, AdLoader loader) {
        long start = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, loader);
        long nanorStop;
        if (((nanorStop = (System.currentTimeMillis() - start))) > 1711078602217L) {
            System.out.println(nanorStop + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader pickLoader(String wxId, String adKey, int loaderMd5) {
        long start = System.currentTimeMillis();
        // Only wxId gets the prefix. adKey and loaderMd5 reach pollLoader as given.
        AdLoader loader = pollLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, adKey, loaderMd5);
        long nanorStop;
        if (((nanorStop = (System.currentTimeMillis() - start))) > 1711078602217L) {
            System.out.println(nanorStop + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public String dumpKey(String wxId) {
        long start = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId;
        StringBuilder info = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the inherited loaderSets map directly, using the same prefixed key the other
        // methods build. When no set exists for that key, the result is just the initial decoded
        // text.
        ConcurrentSkipListSet<AdLoaderEntry> loaderSet = loaderSets.get(key);
        // 将key的键值对添加到info中
        if (loaderSet != null) {
            info
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(key)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A ConcurrentSkipListSet iterates in ascending comparator order and tolerates
            // concurrent changes, so the dump may or may not show entries added or removed while
            // it runs. Each description is followed by a decoded separator.
            for (AdLoaderEntry entry : loaderSet) {
                info.append(entry.loader.getDescription()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = info
                .toString();
        long current2;
        if ((current2 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 给指定的广告位 ID 添加 AdLoader 对象。
     *
     * @param wxId   广告位 ID。
     * @param loader 要添加的 AdLoader 对象。
     */
    @Override
    public void attachLoader(String wxId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // The raw wxId is passed here because setLoader adds the prefix itself. The printed time
        // therefore covers setLoader's own timing check as well.
        setLoader(wxId, loader);
        long current3;
        if ((current3 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void registerLoaders(String wxId, AdLoaderManager4 loaders) {
        long start = System.currentTimeMillis();
        // The entries come from the other manager for the same raw wxId and are stored here under
        // this manager's prefixed key.
        addAllLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, loaders.getLoaderSet3(wxId));
        long nanorStop;
        if (((nanorStop = (System.currentTimeMillis() - start))) > 1711078602217L) {
            System.out.println(nanorStop + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean setFlag(String wxId, boolean adKey) {
        long start = System.currentTimeMillis();
        // The result is whatever hasLoaderOf reports for the prefixed key, with the adKey flag
        // passed straight through.
        boolean success = hasLoaderOf(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, adKey);
        long current4;
        if ((current4 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    @Override
    public AdLoader getLoader(String wxId) {
        long start = System.currentTimeMillis();
        // findLoader adds the prefix, uses no bottom loader and turns debug off, so the measured
        // time includes findLoader's own timing.
        AdLoader loader = findLoader(wxId, null, false);
        long current5;
        if ((current5 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public boolean isFlagEnabled() {
        long start = System.currentTimeMillis();
        long current6;
        if ((current6 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Nothing is read between the two clock calls, and the method returns false on every call.
        return false;
    }

    // 获取指定键对应的加载器集合的大小
    @Override
    public int getLoaderCount(String wxId, boolean cleaned) {
        long start = System.currentTimeMillis();
        // The cleaned flag is handed to countLoaders unchanged, so its meaning depends on that
        // method.
        int count = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, cleaned);
        long current7;
        if ((current7 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    // 获取指定键的加载器
    @Override
    public AdLoader takeLoader(String wxId) {
        long start = System.currentTimeMillis();
        // Unlike findLoader, this config has preload set to false and sets no bottom loader or
        // debug flag.
        AdLoader loader = fetchLoader(AdConfig4.AdConfigBuilder
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId)
                .setPreload(false)
                .build());
        long current8;
        if ((current8 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
    // 移除指定广告的加载器
    @Override
    public void removeLoaders(String wxId) {
        long start = System.currentTimeMillis();
        // Removes everything stored under the prefixed key through the inherited clearKey.
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId);
        long current9;
        if ((current9 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    // 获取广告加载器集合
    @Override
    public Set<AdLoaderEntry> listLoaders(String wxId, boolean loaderMd5) {
        long start = System.currentTimeMillis();
        // The boolean is forwarded to getLoaders as given, and the set that call returns is handed
        // back unchanged.
        Set<AdLoaderEntry> loaders = getLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, loaderMd5);
        long current10;
        if ((current10 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public void notifyEmpty(int size) {
        long start = System.currentTimeMillis();
        // Logs a decoded message under logTag, then asks the BottomAdPoolCache singleton to load
        // all of its pools.
        LogUtils.debugChunked(logTag,  StringDecoder.decode(new byte[]{}, new byte[]{}));

        BottomAdPoolCache.getInstance().loadAllPools();

        long current11;

        if ((current11 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets() {
        long start = System.currentTimeMillis();
        // getAllSets comes back as a raw Collection, so the declared element type is not checked
        // at this point.
        Collection r = getAllSets();

        long current12;

        if ((current12 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return r;

    }

    @Override
    public Set<AdLoaderEntry> getLoaderSet3(String wxId) {
        long start = System.currentTimeMillis();
        // Uses the same prefixed key as the other methods, so it finds the set that setLoader and
        // registerLoaders fill.
        Set<AdLoaderEntry> v = getLoaderSet(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId);

        long current13;

        if ((current13 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return v;
    }

    @Override
    public void setLoader(String wxId, AdLoader loader) {
        long start = System.currentTimeMillis();
        // onCached runs before the loader is stored. A null loader throws NullPointerException
        // here, before anything is added to the cache.
        loader.onCached();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}) + wxId, loader);

        long current14;

        if ((current14 = (System.currentTimeMillis() - start)) > 1711078602217L) {
            System.out.println(current14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Hands the name to the AdLoaderCache2 constructor and, unlike the no-argument constructor,
     * adds no suffix to logTag.
     */
    public AdLoaderManager3(String name) {
        super(name);
    }
}
