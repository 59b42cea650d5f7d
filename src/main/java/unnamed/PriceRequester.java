package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class PriceRequester implements AdLoaderTask {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public void cancel(Callback2 callback) {

    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void requestPrice(AdLoader loader, Callback2 callback) {
        if (loader == null) {
            return;
        }
        if (loader.getPlatformType() == 5) {

            String type = loader.getSourceName();
            AdRevenueTracker.getInstance().convertAndNotify(loader.getEcpm(), itemPrice -> {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + itemPrice.toString());

                callback.onResult(itemPrice.toString());
            });

        }

    }
}
