/*
 * Reports a bid-mode loader's eCPM, converted by AdRevenueTracker, to a callback as a string; a
 * null loader or one not in bid mode produces no callback.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class PriceRequester implements AdLoaderTask {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public void run(Callback2 callback) {

    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public void run(AdLoader loader, Callback2 callback) {
        if (loader == null) {
            return;
        }
        // Only bid-mode loaders reach the tracker; all others return silently.
        if (loader.isBidMode()) {

            String type = loader.getSourceName();
            AdRevenueTracker.getInstance().convertAndNotify(loader.getEcpm(), itemPrice -> {
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                LogUtils.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + itemPrice.toString());

                // Runs inside the tracker's lambda, so the callback fires only when, and as often
                // as, convertAndNotify invokes it.
                callback.onMessage(itemPrice.toString());
            });

        }

    }
}
