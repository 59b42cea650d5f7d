/*
 * Ad position that, asked whether it is supported, inspects the loader at the head of its queue
 * and, if that loader was already shown, clicked or cached but is now invalid or expired, swaps in
 * a replacement and asks again. When no loader is queued here, the answer comes from the parent
 * chain. Showing is handed to WaterfallAdShower with this position, the activity and the int
 * argument. isAvailable always returns false.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderImpl extends AdPositionBase {
    public AdLoaderImpl(Card card, PositionConfigBean positionConfigBean) {
        super(card, positionConfigBean);
        // The prefix is built once from adType, the card's tag and bidMode, so those fields must
        // already hold their values when this line runs; later changes to them do not reach the
        // prefix.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602193L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        // A null result means no loader is picked here, which sends the decision to the parent
        // chain further down.
        AdLoader pickLoader = pollLoader(true);
        if (pickLoader != null) {
            // A loader is replaced only when it has been used (shown, clicked or cached) and is
            // also invalid or expired per AdLoaderEntry.checkExpired; an unused loader, or a used
            // one that is still valid, makes the method return true.
            if ((pickLoader.isShown() || pickLoader.isClicked() || pickLoader.isCached()) && (pickLoader.isInvalid() || AdLoaderEntry.checkExpired(pickLoader))) {
                // The picked loader is unusable: swap in a replacement and check again
                AdLoader nextLoader = takeLoader(pickLoader.isCached());
                // takeLoader is told whether the stale loader was cached; with no replacement the
                // position reports unsupported rather than offering the stale loader.
                if (nextLoader == null) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1711078602193L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                LogUtils.infoOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName(), this.loaded);
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The stale loader is enqueued and the replacement moved to the head, so the
                // recursive call below inspects the replacement; recursion repeats while each new
                // head is also stale and another replacement exists.
                enqueue(pickLoader);
                moveToHead(nextLoader);
                boolean isSupported = isSupported();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1711078602193L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return isSupported;
            }
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1711078602193L) {
                System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Nothing picked here: a parent chain, if set, decides; without one the answer is false.
        AdLoaderChain adLoaderChain = this.parent;
        if (adLoaderChain != null) {
            boolean isSupported2 = adLoaderChain.isSupported();
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1711078602193L) {
                System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return isSupported2;
        }
        long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis6 > 1711078602193L) {
            System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // All show logic, including which loader is used, lives in WaterfallAdShower; this
        // position only supplies itself as the source.
        WaterfallAdShower.showAd(this, activity, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602193L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
