package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告加载的计数分析：按键记下最近一次的数量与累计数量（如自动策略一次列出的广告配置数，见 {@link PriorityAdLoader}），
 * 调试时打到日志里。
 */
public class AdAnalyzer {
    /** 一次加载列出的广告配置数 */
    public static final String KEY_AD_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final AdAnalyzer INSTANCE = new AdAnalyzer();

    private final Map<String, Integer> lastCounts = new ConcurrentHashMap<>();
    private final Map<String, Long> totals = new ConcurrentHashMap<>();

    private AdAnalyzer() {
    }

    public static AdAnalyzer getInstance() {
        return INSTANCE;
    }

    /** 记下键 key 的一次数量 */
    public void recordCount(String key, int count) {
        lastCounts.put(key, count);
        Long total = totals.get(key);
        long sum = (total == null ? 0L : total) + count;
        totals.put(key, sum);
        if (LogUtils.isDebug()) {
            LogUtils.d(StringDecoder.decode(new byte[]{}, new byte[]{}), key + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + sum);
        }
    }
}
