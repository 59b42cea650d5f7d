/*
 * Starts a WeChat Pay request from server-provided parameters and maps the SDK's pay responses to
 * a status code with a message. startWeChatPay stores the caller's callback in PayCallbackHolder
 * before sending. If the send fails or the installed WeChat is too old, it reports status 3 at
 * once and clears the holder. parsePayResponse turns a BaseResp into a (status, message) pair, and
 * postPayEvent broadcasts a result on the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yao.guang.pack.bean.AppWXPayBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付辅助类
 */
public class WeChatPayHelper {

    /**
     * 发送支付事件到EventBus
     *
     * @param code    支付结果码
     * @param message 支付结果消息
     */
    public static void postPayEvent(int code, String message) {
        PayEvent payEvent = new PayEvent();
        payEvent.code = code;
        payEvent.message = message;
        EventBus.getDefault().post(payEvent);
    }

    /**
     * 解析支付响应
     *
     * @param resp 支付响应
     * @return Pair<支付状态码, 消息>
     */
    public static Pair<Integer, String> parsePayResponse(BaseResp resp) {
        // Status codes are 0 for success, 1 for user cancel, 2 for a general error and 3 for
        // anything else, including responses that are not pay responses.
        int status = 3;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    status = 0;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    status = 1;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    status = 2;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Unlisted error codes keep status 3 and use the SDK's errStr when it is
                    // non-empty, otherwise a fallback message.
                    message = resp.errStr == null || "".equals(resp.errStr) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : resp.errStr;
                    break;
            }
        }

        return Pair.create(status, message);
    }

    /**
     * 启动微信支付
     *
     * @param context     上下文
     * @param payParams   支付参数
     * @param callback    支付回调
     */
    public static void startWeChatPay(Activity context, AppWXPayBean payParams, PayCallback callback) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, payParams.appid, false);
        int supportWX = wxapi.getWXAppSupportAPI();
        // Stored before the request is sent; both failure branches below report through it and
        // then reset it to null.
        PayCallbackHolder.getInstance().setCallback(callback);
        // 支持支付所需的最低微信 SDK 版本
        if (supportWX >= 570425345) {
            PayReq req = new PayReq();
            req.appId = payParams.appid;
            req.partnerId = payParams.partnerId;
            req.prepayId = payParams.prepayId;
            req.packageValue = payParams.replacePackage;
            req.nonceStr = payParams.nonceStr;
            req.timeStamp = payParams.timestamp;
            req.sign = payParams.sign;

            // sendReq returning false means the request did not reach WeChat, so the callback is
            // answered right away with status 3.
            if (!wxapi.sendReq(req)) {
                PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                PayCallbackHolder.getInstance().setCallback(null);
            }
        } else {
            // Reports the same status 3 as a failed send, and also shows a toast to the user.
            PayCallbackHolder.getInstance().getCallback().onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            PayCallbackHolder.getInstance().setCallback(null);
            ToastUtil.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
