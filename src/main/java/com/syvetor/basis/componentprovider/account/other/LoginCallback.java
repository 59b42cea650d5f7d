package com.syvetor.basis.componentprovider.account.other;

/**
 * 第三方登录的结果。
 */
public interface LoginCallback {

    /**
     * 登录方式
     */
    enum LOGIN_STYLE {
        WEIXIN,
        ALIPAY
    }

    void onSuccess(LOGIN_STYLE style);

    void onError();
}
