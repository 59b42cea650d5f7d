package unnamed;

/**
 * 只带一个整数状态的事件，由 {@link EventBusHelper#postEvent(int)} 发出
 */
public class IntEvent {
    private final int value;

    public IntEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
