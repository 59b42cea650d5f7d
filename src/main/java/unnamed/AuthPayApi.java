package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The Alipay side of payment, handed out by {@link ModuleRegistry}: it starts the payment of a
 * signed order and keeps the token that a completed membership purchase returns.
 */
public interface AuthPayApi extends ApplicationContextProvider {

    void requestPay(Activity activity, String orderInfo, String orderNo, PayResultCallback callback);

    void storeToken(Context context, String token);
}
