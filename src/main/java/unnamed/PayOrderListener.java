/*
 * Receives the outcome of a payType 1 payment that PayResponseHandler started for one order, and
 * relays it. A failure goes to stats, to the caller's error listener and to the event log with the
 * channel's code. A success goes to stats, to the caller's success callback with a PayResult
 * carrying the order number, and to the event log with code 200.
 */
package unnamed;

import com.yao.guang.base.services.function.FunctionInnerBuy;

public class PayOrderListener implements PayResultCallback {
    public final PayResponseHandler handler;
    public final String orderId;
    
    public PayOrderListener(PayResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }
    
    @Override
    public void onFailure(int errCode, String errMsg) {
        long startTime = System.currentTimeMillis();
        StatReporter.reportCodeEvent(errCode, errMsg);
        handler.resultListener.onResult(new NetworkErrorInfo(errCode, errMsg));
        InnerBuyImpl.reportEvent(handler.innerBuy, orderId, handler.payType, errCode, errMsg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602437L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        StatReporter.reportEvent(orderId);

        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderNo(orderId);
        // The payType logged here comes from the handler, so it matches the value pay chose after
        // mapping 0 to 1.
        handler.successCallback.onSuccess(result);
        InnerBuyImpl.reportEvent(handler.innerBuy,orderId, handler.payType,200, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602437L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
