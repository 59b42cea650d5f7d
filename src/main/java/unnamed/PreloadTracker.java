/*
 * Declares a store of AdLoader instances keyed by ad id, with calls to put, save, count, look up
 * and clear them. Lookups can separate splash requests, and one can either use the cache or
 * compute a loader when absent. cacheKey is implicitly static and is decoded once, when the
 * interface initializes.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface PreloadTracker extends AdConfigCache {
    String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    void clearCache(String key);

    AdLoader[] getLoaders(String adId, @Nullable AdLoader anyLoader, boolean isSplash);

    int getLoaderCount(String adId, boolean isSplash);

    void putLoader(String adId, AdLoader loader);

    void saveLoader(String adId, AdLoader loader);

    AdLoader getLoader(String adId, boolean isSplash);

    AdLoader getLoaderWithoutCache(String adId);

    AdLoader getLoaderWithCache(String adId, @Nullable AdLoader anyLoader, boolean isSplash, boolean computeIfAbsent);

    boolean hasKey(String adId);
}
