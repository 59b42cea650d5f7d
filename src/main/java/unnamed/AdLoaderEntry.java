/*
 * Pairs an AdLoader with the moment its ad finished loading, measured on the
 * SystemClock.elapsedRealtime clock, so entries can be sorted and aged. Construction writes that
 * time onto the loader through setCacheTime, which lets the static checkExpired rebuild an entry
 * later from the loader alone. compareTo delegates to compareWith, which orders entries by ad
 * category, bid and load state. isExpired turns elapsed time and a cache length in minutes into an
 * expiry verdict, and may first offer a ready loader back to a controller. A locked flag is stored
 * for callers but is not read by any logic here.
 */
package unnamed;

import android.os.SystemClock;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 封装广告加载器及其加载时间，用于排序和过期判断
 */
public class AdLoaderEntry implements Comparable {
    /**
     * Must come from SystemClock.elapsedRealtime, as createNow supplies it, because isExpired and
     * getRemainingMillis subtract it from that clock; a wall-clock value would make every computed
     * age meaningless.
     */
    private final long loadTime;//加载完成时间
    public final AdLoader loader;

    /**
     * Starts false; only isLocked and setLocked read or write it.
     */
    private boolean locked;
    /**
     * Built once per entry and includes the loader key, so every log line from isExpired can be
     * traced to its loader.
     */
    private final String logTag;

