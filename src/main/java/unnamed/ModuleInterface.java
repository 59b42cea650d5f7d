package unnamed;

import android.content.Context;

/**
 * 位置/广告计数模块接口，由 {@link AdClassRegistrar} 注册实现 {@link LocationModule}，
 * 通过 {@link ModuleRegistry#getModule(Class)} 取得
 */
public interface ModuleInterface extends ApplicationContextProvider {
    int getPriority(Context context);

    String getCurrentCity();

    int getSortOrder(Context context);

    void queryAvailability(Context context, ResultCallback2<Boolean> resultCallback);
}
