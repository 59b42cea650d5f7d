package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信登录与微信支付的模块（{@link ModuleRegistry} 按此接口给出，实现为 {@link WxPayLoginHandler}）。
 */
public interface WxCallback extends ApplicationContextProvider {

    /** 以服务端签好的支付参数（JSON）调起微信支付 */
    void startPay(Context context, String payData, PayResultCallback callback);

    /** 微信回到应用时（WXEntryActivity）交回的回应：支付回应给支付回调，其余按 reqType 分发 */
    void handleWxResponse(int reqType, BaseResp resp);

    /** 发起微信登录；tempFrom 决定结果交给哪一组监听 */
    void requestLogin(Context context, int tempFrom, AuthListener listener);

    void addListener(AuthListener listener);

    void dispatchResult(int tempFrom, Book bean);
}
