package unnamed;

/**
 * 播放地址的改写（播放器的全局设置之一，默认不改写）。
 */
public class ResponseInterceptor {
    public static ResponseInterceptor create() {
        return new ResponseInterceptor();
    }
}
