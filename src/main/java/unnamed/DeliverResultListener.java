package unnamed;

/**
 * 会话结果交给接入方拦截器后的回调：拦截器给出启用状态，再在主线程把结果连同该状态应用到会话上。
 */
public class DeliverResultListener implements Listener3.StateListener {

    private final ConfigManager manager;
    private final AdConfig6 result;

    public DeliverResultListener(ConfigManager manager, AdConfig6 result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void onState(final boolean enabled) {
        ThreadHelper.postToMainThread(() -> ConfigManager.applyResponseOf(manager, result, enabled));
    }
}
