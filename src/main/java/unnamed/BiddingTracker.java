package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位缓存竞价加载者的缓存池（{@link AdLoaderManager}）。
 */
public interface BiddingTracker extends AdLoaderManager4 {
    AdLoader getLoader(String posId);

    AdLoader pickLoader(String placementId, String posId, int timeout);

    void putLoader(String placementId, AdLoader loader);

    void filterLoadersByPrice(String placementId, AdLoaderManager4 cache);

    boolean hasLoader(String placementId);

    void removeLoader(String loaderKey);

    void updateLoader(String loaderKey, AdLoader newLoader);

    void attachLoader(String loaderKey, AdLoader loader);

    Set<AdLoaderEntry> findLoaderSet(String loaderKey, boolean debug);

    AdLoader createLoader(String posId, @Nullable AdLoader loader, boolean isPreload, boolean isDebug);

    AdLoader createSimpleLoader(String posId, boolean isDebug);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllLoaderSets();

    Set<AdLoaderEntry> getLoaderSet3(String loaderKey);

    AdLoader[] createLoaders(String posId, @Nullable AdLoader loader, boolean isPreload);

    String dumpKey(String key);
}
