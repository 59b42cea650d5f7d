package unnamed;

import java.util.Map;

/**
 * APK 签名块里写入的渠道信息：渠道号及其余附加项（见 {@link ApkChannelReader2}）
 */
public class ChannelInfo2 {
    private final String channel;
    private final Map<String, String> extraInfo;

    public ChannelInfo2(String channel, Map<String, String> extraInfo) {
        this.channel = channel;
        this.extraInfo = extraInfo;
    }

    public String getChannel() {
        return channel;
    }

    public Map<String, String> getExtraInfo() {
        return extraInfo;
    }
}
