package unnamed;

/**
 * 一次登录请求（{@link ConfigManager#requestLogin}）的结果：是否成功与失败说明。
 */
public interface LoginCallback2 {

    void onComplete(boolean success, String message);
}
