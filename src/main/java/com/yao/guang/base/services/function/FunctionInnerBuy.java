package com.yao.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.MemberInfo;
import unnamed.OnResultListener;
import unnamed.ResultCallback2;
import unnamed.ResultCallback3;

/**
 * 应用内购买与会员：会员状态、激活码、下单支付（1 微信，2 支付宝）、订单与商品查询。
 * 实现为 unnamed.InnerBuyImpl；模块 unnamed.PurchaseServiceImpl 把各项交给它。
 */
public interface FunctionInnerBuy {

    /** 会员状态：到期时间与会员凭证 */
    void queryUserInfo(ResultCallback3<MemberInfo> callback);

    /** 校验激活码：服务端答 1 为通过（凭证记下），2、3 为错误 */
    void verifyCode(String code, ResultCallback2<String> callback, OnResultListener listener);

    void setUserId(String userId);

    String getUserId();

    void queryOrderList(ResultCallback3<JSONArray> callback, OnResultListener listener);

    /** 下单并支付，payment 1 微信，2 支付宝（0 按微信） */
    void pay(Activity activity, int payment, PayParams params, ResultCallback3<PayResult> callback, OnResultListener listener);

    void payDefault(PayParams params, ResultCallback3<PayResult> callback, OnResultListener listener);

    void payByPackage(PayParams params, ResultCallback3<PayResult> callback, OnResultListener listener);

    void queryOrderStatus(String orderNo, ResultCallback3<OrderStatus> callback, OnResultListener listener);

    void queryAllProducts(ResultCallback3<JSONArray> callback, OnResultListener listener);

    void queryProducts(@CommodityType String commodityType, ResultCallback3<JSONArray> callback, OnResultListener listener);

    /** 商品类别（queryProducts 的筛选值，null 为全部） */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /** 一次购买：商品、价格与附加信息 */
    class PayParams {
        private String productId;
        private int price;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** 支付成功的结果：订单号 */
    class PayResult {
        private String orderNo;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /** 服务端答复的订单状态（fastjson 解析） */
    class OrderStatus {
        private String orderNo;
        private int status;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
