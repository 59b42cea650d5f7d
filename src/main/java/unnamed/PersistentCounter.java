/*
 * Keeps a counter that survives restarts: the constructor loads the stored int from an MMKV store
 * into count, and run(Callback2) adds one under the write lock, sends the new value to the
 * callback as a string, then writes it back to the store. Counting is skipped when a registered
 * UserInfoService reports its last refresh as more than a day old. The run overload that takes an
 * AdLoader does no counting, and getType returns a fixed code.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @file PersistentCounter.java
 * @brief 自增次数统计。
 */
public class PersistentCounter implements AdLoaderTask {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final MMKV store;
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * In-memory copy of the stored count, only changed while the write lock is held.
     */
    private int count;
    private static final String cacheKey;
    private final ReadWriteLock lock;

    static {
        byte[] bytes = new byte[]{};
        byte[] xorKey = new byte[]{};
        cacheKey = StringDecoder.decode(bytes, xorKey);
    }

    public PersistentCounter() {
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock();
        this.lock = reentrantReadWriteLock;
        this.store = MmkvFactory.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing entry starts the counter at 0.
        this.count = this.store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void run(AdLoader adLoader, Callback2 callback) {
        // No counting happens here, so only the single-argument run changes the counter.
        long elapsed = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - elapsed;
        long space = 1711078602259L;
        if (l3 > space) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run(Callback2 callback) {
        long elapsed = System.currentTimeMillis();
        long lastRereashtime;
        UserInfoService userInfoService = ModuleRegistry.getModule(UserInfoService.class);
        // With no UserInfoService registered, the staleness check is skipped and the count always
        // advances.
        if (userInfoService != null) {
            long lastRefreshTime = userInfoService.getLastRefreshTime();
            // more than one day since the last refresh: skip counting
            if (System.currentTimeMillis() - lastRefreshTime > 86400000L) {
                LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastRereashtime = System.currentTimeMillis() - elapsed;
                if (lastRereashtime > 1711078602259L) {
                    System.out.println(lastRereashtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Increment, callback and store write happen under the write lock, so concurrent runs each
        // see a distinct value. For example, a stored 4 loads as 4, and one run sends "5" and
        // stores 5. If onMessage throws, the in-memory count has already advanced but the store
        // write is skipped. At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
        lock.writeLock().lock();
        try {
            count += 1;
            LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            callback.onMessage(String.valueOf(count));
            store.encode(counterKey, count);
        } finally {
            // The finally block releases the lock even when the callback or the store write
            // throws.
            lock.writeLock().unlock();
            lastRereashtime = System.currentTimeMillis() - elapsed;
            if (lastRereashtime > 1711078602259L) {
                System.out.println(lastRereashtime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getType() {
        long elapsed = System.currentTimeMillis();
        long l = System.currentTimeMillis() - elapsed;
        long lastRereashtime = 1711078602259L;
        if (l > lastRereashtime) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed type code, independent of instance state.
        return 10030;
    }
}
