package unnamed;

import org.json.JSONObject;

/**
 * 账号登录模块（{@link ModuleRegistry} 按此接口给出，实现为 {@link AdCacheProxy}，其后是 {@link TimedCache}）：
 * 以账号和密码登录并记下账号，按账号取回它的值，已记下的账号与它剩下的有效时间。
 */
public interface AdBridgeSourceThree extends ApplicationContextProvider {

    /** 以账号与密码（key）登录，成功后记下账号 */
    void loadWithCallback(String adSourceId, String adUnitId, AdCallback callback);

    /** 按账号取回服务端为它保存的值 */
    void registerCallback(String adSourceId, AdCallback callback);

    /** 已记下的账号，没有时为空 */
    String describeCache();

    /** 是否已记下账号 */
    boolean isReady();

    /** 记下的账号剩下的有效时间 */
    long getExpireTime();

    /**
     * 一次请求的结果：是否成功、结果码与说明、服务端的数据
     */
    interface AdCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
