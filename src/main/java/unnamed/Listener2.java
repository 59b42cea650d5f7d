package unnamed;

/**
 * 单值结果回调（预加载是否完成、开关是否打开）。
 *
 * @param <T> 结果类型
 */
public interface Listener2<T> {

    void onResult(T result);
}
