package unnamed;

/**
 * 用户会话配置（令牌、等级、登录状态）取到后的回调，见 ConfigManager.fetchAndDeliver。
 */
public interface ResultCallback {

    void onResult(AdConfig6 config);
}
