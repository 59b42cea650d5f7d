package unnamed;

/**
 * 同意隐私协议之前的预初始化模式：此时 {@link AppBootstrap#preInit} 不取 WebView 的 UserAgent、不启动追踪。
 * 宿主在同意前后经 SDK 的 setPreInitMode 设置（见 {@link AppInitializer}）。
 */
public class FeatureGate {

    public static class Holder {
        private static volatile boolean preInitMode;

        public static void setPreInitMode(boolean enabled) {
            preInitMode = enabled;
        }

        public static boolean isUserAgentSkipped() {
            return preInitMode;
        }

        public static boolean isTrackingBlocked() {
            return preInitMode;
        }
    }
}