    private AdLoaderEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Overwrites any earlier stamp on the loader; checkExpired relies on this value to
        // recreate an entry with the same age.
        loader.setCacheTime(loadTime);
        this.locked = false;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey();
    }

    /**
     * 判断 loader 是否已过期
     */
    public static boolean checkExpired(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();
        // A null loader, or a cache time of 0 treated as never stamped, returns false; otherwise a
        // throwaway entry with the stored time runs the full isExpired check, including any offer
        // back to a controller.
        if (adLoader != null && adLoader.getCacheTime() != 0L) {
            boolean value = AdLoaderEntry.create(adLoader, adLoader.getCacheTime()).isExpired();
            long costTime = System.currentTimeMillis() - currentTime;
            if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return value;
        } else {
            long costTime = System.currentTimeMillis() - currentTime;
            if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
    }

    /**
     * 加载状态为 0 时视为已就绪
     */
    private boolean isLoaderReady(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();
        // Load state 0 is the only ready state, and a null loader is never ready.
        boolean value = adLoader != null && adLoader.getLoadState() == 0;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Wraps the loader with a caller-chosen load time, which also becomes the loader's cache time;
     * the value should be on the elapsedRealtime clock.
     */
    public static AdLoaderEntry create(AdLoader adLoader, long loadTime) {
        long currentTime = System.currentTimeMillis();
        AdLoaderEntry adLoaderEntry = new AdLoaderEntry(adLoader, loadTime);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderEntry;
    }

    /**
     * Starts the entry's age at zero by stamping the current elapsedRealtime.
     */
    public static AdLoaderEntry createNow(AdLoader adLoader) {
        long currentTime = System.currentTimeMillis();
        AdLoaderEntry adLoaderEntry = AdLoaderEntry.create(adLoader, SystemClock.elapsedRealtime());
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adLoaderEntry;
    }

    public long getLoadTime() {
        long currentTime = System.currentTimeMillis();
        long value = loadTime;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }


    /**
     * Returns a negative value when this entry should sort before b; a null b throws
     * NullPointerException when b.loader is read.
     */
    public int compareWith(AdLoaderEntry b) {

        long currentTime = System.currentTimeMillis();
        AdLoader loaderA = loader;
        AdLoader loaderB = b.loader;

        // The same loader instance always compares equal, before any category or bid checks run.
        if (loaderA == loaderB) {
            long costTime = System.currentTimeMillis() - currentTime;
            if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;

            //同类广告按出价从高到低排序，出价相同时先加载的在前
        } else if ((loaderA.isPriorityType() && loaderB.isPriorityType()) || (loaderA.isBackupType() && loaderB.isBackupType()) || (loaderA.isDefaultType() && loaderB.isDefaultType())) {
            // Example: both loaders are priority type, A bids 50 and B bids 30, so this returns -1
            // and A sorts first.
            if (loaderA.getEcpm() > loaderB.getEcpm()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;

            } else if (loaderA.getEcpm() < loaderB.getEcpm()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;

            } else {
                // Equal bids fall back to load time: an entry loaded at 1000 sorts before one
                // loaded at 2000, and a load time equal to b's also returns -1.
                if (!(loadTime <= b.getLoadTime())) {
                    long costTime = System.currentTimeMillis() - currentTime;
                    if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return 1;
                }
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            }
        } else if (!isLoaderReady(loaderA) && !isLoaderReady(loaderB)) {
            // Reached only when the loaders are in different categories and neither is ready; the
            // lower load state sorts first, then the lower priority value.
            if (loaderA.getLoadState() < loaderB.getLoadState()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            } else if (loaderA.getLoadState() > loaderB.getLoadState()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;
            } else if (loaderA.getPriority() < loaderB.getPriority()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            } else if (loaderA.getPriority() > loaderB.getPriority()) {
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return 1;
            } else {
                // Remaining ties are ordered by the loaders' hashCode values, giving 0 if those
                // match.
                int value = Integer.compare(loaderA.hashCode(), loaderB.hashCode());
                long costTime = System.currentTimeMillis() - currentTime;
                if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return value;
            }
        } else if (loaderA.getEcpm() >= loaderB.getEcpm()) {
            // Categories differ and at least one loader is ready, so the higher bid wins outright
            // and an equal bid puts this entry first.
            long costTime = System.currentTimeMillis() - currentTime;
            if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        } else {
            long costTime = System.currentTimeMillis() - currentTime;
            if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return 1;
        }
    }

    public boolean isLocked() {
        long currentTime = System.currentTimeMillis();
        boolean value = locked;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * Casts the argument to AdLoaderEntry, so sorting a collection that holds any other type
     * throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        long currentTime = System.currentTimeMillis();
        int value = compareWith((AdLoaderEntry) o);
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    /**
     * 检查广告是否已过期。
     * 已就绪的广告到期时，尝试将广告加载器交回控制器；
     * 交回成功则按加载器自身的缓存时长重新判断是否过期。
     *
     * @return 广告是否过期
     */
    public boolean isExpired() {
        long currentTime = System.currentTimeMillis();

        // Readiness decides both which cache length applies and whether the loader may be offered
        // back to a controller.
        boolean loaderReady = isLoaderReady(loader);


        //已就绪且配置开启时，优先使用配置快照中的过期时间（以分钟为单位）
        int expiredInMinutes;
        // Even with the config enabled, a null snapshot falls back to the loader's own cache
        // minutes.
        if (!loaderReady || !AdConfigManager3.getInstance().isEnabled()) {
            expiredInMinutes = loader.getCacheMinutes();
        } else {
            expiredInMinutes = PositionConfigCache.loadSourceSnapshot()

                    != null ? PositionConfigCache.loadSourceSnapshot().bidCacheTime : loader.getCacheMinutes();
        }

        //计算广告加载至今的时间，如果广告超过了设定的过期时间，则标记为可能过期
        long costTime = SystemClock.elapsedRealtime() - loadTime;
        // Example: loaded 20 minutes ago with a 15 minute limit gives 1,200,000 ms against 900,000
        // ms, so maybeExpired is true; reaching the limit exactly also counts.
        boolean maybeExpired = costTime >= TimeUnit.MINUTES.toMillis(expiredInMinutes);

        LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                Integer.toHexString(this.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + (costTime / 1000) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + expiredInMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The state checks below use this getter's controller, while the loader's controller field
        // is the preferred offer target; the two can differ.
        AdLoadController2 controller = loader.getController();

        // Only a ready loader that has passed the limit is offered back; a loader that is not
        // ready keeps its age-based verdict.
        if (maybeExpired && loaderReady) {
            boolean reAdded;
            //当前控制器不可用时只交回来源控制器，否则优先交回来源控制器，没有则交回当前控制器
            if (controller == null ||
                    controller.isLoading2() ||
                    controller.isExpired() ||
                    controller.isBidding() ||
                    controller.isFailed() ||
                    controller.isClosed() ||
                    controller.isDestroyed()
            ) {
                // If the getter's controller is null or loading, expired, bidding, failed, closed
                // or destroyed, only the field's controller is tried, and a null field means no
                // offer is made.
                reAdded = loader.controller != null && loader.controller.offerLoader(loader);
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reAdded);
            } else {
                AdLoadController2 target = loader.controller != null ? loader.controller : controller;
                reAdded = target != null && target.offerLoader(loader);
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + reAdded);
            }

            if (reAdded) {
                //交回成功后按加载器自身的缓存时长重新计算是否过期
                int loaderMinutes = loader.getCacheMinutes();
                // A successful offer recomputes the verdict from the loader's own cache minutes,
                // so a loader aged 20 minutes with 30 cache minutes becomes not expired even
                // though the snapshot limit of 15 was passed.
                maybeExpired = costTime >= TimeUnit.MINUTES.toMillis(loaderMinutes);
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderMinutes +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + maybeExpired);
            } else {
                // A failed offer keeps the original verdict, so the entry is reported as expired.
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expiredInMinutes +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (maybeExpired) {
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getKey() +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expiredInMinutes +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //记录计算广告过期状态的耗时
        long totalCostTime = System.currentTimeMillis() - currentTime;
        if (totalCostTime > 1711078602220L) System.out.println(totalCostTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The offer to a controller has already happened as a side effect, whatever verdict is
        // returned.
        return maybeExpired;
    }

    /**
     * Only stores the flag; nothing in this class refuses to use a locked entry.
     */
    public void setLocked(boolean locked) {
        long currentTime = System.currentTimeMillis();
        this.locked = locked;
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getRemainingMillis() {
        long currentTime = System.currentTimeMillis();
        // Uses only the loader's cache minutes, not the snapshot value isExpired may apply, and
        // clamps at zero; example: 30 minutes cached and 10 elapsed gives 1,800,000 minus 600,000,
        // which is 1,200,000 ms.
        long value = Math.max(0L, loader.getCacheMinutes() * 60L * 1000L -
                (SystemClock.elapsedRealtime() - loadTime));
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return value;
    }

    @Override
    public String toString() {
        long currentTime = System.currentTimeMillis();
        // Joins the loader's source name, load state, priority, source value and bid with the
        // controller's description, or an empty string when getController() returns null.
        String concat = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getSourceName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getLoadState() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getPriority() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getSourceName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getSource().getValue() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                loader.getEcpm() +
                "}" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (loader.getController() == null ? "" : loader.getController().getDescription()) +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - currentTime;
        if (costTime > 1711078602220L) System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return concat;
    }
}
