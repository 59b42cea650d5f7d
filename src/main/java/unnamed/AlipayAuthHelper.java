package unnamed;

import android.app.Activity;

/**
 * 支付宝授权。支付宝的 SDK 不在本构建中（Maven Central 不提供），授权无从发起：
 * 回调总是得到失败，用户不会因此成为已登录。
 */
public class AlipayAuthHelper {

    private AlipayAuthHelper() {
    }

    public static void authenticate(Activity activity, AuthCallback callback) {
        if (callback != null) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
