package unnamed;

/**
 * 广告池消息的监听（广告入池、失效等，见 AdPoolManager / MessageCenter）。
 *
 * @param <T> 消息类型
 */
public interface MessageListener<T> {

    void onMessage(T message);
}
