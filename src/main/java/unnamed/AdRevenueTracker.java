/*
 * Counts ad shows and adds up their revenue per calendar day, keeping a JSON snapshot of the
 * counters in an MMKV store. The run method that takes an ad loader reads its id and eCPM.
 * reportAdRevenue turns the eCPM into a BigDecimal through convertAndNotify, whose callback runs
 * recordRevenue. Under the write lock, recordRevenue resets the counters when the last recorded
 * day is not today, adds the new revenue, derives a scaled value, may pass that value to the
 * caller's callback, and stores a new snapshot. One shared instance comes from the nested holder,
 * and its constructor restores the counters from storage.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 按天累计广告展示次数与收益，并缓存到MMKV。
 */
public class AdRevenueTracker implements AdLoaderTask {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only recordRevenue takes this lock, in write mode, so concurrent recordings update the
     * counters and the stored snapshot one at a time.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Sum of the revenue values recorded since the last daily reset.
     */
    private BigDecimal totalRevenue;
    /**
     * The value recordRevenue derived from totalRevenue on its last call; it starts as the
     * restored value or zero.
     */
    private BigDecimal lastRevenue;
    private int showCount = 0;

    private final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    /**
     * Formatted day of the last recording; isSameDay compares it with today's formatted date to
     * decide whether to reset.
     */
    private String lastDate;

    private final MMKV storage = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which recordRevenue writes the AdRevenueStats JSON.
     */
    private static final String statsJsonKey = StringDecoder.decode(new byte[]{}, new byte[]{});


