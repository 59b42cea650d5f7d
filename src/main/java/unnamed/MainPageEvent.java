package unnamed;

/**
 * 主页面内页面切换事件，MainActivity 订阅（见 {@link EventBusSubscriberIndex}）
 */
public class MainPageEvent {
}
