package unnamed;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按键缓存预加载的加载者（{@link AdLoaderCacheImpl}）。
 */
public interface AdConfigCache extends AdLoaderManager4 {
    AdLoader pickLoader(String key, String posId, int widgetId);

    String dumpKey(String key);

    void clearCache(String key);

    void attachLoader(String key, AdLoader loader);

    void storeLoaders(String key, AdLoaderManager4 manager);

    int getLoaderCount(String key, boolean included);

    void putLoader(String key, AdLoader loader);

    void saveLoader(String key, AdLoader loader);

    AdLoader getLoader(String key, boolean muted);

    Set<AdLoaderEntry> getLoaderSet(String key, boolean ecpmReport);

    AdLoader getLoaderWithoutCache(String key);

    Collection<? extends SortedSet<AdLoaderEntry>> getAllSets2();

    Set<AdLoaderEntry> getLoaderSet3(String key);

    AdLoader getLoaderWithCache(String key, @Nullable AdLoader loader, boolean debug, boolean muted);

    boolean hasKey(String key);
}