    // 读取缓存的统计数据
    private AdRevenueTracker() {
        // An empty or missing entry, or a parse result of null, leaves every counter at its
        // default.
        String storedJson = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(storedJson)) {
            AdRevenueStats storedCache = JSON.parseObject(storedJson, AdRevenueStats.class);
            if (storedCache != null) {
                this.showCount = storedCache.currentAdShowCount;
                this.totalRevenue = new BigDecimal(storedCache.accumulativeEcpm);
                this.lastRevenue = new BigDecimal(storedCache.accumulativeArpu);
                this.lastDate = storedCache.cacheDayArpu;
            }
        }
        // Guarantees both totals are non-null, so recordRevenue can add to them without checking
        // even when nothing was restored.
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (lastRevenue == null) {
            lastRevenue = new BigDecimal(0);
        }
    }

    /**
     * The first call initializes InstanceHolder, which runs the private constructor once; later
     * calls return the same object.
     */
    public static AdRevenueTracker getInstance() {
        long ts = System.currentTimeMillis();
        AdRevenueTracker tracker = InstanceHolder.getInstance();
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602257L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tracker;
    }

    public static class InstanceHolder {
        /**
         * Built during InstanceHolder's class initialization, which the JVM performs once and
         * thread-safely.
         */
        private static final AdRevenueTracker INSTANCE = new AdRevenueTracker();
        private InstanceHolder() {}
        public static AdRevenueTracker getInstance() {
            long ts = System.currentTimeMillis();
            AdRevenueTracker tracker = INSTANCE;
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602256L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tracker;
        }
    }

    /**
     * Returns false for a null or empty date, so a tracker with no stored day resets on its first
     * recording; otherwise it returns true only when the date equals today formatted with
     * dateFormat.
     */
    private boolean isSameDay(String inputDate) {
        long ts = System.currentTimeMillis();
        if (TextUtils.isEmpty(inputDate)) {
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602256L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = inputDate.equals(dateFormat.format(System.currentTimeMillis()));
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602257L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * When no date is stored it saves today's date and reports true. After that it reports true
     * only while the stored date equals today, and this method never overwrites a date that is
     * already stored.
     */
    private boolean isFirstShowOfDay() {
        long ts = System.currentTimeMillis();
        String storedDate = storage.getString(lastDateKey, null);
        if (TextUtils.isEmpty(storedDate)) {
            storage.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602256L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = storedDate.equals(dateFormat.format(System.currentTimeMillis()));
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Called synchronously from convertAndNotify's callback. It holds the write lock for the whole
     * update, including the caller's callback and the storage write.
     */
    private void recordRevenue(String adCode, Callback2 resultCall, BigDecimal revenue) {
        long ts = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            // 不是同一天则重置统计
            if (!isSameDay(lastDate)) {
                showCount = 0;
                totalRevenue = new BigDecimal(0);
                lastRevenue = new BigDecimal(0);
            }
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRevenue.toString());
            // 广告累计展示次数+1
            showCount++;
            // 累计当天总展示出价收益
            totalRevenue = totalRevenue.add(revenue);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // Scales the running total by 100/1000, which is one tenth, to three decimals,
            // rounding away from zero. Example: a total of 12.34 gives 1234.00 / 1000 = 1.234. A
            // total of 0.0001 gives 0.00001, which rounds up to 0.001.
            BigDecimal averageRevenue = totalRevenue
                    .multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + averageRevenue.toString());
            // The callback fires only while isFirstShowOfDay holds and the new value differs from
            // the previous one. compareTo ignores scale, so 1.5 and 1.500 count as equal and send
            // no message.
            if (isFirstShowOfDay()) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (averageRevenue.compareTo(this.lastRevenue) != 0) {
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (resultCall != null) {
                        resultCall.onMessage(averageRevenue.toString());
                    }
                }
            } else {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated only after the comparison above, which needs the previous value.
            this.lastRevenue = averageRevenue;
            this.lastDate = dateFormat.format(System.currentTimeMillis());

            // store cache
            String cacheJson = AdRevenueStats.toJsonString(showCount, totalRevenue.toString(), lastRevenue.toString(), this.lastDate);
            // The snapshot stores the totals as decimal strings, so the constructor can rebuild
            // them exactly.
            storage.putString(statsJsonKey, cacheJson);
        } finally {
            // Released in finally so that an exception from the callback or the store cannot leave
            // the lock held.
            lock.writeLock().unlock();
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602257L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * convertAndNotify invokes its callback before returning, so recordRevenue has finished when
     * this method returns.
     */
    private void reportAdRevenue(String adCode, double value, Callback2 resultCall) {
        long ts = System.currentTimeMillis();
        convertAndNotify(value, revenue -> {
            recordRevenue(adCode, resultCall, revenue);
        });
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run(AdLoader adLoader, Callback2 resultCall) {
        long ts = System.currentTimeMillis();
        if (adLoader == null) {
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602256L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        reportAdRevenue(adLoader.getAdId(), adLoader.getEcpm(), resultCall);
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run(Callback2 resultCall) {
        long ts = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将数值转换为BigDecimal后交给回调。
     *
     * @param usdEcpm ecpm
     * @param callback RevenueCallback
     */
    public void convertAndNotify(double usdEcpm, RevenueCallback callback) {
        long ts = System.currentTimeMillis();
        // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        BigDecimal revenue = BigDecimal.valueOf(usdEcpm);
        callback.onRevenue(revenue);
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getType() {
        long ts = System.currentTimeMillis();
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    public interface RevenueCallback {
        void onRevenue(BigDecimal revenue);
    }
    /**
     * Returns the most recently derived value, or the restored or zero value if nothing has been
     * recorded in this process.
     */
    public BigDecimal getLastRevenue() {
        long ts = System.currentTimeMillis();
        BigDecimal result = lastRevenue;
        long dt = System.currentTimeMillis() - ts;
        if (dt > 1711078602256L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shape of the stored snapshot. The JSONField names set the JSON keys; for example,
     * accumulativeArpu is written as "accumulativeARPU".
     */
    public static class AdRevenueStats {
        // current day ad show count
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        // accumulative ecpm
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        // accumulative arpu
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        // 缓存日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;
        private AdRevenueStats() {
        }
        /**
         * Fills a fresh snapshot from the four values and serializes it with fastjson.
         */
        public static String toJsonString(int currentAdShowCount, String accumulativeEcpm,
                                          String accumulativeAPRU, String cacheDayAPRU) {
            long ts = System.currentTimeMillis();
            AdRevenueStats stats = new AdRevenueStats();
            stats.currentAdShowCount = currentAdShowCount;
            stats.accumulativeEcpm = accumulativeEcpm;
            stats.accumulativeArpu = accumulativeAPRU;
            stats.cacheDayArpu = cacheDayAPRU;
            String json = JSON.toJSONString(stats);
            long dt = System.currentTimeMillis() - ts;
            if (dt > 1711078602256L) {
                System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }
}
