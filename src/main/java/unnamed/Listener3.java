package unnamed;

/**
 * 会话配置取到后，由接入方决定是否启用（如自动展示开关）的拦截器。
 */
public interface Listener3 {

    void load(AdConfig6 config, StateListener stateListener);

    /**
     * 拦截器给出的启用状态。
     */
    interface StateListener {

        void onState(boolean enabled);
    }
}
