package unnamed;

/**
 * 业务模块的状态回调：状态变化时以开/关回调。
 */
public interface StateListener {

    void onResult(boolean state);
}
