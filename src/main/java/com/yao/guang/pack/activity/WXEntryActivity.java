package com.yao.guang.pack.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppBootstrap;
import unnamed.AppConfig;
import unnamed.ModuleRegistry;
import unnamed.WxCallback;

/**
 * 微信回到应用的入口：把微信交回的登录或支付回应交给微信模块（{@link WxCallback#handleWxResponse}），
 * 连同发起登录时记下的来源 {@link #tempFrom}，然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** 发起微信登录的来源（WxPayLoginHandler.requestLogin 记下），决定回应交给哪一组监听 */
    public static int tempFrom;

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig config = AppBootstrap.getConfig();
        api = WXAPIFactory.createWXAPI(this, config != null ? config.getAppId() : null, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxCallback wxCallback = ModuleRegistry.getModule(WxCallback.class);
        if (wxCallback != null) {
            wxCallback.handleWxResponse(tempFrom, resp);
        }
        finish();
    }
}
