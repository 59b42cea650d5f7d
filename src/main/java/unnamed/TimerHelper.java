package unnamed;

/**
 * 一条广告加载链的计时与计数状态（{@link BaseAdLoadManager} 每条链一个）：已加载成功的个数、
 * 当前生效的出价模式（0 为未定）、延迟加载的时长
 */
public class TimerHelper {
    private volatile int activeMode;
    private volatile int loadedCount;
    private volatile long delay;

    public int getActiveMode() {
        return activeMode;
    }

    public void setActiveMode(int activeMode) {
        this.activeMode = activeMode;
    }

    public int getLoadedCount() {
        return loadedCount;
    }

    public synchronized void incrementLoadedCount() {
        loadedCount++;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
