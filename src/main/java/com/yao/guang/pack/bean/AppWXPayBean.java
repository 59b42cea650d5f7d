package com.yao.guang.pack.bean;

/**
 * 服务端签好的微信支付参数（订单信息解密后的 JSON，fastjson 解析），逐项填入微信的 PayReq。
 */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
