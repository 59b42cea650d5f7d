package unnamed;

/**
 * 账号服务给出的用户档案（AdConfigManager5 取到后按渠道缓存在 MMKV）：画像 id、安装时间与最近一次上报使用时长的时间。
 */
public class UserInfo3 {
    public String profileId;
    public long installTime;
    public long lastReportTime;
}
