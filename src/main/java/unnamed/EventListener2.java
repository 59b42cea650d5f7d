package unnamed;

import com.yao.guang.base.beans.UserInfo;

/**
 * 用户信息的观察者：取到用户信息或取失败时回调（UserService / UserFacade / AppBootstrap.addUserObserver）。
 */
public interface EventListener2 {

    void onUserInfo(UserInfo userInfo);

    void onError(String message);
}
