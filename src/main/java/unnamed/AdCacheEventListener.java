package unnamed;

/**
 * 广告缓存事件的监听，按事件类型登记到 AdCacheMonitor（AppBootstrap.addAdListener）。
 */
public interface AdCacheEventListener {
}
