package unnamed;

import android.util.Pair;

/**
 * 微信支付（{@link WeChatPayHelper#startWeChatPay}）的结果：状态码（0 成功，1 取消，2 出错，3 其他）与说明。
 */
public interface PayCallback {

    void onResult(Pair<Integer, String> result);
}
