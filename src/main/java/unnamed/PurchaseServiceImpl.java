/*
 * Forwards each purchase, product, order and user-id call unchanged to one InnerBuyImpl and times
 * it with System.currentTimeMillis. setApplication is the only place the InnerBuyImpl is created,
 * so it must be called before any other method. Results reach the caller only through the
 * callbacks and listeners passed in, except getUserId, which returns a value directly. The timing
 * step is the same in every method: it measures the delegated call and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends BaseApplicationHolder implements ReportKeys {
    /**
     * Null until setApplication runs, so an earlier call to any delegating method throws
     * NullPointerException when it reaches the manager.
     */
    private InnerBuyImpl manager;

    @Override
    public void queryUserInfo(ResultCallback3<MemberInfo> callback) {
        // Only the time until the manager's call returns is measured; work that finishes later
        // through the callback is not counted.
        long l = System.currentTimeMillis();
        manager.queryUserInfo(callback);
        l = System.currentTimeMillis() - l;
        // Prints only when the elapsed milliseconds exceed this constant; the same threshold and
        // printed string are used in every method of the class.
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProducts(@FunctionInnerBuy.CommodityType String commodityType, ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryProducts(commodityType, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void verifyCode(String productId, ResultCallback2<String> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.verifyCode(productId, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setUserId(String usage) {
        long l = System.currentTimeMillis();
        manager.setUserId(usage);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long l = System.currentTimeMillis();
        // The manager's result is stored before the timing check so that the value returned is the
        // one the manager gave.
        String userId = manager.getUserId();
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void queryOrderList(ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryOrderList(callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pay(Activity context, int requestCode, FunctionInnerBuy.PayParams param, ResultCallback3<FunctionInnerBuy.PayResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.pay(context, requestCode, param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payDefault(FunctionInnerBuy.PayParams param, ResultCallback3<FunctionInnerBuy.PayResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.payDefault(param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long l = System.currentTimeMillis();
        // The base class receives the Application before the manager is built from it.
        super.setApplication(application);
        // Calling setApplication again replaces the manager with a new instance bound to the new
        // Application.
        manager = new InnerBuyImpl(application);
        // The elapsed time here includes constructing InnerBuyImpl.
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void payByPackage(FunctionInnerBuy.PayParams param, ResultCallback3<FunctionInnerBuy.PayResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.payByPackage(param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderNo, ResultCallback3<FunctionInnerBuy.OrderStatus> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        // orderNo is passed on unchecked, so a null or empty order number is handled only by the
        // manager.
        manager.queryOrderStatus(orderNo, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryAllProducts(ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryAllProducts(callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
