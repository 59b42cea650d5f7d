package unnamed;

/**
 * 配置项里账号相关的子配置（JsonModelParser 解析，挂在 {@link AdConfig6#adInfo}）：开关与一个时间值。
 */
public class AccountInfo {
    public boolean enabled;
    public long timeValue;
}
