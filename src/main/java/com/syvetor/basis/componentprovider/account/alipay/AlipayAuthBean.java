package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权的结果：用户在支付宝的 openId 与 userId（登录时上报给服务端）。
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;
}
