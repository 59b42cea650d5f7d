package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 风控处理者之二（见 {@link HandlerDispatcher}）：对配置名单里的对象，按配置的百分比概率拦下检查请求
 */
public class MessageDedupFilter implements AdEventLogger {

    private static final int BLOCK_LEVEL = 7;

    private final Random random = new Random();
    private final List<String> targets = new ArrayList<>();
    private int probability = 0;
    private boolean enabled = false;

    public synchronized void configure(int probability, List<String> targets) {
        this.probability = probability;
        this.targets.clear();
        if (targets != null) {
            this.targets.addAll(targets);
        }
        this.enabled = probability > 0 && !this.targets.isEmpty();
    }

    @Override
    public void logEvent(String eventType, String adjName, String adjkind) {
        // 只在检查时起作用，事件不需要记录
    }

    @Override
    public void logAdEvent(String adjName, String eventType, String page, int adType, String adname) {
        // 只在检查时起作用，事件不需要记录
    }

    @Override
    public synchronized int logResult(String adjName, String eventType, String page, boolean adOffer, boolean eCenter) {
        if (!enabled || adOffer || !targets.contains(adjName)) {
            return 0;
        }
        return random.nextInt(100) < probability ? BLOCK_LEVEL : 0;
    }
}
