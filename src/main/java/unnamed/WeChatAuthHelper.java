/*
 * Turns the UMShareAPI WeChat revoke and profile requests into LoadCallback results: success, an
 * error message, or cancel. Both helpers return right away, and the outcome arrives later through
 * a UMAuthListener. A null callback is allowed, because every handler checks it and then does
 * nothing. Neither helper reports onStart.
 */
package unnamed;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信授权信息获取/解绑
 */
public class WeChatAuthHelper {
    /**
     * 解绑微信
     * 用 UMShareAPI.get(context).deleteOauth() 撤销 第三方授权
     * @param context 上下文
     * @param callback 回调
     */
    public static void revokeAuth(Activity context, final LoadCallback callback) {
        // The outcome arrives only through this listener, so revokeAuth returns before the
        // revocation finishes.
        UMShareAPI.get(context).deleteOauth(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (callback != null) {
                    // Success carries no payload; the map the platform returns is discarded.
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (callback != null) {
                    // Errors report one fixed message, and the action code and Throwable are
                    // dropped.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * 获取授权用户信息
     * @param context 上下文
     * @param callback 回调
     */
    public static void fetchUserInfo(Activity context, final LoadCallback callback) {
        // getPlatformInfo asks the WeChat platform for the profile map that onComplete copies into
        // UserInfo2.
        UMShareAPI.get(context).getPlatformInfo(context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The map is read only when a callback exists.
                if (callback != null) {
                    UserInfo2 info = new UserInfo2();
                    // Each field is read from the map by its own key. Map.get returns null for a
                    // missing key, so any field may be null, and all fields stay strings,
                    // including sex and privilege.
                    info.openId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.unionId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.nickname = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.sex = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.province = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.city = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.country = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.headImgUrl = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.language = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.privilege = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.accessToken = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (callback != null) {
                    // The message joins a prefix, the action code, a separator and the Throwable's
                    // message. A null Throwable adds an empty string, so the text "null" never
                    // appears.
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + (t != null ? t.getMessage() : ""));
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (callback != null) {
                    // Cancellation is forwarded without the platform or action code.
                    callback.onCancel();
                }
            }
        });
    }
}
