package unnamed;

/**
 * 主页面粘性事件，MainActivity 订阅（见 {@link EventBusSubscriberIndex}）
 */
public class MainStickyEvent {
}
