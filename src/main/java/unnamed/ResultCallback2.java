package unnamed;

/**
 * 网络请求/文件加载的结果回调：成功交付结果，失败交付原因。
 * <p>
 * 发出方以 onFailure 报告失败；实现方有的把失败写作 onError、onFailed 或 onBidError，
 * 默认的 onFailure 把原因交给这几个名字，实现方覆写其中一个即可收到。
 *
 * @param <T> 结果类型
 */
public interface ResultCallback2<T> {

    void onSuccess(T result);

    default void onFailure(String message) {
        onError(message);
        onFailed(message);
        onBidError(message);
    }

    default void onError(String message) {
    }

    default void onFailed(String message) {
    }

    default void onBidError(String message) {
    }
}
