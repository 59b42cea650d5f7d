/*
 * Writes debug-level messages to the Android log under one decoded tag, optionally gated by a flag
 * the caller supplies.
 */
package unnamed;

import android.util.Log;

/**
 * 调试日志工具类
 * 仅在调试模式下输出日志
 */
public class DebugLog {
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 根据条件输出调试日志
     * @param message 日志消息
     * @param shouldDebug 是否输出日志
     */
    public static void logIfEnabled(String message, boolean shouldDebug) {
        if (shouldDebug) {
            log(message);
        }
    }

    public static void log(String message) {
        // Emits unconditionally; use logIfEnabled when output depends on a flag.
        Log.d(tag, message);
    }
}
