/*
 * A load controller that blocks loaders whose eCPM passes a slot-dependent price check. The
 * constructor builds logPrefix once from slot state, adType, the card tag and bidMode. attemptLoad
 * and putLoader refuse a loader only when it is ready (loaded or cached) and isPriceAcceptable
 * returns true; everything else goes to the superclass. isPriceAcceptable uses the slot price as
 * an inclusive ceiling within the display limit, the bid-limit eCPM as a strict ceiling when
 * closed, and returns false otherwise. replaceLoader always enqueues the new loader and, when it
 * fails that check, also stores it and moves it to the head.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class ThresholdLoader extends AdLoadController {

    public ThresholdLoader(Card card) {
        super(card);
        // This default is replaced only in the closed branch below.
        String priceMode = StringDecoder.decode(new byte[]{}, new byte[]{});

        String good;
        // The first matching slot state picks the label, so a bidding slot gets the bidding label
        // even if later flags also hold; none matching leaves it empty.
        if (this.slot.isBidding()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.slot.isWithinDisplayLimit()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.slot.isExpired()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.slot.isClosed()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
            priceMode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            good = "";
        }
        // Built once, so later changes in slot state do not show in log lines that reuse this
        // prefix.
        this.logPrefix = priceMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + good + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canPreempt(AdLoader loader) {
        return false;
    }

    @Override
    public boolean attemptLoad(AdLoader entry) {

        LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null entry fails isLoaderReady and is passed to the superclass rather than refused
        // here.
        if (isLoaderReady(entry) && isPriceAcceptable(entry)) {

            LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        return super.attemptLoad(entry);
    }


    @Override
    public void replaceLoader(AdLoader desAd, AdLoader srcAd) {
        // A null desAd does nothing; srcAd is never read.
        if (desAd != null) {
            double desPrice = desAd.getEcpm();
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //如果未超出阈值
            if (isPriceAcceptable(desAd)) {
                if (this.slot.isWithinDisplayLimit()) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.slot.isClosed()) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + desAd.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + desPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                enqueue(desAd);
            } else {
                // Above the threshold: putLoader re-runs the check, gets false and hands the
                // loader to the superclass under the current sessionId, then moveToHead puts it
                // first.
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enqueue(desAd);
                putLoader(this.sessionId, desAd);
                moveToHead(desAd);
            }
        }
    }

    @Override
    public boolean isSupported() {
        return false;
    }


    @Override
    public void showAd(Activity activity, int posId) {
    }

    @Override
    public void putLoader(String sid, AdLoader entry) {
        LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same gate as attemptLoad, but a refused loader is dropped without a return value.
        if (isLoaderReady(entry) && isPriceAcceptable(entry)) {

            LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        super.putLoader(sid, entry);
    }


    private boolean isLoaderReady(AdLoader struct) {
        if (struct == null) {
            return false;

        }

        // Ready means the load succeeded or the loader is cached.
        return struct.isLoadSucceeded() || struct.isCached();
    }

    private boolean isPriceAcceptable(AdLoader struct) {
        double bid = struct.getEcpm();
        LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bid);
        //阈值
        if (this.slot.isWithinDisplayLimit()) {
            // A null slot price counts as 0, so only a bid of 0 or less passes. With price 1.5, a
            // bid of 1.5 passes and 1.6 does not.
            Double threshold = this.slot.getPrice() != null ? this.slot.getPrice() : 0D;
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
            return bid <= threshold;


        } else if (this.slot.isClosed()) {
            Double limited = this.slot.getBidLimitEcpm();
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + limited);
            if (limited != null) {
                // Strict: a bid equal to the limit fails, and a null limit falls through to false.
                return bid < limited;

            }
        }
        // Slots neither within the display limit nor closed never pass, so these loaders are never
        // refused.
        return false;
    }
}
