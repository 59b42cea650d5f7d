package unnamed;

/**
 * MainActivity 粘性事件（见 {@link EventBusSubscriberIndex}）
 */
public class MainActivityStickyEvent {
}
