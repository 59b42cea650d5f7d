package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class PurchaseServiceImpl extends BaseApplicationHolder implements ReportKeys {
    private InnerBuyImpl manager;

    @Override
    public void queryCommodityList(ResultCallback3<FunctionInnerBuy.CommodityInfo> callback) {
        long l = System.currentTimeMillis();
        manager.queryCommodityList(callback);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryCommodityDetails(@FunctionInnerBuy.CommodityType String commodityType, ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryCommodityDetails(commodityType, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void createOrder(String productId, ResultCallback3<String> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.createOrder(productId, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void reportUsage(String usage) {
        long l = System.currentTimeMillis();
        manager.reportUsage(usage);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getUserId() {
        long l = System.currentTimeMillis();
        String userId = manager.getUserId();
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return userId;
    }

    @Override
    public void queryPurchaseRecords(ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryPurchaseRecords(callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startPurchase(Activity context, int requestCode, FunctionInnerBuy.PurchaseParams param, ResultCallback3<FunctionInnerBuy.PurchaseResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.startPurchase(context, requestCode, param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void submitPurchase(FunctionInnerBuy.PurchaseParams param, ResultCallback3<FunctionInnerBuy.PurchaseResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.submitPurchase(param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setApplication(Application application) {
        long l = System.currentTimeMillis();
        super.setApplication(application);
        manager = new InnerBuyImpl(application);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void checkPurchase(FunctionInnerBuy.PurchaseParams param, ResultCallback3<FunctionInnerBuy.PurchaseResult> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.checkPurchase(param, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryOrderStatus(String orderNo, ResultCallback3<FunctionInnerBuy.OrderStatus> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryOrderStatus(orderNo, callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void queryProducts(ResultCallback3<JSONArray> callback, OnResultListener listener) {
        long l = System.currentTimeMillis();
        manager.queryProducts(callback, listener);
        l = System.currentTimeMillis() - l;
        if (l > 1711078602432L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
