package unnamed;

/**
 * 可持久化的开关：读取与写入开关状态（写入返回是否保存成功）。
 */
public interface SwitchListener {

    boolean isEnabled();

    boolean setEnabled(boolean enabled);
}
