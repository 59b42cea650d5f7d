package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 模块持有 Application 的接口：注册的模块实例化后由 {@link ModuleRegistry} 交给 Application，
 * 之后以其作为 Context 使用（实现见 {@link BaseApplicationHolder}）
 */
public interface ApplicationContextProvider {
    Application getApplication();

    void setApplication(Application application);

    Context getContext();
}
