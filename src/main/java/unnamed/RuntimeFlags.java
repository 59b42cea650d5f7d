package unnamed;

/**
 * 运行期打开的功能开关（默认关闭），广告位配置创建时记下当时的值（见 {@link AdPositionConfig}）
 */
public class RuntimeFlags {
    private static volatile boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
