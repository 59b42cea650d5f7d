package unnamed;

import android.content.Context;

/**
 * SDK 基础模块接口（实现 {@link AppDelegateHost}，由 {@link CrashRegistrationTimer} 注册）及其常量：平台类型（1 为 Android）、模块版本号
 */
public interface SdkConstants extends ApplicationContextProvider {
    int platformType = 1;
    int versionCode = AdConfig2.sdkVersionCode;

    void checkConsent(ResultCallback3<Boolean> callback);

    void attachContext(Context base);
}
