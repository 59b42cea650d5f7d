package unnamed;

/**
 * {@link StartupGate#runWhenReady} 的回调：onResult(true) 表示启动已被拦截（应用不可用或账号注销中），
 * onResult(false) 表示可以继续；onLogout 在注销流程结束、排队的启动不再继续时调用。
 */
public interface LogoutListener {

    void onResult(boolean intercepted);

    void onLogout();
}
