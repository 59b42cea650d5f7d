package unnamed;

/**
 * 通知渠道：渠道 ID 与显示名称
 */
public class ChannelInfo {
    public final String id;
    public final String name;

    public ChannelInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
