/*
 * Single shared entry point for login, offering Alipay authentication, WeChat user-info
 * authorisation, WeChat login and a silent-login path. Each entry except loginWeixin first turns
 * the Context into an Activity, falling back to the top activity, and returns without any callback
 * if neither exists. Each entry then checks a feature flag, except startSilentLogin, before
 * delegating to AlipayAuthHelper or WeChatAuthHelper. loginWeixin wraps the caller's LoginCallback
 * in a WeixinAuthCallback and routes it through startAuthWithCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements AuthStarter, WeixinLoginProvider, AuthSkipper {

    /**
     * Holder idiom: INSTANCE is built when this nested class is first initialised, and the JVM's
     * class initialisation guarantees it is built once.
     */
    public static class InstanceHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private InstanceHolder() {
        }

        public static LoginManager getInstance() {
            return INSTANCE;
        }
    }

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void startAuth(Context context, AuthCallback callback) {
        // Context转Activity
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // 检查Feature开关
        if (!AppUtils4.isFlagEnabledDefault()) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AlipayAuthHelper.authenticate(activity, callback);
    }

    /**
     * This does nothing, and the callback is never invoked.
     */
    @Override
    public void skipAuth(Context context, AuthCallback callback) {

    }

    @Override
    public void startAuthWithCallback(Context context, LoadCallback callback) {
        // Context转Activity
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // 检查Feature开关
        if (!AppUtils4.isFlagEnabledForContext(activity)) {
            callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 启动微信授权流程
        WeChatAuthHelper.fetchUserInfo(activity, callback);
    }

    @Override
    public void loginWeixin(String position, Context context, @Nullable LoginCallback callback) {
        // The flag is checked against the raw context. When it is off, the method returns without
        // notifying callback at all.
        if (!AppUtils4.isFlagEnabledForContext(context)) {
            return;
        }

        // Success with the WEIXIN style is reported before authorisation starts. A later cancel or
        // error then calls onError on the same callback, so a caller can receive onSuccess
        // followed by onError.
        if (callback != null) {
            callback.onSuccess(LoginCallback.LOGIN_STYLE.WEIXIN);
        }

        // Cancel and error are forwarded to callback as onError after the base handling, while
        // onSuccess only runs the base handling.
        WeixinAuthCallback weixinAuthCallback = new WeixinAuthCallback() {
            @Override
            public void onSuccess(UserInfo2 userInfo) {
                super.onSuccess(userInfo);
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                if (callback != null) {
                    callback.onError();
                }
            }

        };
        // If context is null or no activity is found, this returns silently and callback hears
        // nothing beyond the earlier onSuccess.
        startAuthWithCallback(context, weixinAuthCallback);
    }

    @Override
    public void startSilentLogin(Context context, LoadCallback callback) {
        // Context转Activity
        if (context == null) {
            return;
        }
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityUtils.getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // This path has no feature-flag check and calls revokeAuth on the resolved activity.
        WeChatAuthHelper.revokeAuth(activity, callback);
    }
}
