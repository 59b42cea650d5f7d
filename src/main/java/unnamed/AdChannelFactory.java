package unnamed;

/**
 * 按广告类型给出加载通道（{@link AdChannel}）的策略：通道同时能加载的加载者数由 {@link #getMaxLoaders} 给出
 * （见 {@link AdStrategyResolver}）。
 */
public interface AdChannelFactory {

    AdChannel createChannel(String channelId);

    int getMaxLoaders(String adPositionId);
}
