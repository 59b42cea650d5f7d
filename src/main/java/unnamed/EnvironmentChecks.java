package unnamed;

import android.os.Build;

/**
 * 运行环境判断（配置请求与配置下发时用，见 {@link ConfigManager}、{@link ConfigRequest}）
 */
public class EnvironmentChecks {

    private static final String VARIANT_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String VARIANT_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final StateChecks stateChecks = new StateChecks();

    public static class StateChecks {

        /**
         * 后台时也立即请求配置
         */
        public static boolean isAlwaysTrue() {
            return true;
        }

        /**
         * 构建标识是两个指定变体之一
         */
        public static boolean matchesEitherValue() {
            String tag = BuildInfo.BUILD_TAG;
            return VARIANT_A.equals(tag) || VARIANT_B.equals(tag);
        }

        /**
         * 系统版本在 Android 10 及以上（不再上报 SIM 卡状态）
         */
        public static boolean isVersionInRange() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }
}
