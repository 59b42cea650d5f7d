package unnamed;

/**
 * 调试模式开关：SDK 初始化时由 AppBootstrap 按启动配置的调试模式设置（config.isDebugMode()），
 * 其余代码在输出调试日志、读取调试设置、打开测试开关之前询问 isDebug()。
 */
public class DebugConfig {

    public static volatile boolean debugEnabled;

    public static boolean isDebug() {
        return debugEnabled;
    }

    /**
     * 交给播放器全局设置的调试设置（见 ApiRequestBuilder）；播放器按 isDebug() 决定是否输出调试信息
     */
    public static DebugConfig create() {
        return new DebugConfig();
    }
}
