package unnamed;

/**
 * 启动检查的状态值：{@link AppBootstrap#showPage} 开始一次启动检查时置 0
 */
public class StartupFlag {
    private static volatile int value;

    public static void setValue(int newValue) {
        value = newValue;
    }

    public static int getValue() {
        return value;
    }
}
