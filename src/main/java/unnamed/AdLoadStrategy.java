/*
 * Ad position built on AdPositionBase that admits only valid loaders and re-slots a selected
 * loader under slotKey before the base class handles the selection. attemptLoad and isSupported
 * return false and isAvailable returns true, each as a fixed value. showAd does nothing beyond
 * timing. Each method records a start time and prints the elapsed time only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * <pre>
 *     ad load strategy
 * </pre>
 */
public class AdLoadStrategy extends AdPositionBase {

    public AdLoadStrategy(Card card, PositionConfigBean positionConfigBean) {
        super(card, positionConfigBean);
        // adType and bidMode are inherited fields read after super returns, so the prefix reflects
        // whatever the base constructor set; every log line in this class starts with it.
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidMode + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean attemptLoad(AdLoader loader) {
        // The elapsed-time check wraps an empty body, and the method returns false without using
        // the loader.
        long st = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long st = System.currentTimeMillis();
        // Invalid loaders are logged and dropped here, so super.addLoader only receives loaders
        // whose isValid() returned true on this path.
        if (!loader.isValid()) {
            LogUtils.info(logTag, logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long dt = System.currentTimeMillis() - st;
            if (dt > 1711078602194L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        super.addLoader(loader);
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        // Fixed result: this strategy always reports itself available.
        long st = System.currentTimeMillis();

        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isSupported() {
        // Fixed result: this strategy always reports itself unsupported.
        long st = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int rawY) {
        // activity and rawY are ignored, and only the timing check runs.
        long st = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onLoaderSelected(AdLoader loader) {
        long st = System.currentTimeMillis();
        LogUtils.infoOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), loaded);
        // With no head yet, the loader is only stored under slotKey. Otherwise it is detached with
        // false, stored again and moved to head, in that order.
        if (head == null) {
            putLoader(slotKey, loader);
        } else {
            logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(loader, false);
            putLoader(slotKey, loader);
            moveToHead(loader);
        }
        // Base selection handling runs last, after this class has updated the slot.
        super.onLoaderSelected(loader);
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602194L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
