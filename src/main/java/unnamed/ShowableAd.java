/*
 * Position ad whose isAvailable answers false and whose isSupported decides readiness from its
 * loaders. isSupported checks the loader from pollLoader(true); when that loader fails the checks,
 * it requeues it, makes a replacement from takeLoader active and checks again. With no loader at
 * all, it defers to the parent ad. showAd hands the work to WaterfallAdShower.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 可显示的广告
 */
public class ShowableAd extends BasePositionAd {

    public ShowableAd(Card card, PositionConfigBean positionConfigBean) {
        super(card, positionConfigBean);
        // Built once from the ad type, card tag and bid mode as they stand after the superclass
        // constructor; later changes to those values are not reflected in the prefix.
        this.logPrefix =
                StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + card.getTag() + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602193L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.pollLoader(true);
        if (adLoader != null) {
            // && binds tighter than ||, so this reads as (not failed, not shown, not cached) or
            // (not invalid, not expired). A fresh, unused loader passes the first group; a cached
            // loader passes only if it is neither invalid nor expired, and a cached, expired one
            // falls through to the replacement step.
            if (!adLoader.isFailed() && !adLoader.isShown() && !adLoader.isCached()
                    || (!adLoader.isInvalid()
                    && !AdLoaderEntry.checkExpired(adLoader))) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602193L) {
                    System.out.println(
                            endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // 当前加载器不可用时换用替补加载器重试
            AdLoader findLoader = takeLoader(adLoader.isCached());
            if (findLoader != null) {
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) +
                                findLoader.getSourceName(), this.loaded);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The rejected loader goes back into the queue before the replacement becomes
                // active.
                enqueue(adLoader);
                setActiveLoader(findLoader);
                // The recursive call repeats the whole check on the new active loader, and stops
                // once a loader passes or takeLoader returns null.
                boolean tryLoadAd = isSupported();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1711078602193L) {
                    System.out.println(
                            endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return tryLoadAd;
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602193L) {
                System.out.println(
                        endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (this.parent != null) {
            boolean isSupported = this.parent.isSupported();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602193L) {
                System.out.println(
                        endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSupported;
        } else {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1711078602193L) {
                System.out.println(
                        endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int index) {
        long startTime = System.currentTimeMillis();
        // Showing, including the index, is delegated entirely to WaterfallAdShower.
        WaterfallAdShower.showAd(this, activity, index);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1711078602193L) {
            System.out.println(
                    endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
