package unnamed;

/**
 * 状态事件：上报开始/成功/失败（1/2/3，见 {@link AnalyticsClient}），或带名值的动作事件（0，见 {@link AppBootstrap#postEvent(String, String)}）
 */
public class StatusEvent {
    private final int status;
    private final NamedValue data;

    public StatusEvent(int status) {
        this(status, null);
    }

    public StatusEvent(int status, NamedValue data) {
        this.status = status;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public NamedValue getData() {
        return data;
    }
}
