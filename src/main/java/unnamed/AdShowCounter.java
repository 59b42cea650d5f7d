/*
 * Counts loaders of ad type 6 or 4 as an AdLoaderTask and keeps the running total in an MMKV
 * store. The count is read from the store once, when the instance is built. After that,
 * run(AdLoader, Callback2) increments it, reports it to the callback and writes it back, all under
 * one write lock. The callback-only run does nothing but time itself, and getType reports 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdShowCounter
        implements AdLoaderTask {
    private static final String logTag = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String configKey = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private static final String countKey = StringDecoder.decode(new byte[] {},
            new byte[] {});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvFactory.openStore(StringDecoder.decode(new byte[] {},
            new byte[] {}));
    /**
     * Seeded from the store at construction, with 0 when the key is absent; the store is not read
     * again afterwards.
     */
    private int showCount = store.getInt(
            StringDecoder.decode(new byte[]{},
                    new byte[]{}),
            0);


    @Override
    public void run(AdLoader loader, AdLoaderTask.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        try {
            if (loader == null) {
                return;
            }

            int adSourceType = loader.getAdType();
            if (adSourceType == 6 || adSourceType == 4) {
                // The write lock makes the increment, the callback and the store write one step,
                // so two concurrent calls cannot report the same count. onMessage runs while the
                // lock is held, so it blocks other counting calls until it returns.
                lock.writeLock().lock();
                try {
                    showCount += 1;
                    String displayType = loader.getAdId();
                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {},
                            new byte[] {}) + displayType);

                    LogUtils.debugChunked(logTag, StringDecoder.decode(new byte[] {},
                            new byte[] {}) + showCount);

                    // Example: with showCount at 2, a type-4 loader raises it to 3, the callback
                    // receives "3", and 3 is encoded under countKey.
                    callback.onMessage(String.valueOf(showCount));

                    store.encode(countKey, showCount);
                } finally {
                    lock.writeLock().unlock();
                }
            }
        } finally {
            long timeSpent = System.currentTimeMillis() - startTime;
            if (timeSpent > 1711078602260L) {
                System.out.println(timeSpent + 
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    @Override
    public void run(AdLoaderTask.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        try {

        } finally {
            long timeSpent = System.currentTimeMillis() - startTime;
            if (timeSpent > 1711078602260L) {
                System.out.println(timeSpent + 
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        try {
            return 5;
        } finally {
            long timeSpent = System.currentTimeMillis() - startTime;
            if (timeSpent > 1711078602260L) {
                System.out.println(timeSpent + 
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
    }
}
