package unnamed;

/**
 * 视频播放器的全局设置所在：第一次建播放器前设置一次，之后的设置不再替换它。
 */
public class RequestExecutor {
    private static volatile ApiRequestBuilder config;

    public static synchronized void initialize(ApiRequestBuilder playerConfig) {
        if (config == null) {
            config = playerConfig;
        }
    }
}
