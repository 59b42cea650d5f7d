package unnamed;

/**
 * 读写缓存出错时上报的信息（{@link EventReporter5#reportBean}）：标记、出错的键、原始内容、错误信息
 */
public class ErrorInfo {
    public String tag;
    public String key;
    public String raw;
    public String message;
}
