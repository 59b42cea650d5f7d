package unnamed;

/**
 * 应用前后台切换事件：1 进入前台，2 进入后台（见 {@link ActivityLifecycleTracker}）
 */
public class VisibilityEvent {
    private final int state;

    public VisibilityEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
