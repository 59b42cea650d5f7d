package unnamed;

import android.os.SystemClock;

/**
 * {@link ActionGate} 的开关状态：记下最近一次打开的时刻，关上时清掉；refresh 按记录重新得出 active
 */
public class ActiveState {
    public volatile boolean active;
    private volatile long activatedAt;

    public void onActivated() {
        activatedAt = SystemClock.elapsedRealtime();
    }

    public void onDeactivated() {
        activatedAt = 0L;
    }

    public void refresh() {
        active = activatedAt > 0L;
    }
}
