package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告源、代码位、广告位三级键缓存加载好的加载者（策略缓存池，{@link AdLoaderCache3}）。
 */
public interface AdLoaderManager2 {
    boolean isLoaded(String adSourceId, String adUnitId);

    AdLoader getLoader(String adSourceId, String adUnitId, int timeout);

    String dumpKey(String adSourceId);

    void cacheAdLoader(String adSourceId, AdLoader adLoader);

    void addLoader(String adSourceId, AdLoader loader);

    void addLoadersFrom(String key, AdLoaderManager4 manager);

    AdLoader getAdLoader(String adSourceId, @Nullable String adUnitId, @Nullable String placementId);

    AdLoader loadAd(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, @Nullable AdLoader loader, boolean isDebug, boolean muted);

    AdLoader requestAd(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, boolean muted);

    AdLoader[] getAdLoaders(String adSourceId, @Nullable String adUnitId, @Nullable String placementId, @Nullable AdLoader loader, boolean isDebug);

    Set<AdLoaderEntry> getLoaders2(String adSourceId, boolean isDebug);

    boolean canLoad(String adSourceId, @Nullable String adUnitId, @Nullable String placementId);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets();

    Set<AdLoaderEntry> getLoadersByKey(String adSourceId);

    void releaseAdLoader(String adSourceId, AdLoader loader);

    void clearAdLoaders(String adSourceId);
}
