package unnamed;

/**
 * 微信登录（{@link LoginManager#loginWeixin}）的授权回调：授权取到的微信资料交给账号服务
 * （{@link AccountApiClient#submitProfile}），取消与失败记入日志。子类在此之上通知自己的调用方。
 */
public class WeixinAuthCallback implements LoadCallback {

    @Override
    public void onSuccess(UserInfo2 userInfo) {
        if (userInfo == null) {
            return;
        }
        try {
            AccountApiClient.getInstance().submitProfile(userInfo,
                    response -> LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response),
                    error -> LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()));
        } catch (Exception e) {
            LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }
    }

    @Override
    public void onCancel() {
        LogUtils.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onError(String errorMessage) {
        LogUtils.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
    }
}
