package unnamed;

import com.android.volley.Response;
import com.yao.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * SDK 用户模块（{@link ModuleRegistry} 按此接口给出，实现为 {@link UserFacade}，其后是 {@link UserService}）：
 * 取得并缓存用户信息、微信绑定、用户参数上报与用户的时间。
 */
public interface UserInfoService extends ApplicationContextProvider {

    /** 缓存中的用户信息，尚未取到时为 null */
    UserInfo getUserInfo();

    /** 取用户信息：已有则直接交付，否则请求（并发的请求合并为一次） */
    void fetchUserInfo(Response.Listener<UserInfo> listener, Response.ErrorListener error);

    /** 以微信授权的结果（book）登录并取得用户信息 */
    void fetchUserInfo(Book book, Response.Listener<UserInfo> listener, Response.ErrorListener error);

    /** 以微信资料绑定当前用户（已绑定时不再请求） */
    void report(String headImgUrl, String nickname, String openId, String unionId);

    /** 上报一个用户参数 */
    void requestUserInfo(String json, Response.Listener<JSONObject> listener, Response.ErrorListener error);

    /** 上报一个授权码 */
    void postJson(String json, Response.Listener<JSONObject> listener, Response.ErrorListener error);

    /** 服务端为用户保存的值（支付宝用户 id） */
    void updateUserValue(String value);

    /** 是否已绑定微信 */
    boolean isLoggedIn();

    /** 是否已绑定支付宝 */
    boolean isEnabled();

    void addObserver(EventListener2 listener);

    /** 用户时间：服务端设定的同步时间，没有时为用户创建时间 */
    long getLastRefreshTime();

    /** 用户创建时间 */
    long getTimestamp();

    void setTimeout(long timeout);

    /** 应用回到前台：用户信息来自缓存时重新拉取 */
    void onAppForeground();
}
