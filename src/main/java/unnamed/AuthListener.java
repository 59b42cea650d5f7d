package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yao.guang.base.beans.UserInfo;

/**
 * 微信登录的监听（{@link WxCallback#requestLogin}、{@link WxCallback#addListener}，由 {@link CallbackDispatcher} 分发）：
 * 登录结果（book：pages 为 0 成功，否则为错误码，isbn 为说明）、取到的用户信息与微信的原始回应。
 */
public interface AuthListener {

    void onResult(Book book);

    void onUserInfo(UserInfo userInfo);

    void onResp(BaseResp resp);
}
