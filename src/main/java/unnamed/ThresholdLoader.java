package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class ThresholdLoader extends AdLoadController {

    public ThresholdLoader(Card card) {
        super(card);
        String priceMode = StringDecoder.decode(new byte[]{}, new byte[]{});

        String good;
        if (this.adConfig.hasPriceMode()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.adConfig.hasThreshold()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.adConfig.hasTimeout()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.adConfig.hasBidLimit()) {
            good = StringDecoder.decode(new byte[]{}, new byte[]{});
            priceMode = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            good = "";
        }
        this.logPrefix = priceMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + card.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.bidMode + StringDecoder.decode(new byte[]{}, new byte[]{}) + good + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isSupported(AdLoader loader) {
        return false;
    }

    @Override
    public void attemptLoad(AdLoader entry) {

        LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isLoaderReady(entry) && isPriceAcceptable(entry)) {

            LogUtils.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        super.attemptLoad(entry);
    }


    @Override
    public void replaceLoader(AdLoader desAd, AdLoader srcAd) {
        if (desAd != null) {
            double desPrice = desAd.getEcpm();
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //如果未超出阈值
            if (isPriceAcceptable(desAd)) {
                if (this.adConfig.hasThreshold()) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (this.adConfig.hasBidLimit()) {
                    this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + desAd.adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + desPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                enqueue(desAd);
            } else {
                this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                enqueue(desAd);
                putLoader(this.sessionId, desAd);
                moveToHead(desAd);
            }
        }
    }

    @Override
    public boolean isAvailable() {
        return false;
    }


    @Override
    public void showAd(Activity activity, int posId) {
    }

    @Override
    public void putLoader(String sid, AdLoader entry) {
        LogUtils.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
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

        return struct.isLoadSucceeded() || struct.isCached();
    }

    private boolean isPriceAcceptable(AdLoader struct) {
        double bid = struct.getEcpm();
        LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + bid);
        //阈值
        if (this.adConfig.hasThreshold()) {
            Double threshold = this.adConfig.getThreshold() != null ? this.adConfig.getThreshold() : 0D;
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
            return bid <= threshold;


        } else if (this.adConfig.hasBidLimit()) {
            Double limited = this.adConfig.getBidLimit();
            LogUtils.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + limited);
            if (limited != null) {
                return bid < limited;

            }
        }
        return false;
    }
}
