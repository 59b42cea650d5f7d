package unnamed;

/**
 * 经 EventBus 发出的支付结果（{@link WeChatPayHelper#postPayEvent}）：结果码与说明。
 */
public class PayEvent {
    public int code;
    public String message;
}
