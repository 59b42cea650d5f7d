package unnamed;

/**
 * 会员、支付、开关等查询的结果回调：成功交付结果，失败交付原因。
 *
 * @param <T> 结果类型
 */
public interface ResultCallback3<T> {

    void onSuccess(T result);

    void onError(String message);
}
