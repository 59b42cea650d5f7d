package unnamed;

import android.content.Context;

/**
 * 页面跳转模块接口（实现 {@link AdLauncher}，由 {@link CrashRegistrationTimer} 登记到 {@link ModuleRegistry}）：
 * 打开带用户 id 的页面、打开设备信息页面。
 */
public interface AdLifecycle extends ApplicationContextProvider {

    void init(Context context);

    void loadAd(Context context);
}
