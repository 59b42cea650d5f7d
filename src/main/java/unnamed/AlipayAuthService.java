package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * 支付宝一侧的支付模块（{@link CrashRegistrationTimer} 以 {@link AuthPayApi} 登记）。支付宝的 SDK 不在本构建中
 * （Maven Central 不提供），订单无从支付：每次支付都以失败（支付应用不可用，码 2）回调，不会有支付成功；
 * 会员购买完成后服务端交回的令牌照常保存。
 */
public class AlipayAuthService extends BaseApplicationHolder implements AuthPayApi {

    /** 支付应用不可用（与 {@link WxPayLoginHandler#startPay} 未装微信时的码相同） */
    private static final int PAY_APP_UNAVAILABLE = 2;

    private String token;

    @Override
    public void requestPay(Activity activity, String orderInfo, String orderNo, PayResultCallback callback) {
        if (callback != null) {
            callback.onFailure(PAY_APP_UNAVAILABLE, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeToken(Context context, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
