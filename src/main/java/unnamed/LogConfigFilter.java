/*
 * Decides whether a log tag may be written by checking it against a set of enabled LogConfigE
 * values. One instance, created lazily through a holder class, starts with all sixteen defaults
 * enabled. applyExclusions rebuilds that set as the defaults minus a given list, and
 * matchesEnabledTag accepts a tag when it contains the string of any enabled value. Each method
 * also times itself and prints the elapsed time past a fixed limit.
 */
package unnamed;

import com.yao.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志配置过滤器类，用于根据预设标签决定是否允许日志记录。
 */
public class LogConfigFilter {
    /**
     * 默认配置集合，定义哪些日志配置默认是启用的。
     */
    private static final Set<LogConfigE> DEFAULT_CONFIGS;
    // 当前已启用的日志配置集合
    private final Set<LogConfigE> enabledConfigs;

    // 初始化默认配置集合
    static {
        // Sixteen defaults. A LogConfigE constant not listed here can never be enabled, because
        // applyExclusions only ever removes from a copy of this set.
        DEFAULT_CONFIGS = new HashSet<>();
        DEFAULT_CONFIGS.add(LogConfigE.USER_TAG);
        DEFAULT_CONFIGS.add(LogConfigE.AD_LOAD);
        DEFAULT_CONFIGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_CONFIGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_CONFIGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_CONFIGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_CONFIGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_CONFIGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_CONFIGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_CONFIGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_CONFIGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_CONFIGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_CONFIGS.add(LogConfigE.PUSH);
        DEFAULT_CONFIGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_CONFIGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_CONFIGS.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * 私有构造函数，初始化时添加默认配置。
     */
    private LogConfigFilter() {
        // Copies the defaults instead of sharing DEFAULT_CONFIGS, so later exclusions change only
        // this instance's set and the static defaults stay intact for the next reset.
        enabledConfigs = new HashSet<>();
        enabledConfigs.addAll(DEFAULT_CONFIGS);
    }

    /**
     * 单例模式的持有者类，用于延迟加载LogConfigFilter实例。
     */
    public static class SingletonHolder {
        /**
         * The JVM initialises this field the first time SingletonHolder is used, so the instance
         * is created lazily and only once, without explicit locking.
         */
        private final static LogConfigFilter INSTANCE = new LogConfigFilter();

        private SingletonHolder() {}

        public static LogConfigFilter getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            LogConfigFilter instance = INSTANCE;
            long times = System.currentTimeMillis() - currentTimeMillis;
            if (times > 1711078602458L) {
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * 获取LogConfigFilter的单例实例。
     *
     * @return LogConfigFilter的单例实例。
     */
    public static LogConfigFilter getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates to the holder, which the first call causes to be initialised.
        LogConfigFilter instance = SingletonHolder.getInstance();
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602458L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 检查标签是否与已启用的配置匹配。
     *
     * @param tag 要检查的标签。
     * @return 如果标签与任何已启用的配置匹配，返回true；否则返回false。
     */
    public boolean matchesEnabledTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null tag never matches, whatever configs are enabled.
        if (tag == null) { // 检查标签是否为null
            long times = System.currentTimeMillis() - currentTimeMillis;
            if (times > 1711078602458L) {
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            for (LogConfigE enabledTag : enabledConfigs) { // 遍历已启用的配置
                // This is a substring match, not equality: an enabled value "abc" matches the tag
                // "x-abc-y". HashSet iteration order does not matter, since the first hit returns
                // true.
                if (tag.contains(enabledTag.getValue())) { // 如果标签包含任何已启用的配置值，返回true
                    long times = System.currentTimeMillis() - currentTimeMillis;
                    if (times > 1711078602458L) {
                        System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
            long times = System.currentTimeMillis() - currentTimeMillis;
            if (times > 1711078602458L) {
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 更新已启用的配置集合。
     *
     * @param exclusions 要排除的配置数组。
     */
    public void applyExclusions(LogConfigE[] exclusions) {
        long currentTimeMillis = System.currentTimeMillis();
        // Resets to the defaults first, so exclusions from earlier calls do not accumulate;
        // passing null or an empty array re-enables every default.
        enabledConfigs.clear();
        enabledConfigs.addAll(DEFAULT_CONFIGS);
        if (exclusions != null) {
            for (LogConfigE tag : exclusions) {
                // Removing a value that is not in the set, or the same value twice, has no effect.
                enabledConfigs.remove(tag);
            }
        }
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602458L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
