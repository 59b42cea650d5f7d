package unnamed;

import android.app.Activity;

/**
 * {@link ModuleRegistry} 按此接口给出的支付侧模块，AppBootstrap.requestPermission / handlePermission 把权限处理交给它，
 * 结果经 callback 交回。
 */
public interface PaymentService extends ApplicationContextProvider {

    void handlePermission(Activity activity, boolean value, LoadCallback2 callback);
}
