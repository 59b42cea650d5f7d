package unnamed;

/**
 * 把 LogWriter 的日志按 LogFormat 的排版交给系统日志；isLoggable 决定某条日志是否输出
 * （AppInitializer 覆写为仅在调试模式下输出）。
 */
public class DebugLogAdapter {

    private final LogFormat format;

    public DebugLogAdapter(LogFormat format) {
        this.format = format;
    }

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message) {
        format.log(priority, tag, message);
    }
}
