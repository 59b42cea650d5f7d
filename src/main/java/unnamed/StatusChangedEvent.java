package unnamed;

/**
 * 奖励状态开关变化事件（粘性），由 {@link AdRewardController} 发出
 */
public class StatusChangedEvent {
    private final boolean open;

    public StatusChangedEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }
}
