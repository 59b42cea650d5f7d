package unnamed;

/**
 * 隐私协议同意状态变化事件（粘性），由 {@link AppSettings#setPolicyAccepted(boolean)} 发出
 */
public class PolicyChangedEvent {
    private final boolean agree;

    public PolicyChangedEvent(boolean agree) {
        this.agree = agree;
    }

    public boolean isAgree() {
        return agree;
    }
}
