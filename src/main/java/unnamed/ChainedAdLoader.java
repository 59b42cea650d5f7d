/*
 * Extends AdLoader with a two-sided bidding flow in which a loader hears about an upper peer and a
 * lower peer. In bid mode, each of these events sets own and peer states, derives a price scaled
 * by 100 and calls a subclass hook. setAdInfo stores an outside quote and starts the load
 * statistics, while startLoading prepares the loader and then calls the subclass loadAd. Prices
 * are computed with BigDecimal against rates from AdConfigManager3. Each side reports to
 * EventReporter5 only when its matching sourceTag or extraInfo string is non-empty.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class ChainedAdLoader extends AdLoader {

    @Deprecated
    public boolean bidding;
    /**
     * onUpperLoader sets this before calculateEcpm reads it. While it is null, calculateEcpm caps
     * against this loader's own ecpm instead.
     */
    public AdLoader upperLoader;
    public AdLoader lowerLoader;
    /**
     * price holds the calculateEcpm result and finalPrice holds the calculatePrice result, both as
     * ecpm multiplied by 100.
     */
    public int price, finalPrice;
    public Double bidPrice;
    /**
     * setAdInfo fills these fields. sourceTag decides whether the upper result is reported, and
     * extraInfo decides whether the lower result is reported.
     */
    public String requestId;
    public String sourceTag;
    public String extraInfo;
    public AdLoader fallbackLoader;

    public ChainedAdLoader(Context context, TimedTask task, PositionConfigBean.PositionConfigItem item, AdListener listener, AdSlotState slot, String tag) {
        super(context, task, item, listener, slot, tag);
    }

    /**
     * startLoading calls this right after prepareLoad.
     */
    public abstract void loadAd();

    /**
     * onUpperLoader calls this in bid mode, after price has been computed.
     */
    public abstract void onUpperReady();

    /**
     * onLowerLoader calls this in bid mode, after finalPrice has been computed.
     */
    public abstract void onLowerReady();

    public void startLoading() {
        long startTime = System.currentTimeMillis();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        prepareLoad();
        loadAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 自身ecpm减去随机的1~5分，且不超过上层ecpm加配置差价，再乘以100取整（不小于0）。
     *
     * @return 计算后价格
     */
    public int calculateEcpm() {
        long startTime = System.currentTimeMillis();
        BigDecimal rate = AdConfigManager3.getInstance().getMinRate();
        // Math.random lies in [0, 1), so this floors a value in [1, 6) to a whole number from 1 to
        // 5.
        double integerRate = Math.floor(Math.random() * 5 + 1);
        double upperPrice = upperLoader != null ? upperLoader.getEcpm() : getEcpm();
        // Example with own ecpm 10, upper ecpm 5 and rate 0.5: min(10 minus 0.01 to 0.05, 5.5) is
        // 5.5, and multiplying by 100 gives 550. intValue drops any fraction, and Math.max raises
        // a negative result to 0.
        int result = Math.max(0, BigDecimal.valueOf(Math.min(getEcpm() - integerRate * 0.01, upperPrice + rate.doubleValue())).multiply(BigDecimal.valueOf(100)).intValue());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 给定价格加上配置差价，向下取整后乘以100。
     *
     * @param price 价格
     * @return 计算后价格
     */
    public int calculatePrice(double price) {
        long startTime = System.currentTimeMillis();
        BigDecimal rate = AdConfigManager3.getInstance().getMaxRate();
        // Example with price 12.34 and rate 0.8: 13.14 is cut to 13 and then scaled to 1300, so
        // the result is always a multiple of 100. DOWN cuts toward zero, so -1.5 becomes -1 and
        // then -100. intValue keeps only the low 32 bits of very large values.
        int result = BigDecimal.valueOf(price).add(rate).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports valid without checking any state.
        return true;
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 保存报价信息，并记录开始时间。
     */
    public void setAdInfo(String requestId, Double price, String sourceTag, String extraInfo) {
        long startTime = System.currentTimeMillis();
        this.requestId = requestId;
        this.bidPrice = price;
        this.sourceTag = sourceTag;
        this.extraInfo = extraInfo;
        onFetchBidPrice(price);
        prepareLoad();
        // Uptime is used instead of wall-clock time, so clock changes do not shift the measured
        // load time. It is recorded after prepareLoad and before onAdInfoReady.
        statistics.setStartTime(SystemClock.uptimeMillis());
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        onAdInfoReady();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 上层返回。
     */
    @Override
    public void onUpperLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The base handling always runs first, even when the method then returns because bid mode
        // is off.
        super.onUpperLoader(adLoader);
        if (!isBidMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602178L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.bidding = true;
        // onLowerLoader sets these states the other way round, with 8 for itself and 4 for the
        // peer.
        setOwnState(4);
        setPeerState(8);
        // This must be stored before calculateEcpm runs, because calculateEcpm reads upperLoader
        // as its cap.
        upperLoader = adLoader;
        price = calculateEcpm();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onUpperReady();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        // With an empty or null sourceTag, the price is still computed and the hook still runs,
        // but no event is reported.
        if (TextUtils.isEmpty(sourceTag)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602178L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventReporter5.reportEvent(statistics, true, price);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下层返回。
     */
    @Override
    public void onLowerLoader(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.onLowerLoader(adLoader);
        if (!isBidMode()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602178L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.bidding = false;
        setOwnState(8);
        setPeerState(4);
        this.lowerLoader = adLoader;
        // adLoader must be non-null here, because its ecpm goes straight into calculatePrice.
        finalPrice = calculatePrice(lowerLoader.getEcpm());
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onLowerReady();
        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getValue() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalPrice);
        // When the config manager reports disabled, a fail reason is recorded, but the method
        // still goes on to the report check.
        if (!AdConfigManager3.getInstance().isEnabled()) {
            setFailReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This mirrors the sourceTag check in onUpperLoader, with extraInfo deciding whether the
        // lower result is reported.
        if (TextUtils.isEmpty(extraInfo)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602178L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // false marks the lower side, where the upper report uses true, and finalPrice is sent
        // instead of price.
        EventReporter5.reportEvent(statistics, false, finalPrice);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602178L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
