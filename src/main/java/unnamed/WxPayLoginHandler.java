/*
 * Connects the app to the WeChat SDK for payment and login. startPay turns a JSON order into a
 * PayReq and holds the caller's callback in a single slot until handleWxResponse receives the
 * matching pay response, then clears it. requestLogin files each listener in one of two lists by
 * tempFrom. It then answers at once from cached user info, reports a failure when the package
 * check fails, or sends an auth request. Results go out through responseDispatcher, which shares
 * the two lists and the delegating listener, and non-pay responses are routed by request type.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yao.guang.base.beans.UserInfo;
import com.yao.guang.pack.activity.WXEntryActivity;
import com.yao.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxPayLoginHandler extends BaseApplicationHolder implements WxCallback {
    
    /**
     * Listeners registered by requestLogin for any tempFrom other than 1. Nothing in this class
     * removes them, so every call adds another entry.
     */
    private final List<AuthListener> otherListeners = new ArrayList<>();
    private final List<AuthListener> tempFromOneListeners = new ArrayList<>();
    /**
     * Receives the listener set through addListener and is handed to responseDispatcher.
     */
    private DelegatingListener listenerRegistry = new DelegatingListener();
    /**
     * Callback of the single pending payment. A second startPay before a response replaces it, and
     * it is cleared once a result is delivered.
     */
    private PayResultCallback payCallback;
    /**
     * Declared after the lists, so the dispatcher gets the same initialized list instances that
     * requestLogin later adds to.
     */
    private final CallbackDispatcher responseDispatcher = new CallbackDispatcher(otherListeners,tempFromOneListeners, listenerRegistry);
    
    @Override
    public void startPay(Context context, String payData, PayResultCallback callback){
    	
		long _start = System.currentTimeMillis();
    	
        AppWXPayBean bean = JSON.parseObject(payData, AppWXPayBean.class);
        // When the package check fails, the callback gets code 2 and no request is built.
        if (!ActivityStarter.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            long _intv  = (System.currentTimeMillis()-_start);
            if (_intv>1711078602433L) {
            	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IWXAPI factory = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // Payment needs the installed WeChat app to report an API level of at least
        // PAY_SUPPORTED_SDK_INT; older apps also get code 2.
        if (factory.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // The callback is stored before sendReq so the asynchronous response can find it in
            // handleWxResponse.
            payCallback = callback;
            PayReq request = new PayReq();
            request.appId = bean.appid;
            request.partnerId = bean.partnerId;
            request.prepayId = bean.prepayId;
            request.packageValue = bean.replacePackage;
            request.nonceStr = bean.nonceStr;
            request.timeStamp = bean.timestamp;
            request.sign = bean.sign;
            // If the SDK refuses to send, code 3 is reported at once and the slot is cleared, so
            // no later response can call it again.
            if (!factory.sendReq(request)) {
                payCallback.onFailure(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                payCallback = null;
            }
        } else {
            callback.onFailure(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 支付回调直接交给支付回调对象，其余回调按 reqType 分发
     */
    @Override
    public void handleWxResponse(int reqType, BaseResp object) {
    	long _start = System.currentTimeMillis();
    	
        // Responses of type 5 are handled as payment results, but only while a payment is pending.
        // Any other response, or a type-5 response with no pending payment, falls through to the
        // dispatcher by reqType.
        if (object.getType() == 5 && payCallback != null) {
        	
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            int err = 0;
            // ERR_OK maps to success (0), user cancel to 1 and communication error to 2. Anything
            // else maps to 3, using the SDK's errStr or a default message when errStr is null or
            // empty.
            switch (object.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    err = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    err = 1;
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    err = 2;
                    break;
                default:
                    msg = object.errStr;
                    if (msg == null || "".equals(msg)) {
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    err = 3;
                    break;
            }
            if (err == 0) {
                payCallback.onSuccess();
            } else {
                payCallback.onFailure(err, msg);
            }
            // Cleared after one delivery so that a duplicate response is not reported twice.
            payCallback = null;
            
            long _intv  = (System.currentTimeMillis()-_start);
            if (_intv>1711078602433L) {
            	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AuthListener listener = responseDispatcher.getCallback(reqType);
        listener.onResp(object);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 添加/获取  登录结果
     */
    @Override
    public void requestLogin(Context context,final int tempFrom, AuthListener listener){
    	
    	long _start = System.currentTimeMillis();
    	
        // A tempFrom of 1 selects its own list; every other value, including 0 or negatives, goes
        // into otherListeners.
        if (tempFrom == 1) {
            tempFromOneListeners.add(listener);
        } else {
            otherListeners.add(listener);
        }
        
        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
        
        // A cached login is answered without contacting WeChat. If the user is logged in but
        // getUserInfo returns null, the flow continues to the WeChat auth request.
        if (userInfoService.isLoggedIn() ) {
            UserInfo info = userInfoService.getUserInfo();
            if(info != null){
                sendUserAuthResult(tempFrom, info);
                
                long _intv  = (System.currentTimeMillis()-_start);
                if (_intv>1711078602433L) {
                	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        
        if (!ActivityStarter.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        	
            // A failure result carries pages -1 and the message in its isbn field.
            Book bean = new Book();
            bean.setPages(-1);
            bean.setIsbn(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils.warn(null,bean.getIsbn());
            
            dispatchResult(tempFrom,bean);
            
            long _intv  = (System.currentTimeMillis()-_start);
            if (_intv>1711078602433L) {
            	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        
        // Passing true as the third argument makes the SDK check the app signature; the app id
        // comes from the bootstrap config, not from a payment bean.
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppBootstrap.getConfig().getAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        req.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(req);
        // The originating tempFrom is stored in a static field of WXEntryActivity, set after the
        // request has been sent.
        WXEntryActivity.tempFrom = tempFrom;
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendUserAuthResult(int tempFrom,UserInfo info) {
    	
    	long _start = System.currentTimeMillis();
    	
        // Pages 0 marks success here, against -1 in the failure paths.
        Book bean = new Book();
        bean.setPages(0);

        // The WeChat user data is spread over Book fields: sex becomes the header level, avatar
        // URL the header code, WeChat name the prefix, access token the title, union id the
        // language and open id the author.
        Book.Header header = new Book.Header();
        header.setLevel(info.getSex());
        header.setCode(info.getHeadImgUrl());
        header.setPrefix(info.getWeixinName());
        bean.setHeader(header);

        bean.setTitle(info.getAccessToken());
        bean.setLanguage(info.getWeixinUnionId());
        bean.setAuthor(info.getWeixinOpenId());
        bean.setArchived(true);
        LogUtils.warn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
        dispatchResult(tempFrom,bean);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addListener(AuthListener listener){
    	
    	long _start = System.currentTimeMillis();
    	
        listenerRegistry.setListener(listener);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The result reaches whichever listener responseDispatcher returns for tempFrom.
     */
    @Override
    public void dispatchResult(int tempFrom, Book bean){
    	
    	long _start = System.currentTimeMillis();
    	
        // A null bean is replaced by a failure result with pages -1, so the listener always
        // receives a non-null Book.
        if (bean == null) {
            bean = new Book();
            bean.setPages(-1);
            bean.setIsbn(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        responseDispatcher.getCallback(tempFrom).onResult(bean);
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Maps 1 to 1 and every other value to 2; for example 0 and 3 both give 2.
     */
    public static int toPlatformType(int type) {
    	
    	long _start = System.currentTimeMillis();
    	
    	int _dec = 0;
        if (1 == type) {
        	_dec = 1;
        } else {
        	_dec = 2;
        }
        
        long _intv  = (System.currentTimeMillis()-_start);
        if (_intv>1711078602433L) {
        	System.out.println(_intv+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return _dec;
    }
    
}
