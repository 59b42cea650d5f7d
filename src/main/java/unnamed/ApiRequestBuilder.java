package unnamed;

/**
 * 视频播放器的全局设置（答题视频视图在建播放器前用 {@link RequestExecutor#initialize} 交给播放器）：
 * 调试输出、播放出错时的处理与播放地址的改写。本工程的播放器是替身（stubs 里的 MyVideoView），不读这些设置。
 */
public class ApiRequestBuilder {
    private final DebugConfig debugConfig;
    private final ErrorHandler errorHandler;
    private final ResponseInterceptor responseInterceptor;

    private ApiRequestBuilder(Builder builder) {
        this.debugConfig = builder.debugConfig;
        this.errorHandler = builder.errorHandler;
        this.responseInterceptor = builder.responseInterceptor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private DebugConfig debugConfig;
        private ErrorHandler errorHandler;
        private ResponseInterceptor responseInterceptor;

        public Builder debugConfig(DebugConfig debugConfig) {
            this.debugConfig = debugConfig;
            return this;
        }

        public Builder errorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }

        public Builder responseInterceptor(ResponseInterceptor responseInterceptor) {
            this.responseInterceptor = responseInterceptor;
            return this;
        }

        public ApiRequestBuilder build() {
            return new ApiRequestBuilder(this);
        }
    }
}
