/*
 * Handles the server's order-creation response for pay. It saves the returned expiry, decrypts the
 * order data and starts the channel chosen by payType, passing a listener that reports the final
 * result through this handler's callbacks. PayOrderListener and PayChannelListener read its public
 * fields when the payment finishes.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Activity;

import org.json.JSONObject;

public class PayResponseHandler implements Response.Listener {
    public final int payType;
    public final ResultCallback3 successCallback;
    public final OnResultListener resultListener;
    public final InnerBuyImpl innerBuy;
    public final Activity activity;

    public PayResponseHandler(InnerBuyImpl innerBuy, OnResultListener resultListener, int payType, ResultCallback3 successCallback, Activity activity) {
        this.innerBuy = innerBuy;
        this.resultListener = resultListener;
        this.payType = payType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        long startTime = System.currentTimeMillis();
        handleResponse((JSONObject) object);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602438L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void handleResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        // A null response fails with -1 and nothing is saved.
        if (response == null) {
            resultListener.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602438L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String orderNo = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String orderInfo = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long expireTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The expiry is saved before decryption, so it is kept even if starting the payment fails.
        InnerBuyImpl.persistExpireTime(innerBuy, expireTime);

        // Any exception from decryption or from starting either channel reports -1 to stats and to
        // the caller. After a channel starts, results arrive only through its listener. A payType
        // other than 1 or 2 starts nothing and calls neither callback; pay only passes 1 or 2.
        try {
            String authPayStr = StringCipher.decrypt(orderInfo);
            if (payType == 1) {
                // payType 1 needs only the application context, while payType 2 below uses the
                // activity passed to pay.
                ModuleRegistry.getModule(WxCallback.class).startPay(InnerBuyImpl.getApplication(innerBuy), authPayStr, new PayOrderListener(PayResponseHandler.this,orderNo));

            } else if (payType == 2) {
                ModuleRegistry.getModule(AuthPayApi.class).requestPay(activity, authPayStr,
                        orderNo, new PayChannelListener(this,orderNo));
            }

        } catch (Exception e) {
            StatReporter.reportCodeEvent(-1,StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultListener.onResult(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602438L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
