/*
 * Bidding ad loader that passes all its constructor arguments straight to
 * AbstractCsjBiddingLoader. loadAd reports a failure through onLoadFailed and then calls
 * finishLoad, in that order, without requesting an ad. showAd performs no action. getRequestId
 * returns a bidding token fetched from the TTAdSdk ad manager for the slot produced by
 * buildAdSlot, not a stored id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲竞价广告
 */
public class TtBiddingAd extends AbstractCsjBiddingLoader {
    public TtBiddingAd(Context context, TimedTask timedTask, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String requestId) {
        super(context, timedTask, positionConfigItem, adListener, adSlotState, requestId);
    }
    @Override
    public void loadAd() {
        long execStart = System.currentTimeMillis();
        // Failure is reported first and finishLoad follows on every call, so listeners see the
        // failure before the load is finished.
        onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishLoad();
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public void showAd(Activity activity) {
        long execStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    @Override
    public String getRequestId() {
        long execStart = System.currentTimeMillis();
        String token;

        // A fresh token is requested from the SDK on each call with nothing cached here, so two
        // calls may return different strings.
        token = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);

        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602024L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return token;
    }
}
