package unnamed;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 崩溃收集与表单上传的日志（CrashHandler、HttpUtils）：调试模式下写到系统日志；
 * 带上下文的形式在消息后附上上下文对象的类名。
 */
public final class DebugLog2 {

    private DebugLog2() {
    }

    public static void debug(String tag, String message) {
        if (DebugConfig.isDebug() && message != null) {
            Log.d(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable th) {
        if (DebugConfig.isDebug()) {
            Log.e(tag, String.valueOf(message), th);
        }
    }

    public static void infoWithContext(String tag, String message, Object context) {
        if (DebugConfig.isDebug()) {
            Log.i(tag, withContext(message, context));
        }
    }

    public static void errorWithContext(String tag, String message, Object context) {
        if (DebugConfig.isDebug()) {
            Log.e(tag, withContext(message, context));
        }
    }

    public static String stackTraceToString(Throwable th) {
        if (th == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        th.printStackTrace(printWriter);
        printWriter.flush();
        return writer.toString();
    }

    private static String withContext(String message, Object context) {
        return context == null ? String.valueOf(message) : message + ' ' + context.getClass().getName();
    }
}
