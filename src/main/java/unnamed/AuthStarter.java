package unnamed;

import android.content.Context;

/**
 * 发起第三方授权：支付宝授权、微信授权取资料，以及撤销微信授权（实现为 {@link LoginManager}）。
 */
public interface AuthStarter {

    void startAuth(Context context, AuthCallback callback);

    void startAuthWithCallback(Context context, LoadCallback callback);

    void startSilentLogin(Context context, LoadCallback callback);
}
