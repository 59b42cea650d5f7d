package unnamed;

import android.util.Log;

/**
 * 日志入口（网络等模块的调试日志）：日志交给 setListener 设置的适配器，适配器认为可输出时按其排版输出；
 * 没有设置适配器时不输出。
 */
public final class LogWriter {

    private static volatile DebugLogAdapter adapter;

    private LogWriter() {
    }

    public static void setListener(DebugLogAdapter logAdapter) {
        adapter = logAdapter;
    }

    public static void debug(String message) {
        log(Log.DEBUG, null, message);
    }

    public static void info(String message) {
        log(Log.INFO, null, message);
    }

    public static void warn(String message) {
        log(Log.WARN, null, message);
    }

    public static void write(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    private static void log(int priority, String tag, String message) {
        DebugLogAdapter current = adapter;
        if (current != null && current.isLoggable(priority, tag)) {
            current.log(priority, tag, message);
        }
    }
}
