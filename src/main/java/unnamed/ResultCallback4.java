package unnamed;

/**
 * 宿主在配置里交给 SDK 的设备标识回调：标识就绪时以是否成功与标识值回调。
 */
public interface ResultCallback4 {

    void onResult(boolean success, String value);
}
