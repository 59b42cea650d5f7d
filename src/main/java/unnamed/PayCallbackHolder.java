package unnamed;

/**
 * 保存正在进行的微信支付的回调，直到微信交回支付结果。
 */
public class PayCallbackHolder {

    private static final PayCallbackHolder INSTANCE = new PayCallbackHolder();

    private PayCallback callback;

    private PayCallbackHolder() {
    }

    public static PayCallbackHolder getInstance() {
        return INSTANCE;
    }

    public PayCallback getCallback() {
        return callback;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
