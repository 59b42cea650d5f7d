package unnamed;

/**
 * 视频播放出错时的处理（播放器的全局设置之一，默认处理）。
 */
public class ErrorHandler {
    public static ErrorHandler create() {
        return new ErrorHandler();
    }
}
