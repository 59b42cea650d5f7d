package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger {

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void verbose(@NonNull String message, @Nullable Object... args);

    /**
     * @param message 消息内容
     */
    void d(@Nullable Object message);

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void info(@NonNull String message, @Nullable Object... args);

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void warn(@NonNull String message, @Nullable Object... args);

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void error(@NonNull String message, @Nullable Object... args);

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void wtf(@NonNull String message, @Nullable Object... args);

    /**
     * @param json json 文本
     */
    void logJson(@Nullable String json);

    /**
     * @param object 对象
     */
    void logObject(@NonNull LogPayload object);

    /**
     * @param message 消息内容
     * @param args    传参
     */
    void logFormat(@NonNull String message, @Nullable Object... args);

    void logThrowable(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    /**
     *
     * @param priority 优先级
     * @param tag 标签
     * @param message 消息内容
     * @param throwable 错误
     */
    void logWithLevel(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    /**
     * @param tag 标签
     */
    void setTag(@Nullable String tag);

    /**
     * @param tag 标签
     */
    Logger withTag(@Nullable String tag);

    void reset();
}
