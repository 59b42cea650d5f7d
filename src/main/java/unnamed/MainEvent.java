package unnamed;

/**
 * 主页面事件，MainActivity 订阅（见 {@link EventBusSubscriberIndex}）
 */
public class MainEvent {
}
