package unnamed;

/**
 * 异步结果回调：策略就绪、广告列表、缓存文件等结果到达时调用一次。
 *
 * @param <T> 结果类型
 */
public interface AdResultCallback<T> {

    void onResult(T result);

    /**
     * 以消费者的写法交付结果，同 {@link #onResult(Object)}。
     */
    default void accept(T result) {
        onResult(result);
    }
}
