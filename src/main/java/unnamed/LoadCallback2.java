package unnamed;

/**
 * 一次性加载结果回调（缓存中的广告信息、权限处理结果），没有结果时交付 null。
 *
 * @param <T> 结果类型
 */
public interface LoadCallback2<T> {

    void onLoad(T result);
}
