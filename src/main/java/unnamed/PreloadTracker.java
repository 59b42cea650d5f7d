package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

public interface PreloadTracker extends AdConfigCache {
    String cacheKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    void remove(String key);

    AdLoader[] getLoaders(String adId, @Nullable AdLoader anyLoader, boolean isSplash);

    int count(String adId, boolean isSplash);

    void put(String adId, AdLoader loader);

    void putIfAbsent(String adId, AdLoader loader);

    AdLoader get(String adId, boolean isSplash);

    AdLoader getFirst(String adId);

    AdLoader getOrCreate(String adId, @Nullable AdLoader anyLoader, boolean isSplash, boolean computeIfAbsent);

    boolean contains(String adId);
}
