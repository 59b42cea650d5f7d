package unnamed;

import android.content.Context;

/**
 * 跳过支付宝授权（实现为 {@link LoginManager}）。
 */
public interface AuthSkipper {

    void skipAuth(Context context, AuthCallback callback);
}
