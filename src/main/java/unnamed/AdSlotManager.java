package unnamed;

/**
 * 广告位的展示记录：最近一次有广告展示出来的时间（{@link AdSlotController} 在广告展示时记下），
 * 答题页据此控制两次激励广告之间的间隔（见 {@link AdRewardState}）。
 */
public class AdSlotManager {

    private static volatile long lastShowTime;

    private AdSlotManager() {
    }

    /**
     * 最近一次广告展示的时间（毫秒），还没有展示过时为 0
     */
    public static long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * 记下一次广告展示
     */
    public static void recordShow() {
        lastShowTime = System.currentTimeMillis();
    }
}
