/*
 * Limits an ad position to bidding loaders: addLoader logs and drops any loader whose isBidding()
 * is false, and hands the rest to BasePositionAd. isAvailable returns true on its only path,
 * attemptLoad and isSupported return false on theirs, and showAd runs nothing but the timing
 * check. When a loader is selected, it is stored under sessionId. If a head already exists, the
 * loader is first detached, then stored, then moved to the head, and only then does the base class
 * handle the selection.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class BidAdTask extends BasePositionAd {

    public BidAdTask(Card card, PositionConfigBean positionConfig) {
        super(card, positionConfig);
        // logPrefix joins adType, the card's tag and bidMode with decoded separators. It is built
        // after super(...) returns, and every log line in this class starts with it.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isAvailable() {
        // Every method here records a start time and, just before returning, prints the elapsed
        // milliseconds only when they exceed the fixed limit in the check.
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = true;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only bidding loaders are accepted by this task
        if (!loader.isBidding()) {
            // A rejected loader is logged with the prefix, and the early return keeps it from
            // reaching super.addLoader, so the base class never registers it.
            LogUtils.info(logTag, logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1711078602193L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Bidding loaders go through the base class's normal registration unchanged.
        super.addLoader(loader);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean attemptLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = false;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onLoaderSelected(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loaded flag is passed as the third argument to infoOptionalFile along with the
        // message.
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);

        // With no head yet, the loader is only stored under the current sessionId. Otherwise a
        // marker goes into logBuffer, and then detach (with false), store and move-to-head run in
        // that order.
        if (head == null) {
            putLoader(sessionId, loader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader, false);
            putLoader(sessionId, loader);
            moveToHead(loader);
        }
        // The base selection logic runs last, so it sees the loader already stored under sessionId
        // and, when a head existed, placed at the head.
        super.onLoaderSelected(loader);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity, int position) {
        // Showing does nothing in this task: activity and position are ignored and only the timing
        // block runs.
        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1711078602193L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
