package unnamed;

import java.util.Map;

/**
 * 加载器缓存刷新后的回调：以广告位类型为键的缓存条目。
 */
public interface CacheCallback {

    void onCacheUpdated(Map<Integer, AdLoaderEntry> cache);
}
