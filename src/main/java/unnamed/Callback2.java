package unnamed;

/**
 * 接收一个值的回调：请求前填充参数，请求后交付解析结果。
 *
 * @param <T> 值的类型
 */
public interface Callback2<T> {

    void accept(T value);
}
