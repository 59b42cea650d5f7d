package unnamed;

/**
 * 一次支付（微信 {@link WxCallback#startPay}、支付宝 {@link AuthPayApi#requestPay}）的结果：
 * 成功，或失败码（1 取消，2 支付应用不可用或出错，3 其他）与说明。
 */
public interface PayResultCallback {

    void onSuccess();

    void onFailure(int code, String message);
}
