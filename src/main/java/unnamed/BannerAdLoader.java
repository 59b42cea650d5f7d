/*
 * A deprecated banner loader that never produces an ad. loadAd always reports load failure code
 * -100 and then finishes the load. showAd only reveals the slot container, and isExpired always
 * answers false. addAdViewToContainer places adView hidden, filling the container, to be revealed
 * by showAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BannerAdLoader extends AdLoader {
    private final AtomicBoolean shownFlag = new AtomicBoolean(false);
    private AdView adView;

    public BannerAdLoader(Context context, TimedTask adTask, PositionConfigBean.PositionConfigItem positionItem, AdListener adStateListener, AdSlotState adSlotState, String adOption) {
        super(context, adTask, positionItem, adStateListener, adSlotState, adOption);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // The failure is reported before finishLoad, so listeners see the error before the load is
        // marked done.
        int errorCode = -100;
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        onLoadFailed(errorCode, value);
        finishLoad();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601972L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addAdViewToContainer() {
        long startTime = System.currentTimeMillis();
        // Hiding the container first keeps the ad invisible until showAd. The two -1 arguments are
        // MATCH_PARENT for width and height.
        slotState.getContainer().setVisibility(View.GONE);
        slotState.getContainer().addView(adView, -1, -1);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601972L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601972L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Only changes visibility; it assumes any ad view was already added to the container.
        slotState.getContainer().setVisibility(View.VISIBLE);

        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601972L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if(endTime - startTime > 1711078601972L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always false, so a loaded banner is never treated as stale.
        return false;
    }
}
