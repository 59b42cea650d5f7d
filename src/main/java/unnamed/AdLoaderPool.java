/*
 * Keeps a capped set of ad loaders for one channel and starts each accepted loader on the main
 * thread. addLoader compares the current set size with maxLoaders, logs and returns false when the
 * cap is reached, and otherwise schedules the loader's start, adds it to the set under the write
 * lock and logs the acceptance. removeLoader takes the write lock and, when the exact loader is
 * not in the set, drops the first stored loader whose key and ad id both match. getLoaderCount
 * reads the size under the read lock, and every method times itself and prints the elapsed
 * milliseconds when they pass a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * getChannelName is not defined in this class, so a subclass or the AdChannel interface must
 * provide it; this class holds the shared pool state and the add, remove and count logic.
 */
public abstract class AdLoaderPool implements AdChannel {
    /**
     * Cap on the pool size, e.g. with maxLoaders 3 and three stored loaders the next addLoader
     * returns false. It stays 0 until setMaxLoaders runs, and since a size is never below 0, every
     * add is rejected until then.
     */
    public int maxLoaders;
    /**
     * Membership here uses AdLoader's equals and hashCode; removeLoader tries that first and only
     * then searches by key and ad id.
     */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * The write lock covers only the set mutation in addLoader and removeLoader, not the cap check
     * or the logging; getLoaderCount takes the read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Built lazily by logLoad from the first loader it logs, so all later messages from this pool
     * use that loader's key in their tag.
     */
    public String logTag;

    @Override
    public boolean addLoader(AdLoader loader) {
        // Start time for the elapsed-time print that runs on each return path.
        long l = System.currentTimeMillis();
        // The size is read before the loader is added and before any lock is taken, so both log
        // messages report the count as it was before this call.
        int count = this.getActiveCount();
        // Using >= keeps the pool at no more than maxLoaders entries, e.g. cap 2 with 2 stored
        // loaders rejects the third.
        if (count >= this.maxLoaders) {
            this.logLoad(loader, StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + this.getChannelName()
                    + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + count + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.maxLoaders + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602229L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // The start is scheduled before the insertion below, so it is not undone if adding to
            // the set throws.
            ThreadHelper.postToMainThread(loader::start);
            this.lock.writeLock().lock();
            try {
                this.loaders.add(loader);
            } catch (Throwable e) {
                this.lock.writeLock().unlock();
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1711078602229L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            this.lock.writeLock().unlock();

            this.logLoad(loader, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.getChannelName()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + count + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.maxLoaders + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602229L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A true result means the loader was handed off to start and stored in the set.
            return true;
        }
    }

    @Override
    public void removeLoader(AdLoader loader, boolean flag) {
        long l = System.currentTimeMillis();
        this.lock.writeLock().lock();

        try {
            // remove returns false when no equal element is stored; only then does the slower scan
            // by key and ad id run.
            if (!this.loaders.remove(loader)) {
                // removeMatching takes no lock itself and runs here while the write lock is still
                // held.
                this.removeMatching(loader);
            }
        } finally {
            // The finally block releases the write lock even when remove or the matching scan
            // throws.
            this.lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602229L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Removes the first stored loader with the same key and id as the given one.
    private void removeMatching(AdLoader loader) {
        long l = System.currentTimeMillis();
        Iterator<AdLoader> iterator = this.loaders.iterator();

        while (iterator.hasNext()) {
            AdLoader stored = iterator.next();
            // The stored loader's getKey and getAdId results are the receivers of equals, so a
            // null key or id on a stored loader throws; break stops at the first match and leaves
            // any later duplicates in the set.
            if (stored.getKey().equals(loader.getKey()) && stored.getAdId().equals(loader.getAdId())) {
                iterator.remove();
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602229L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLoaderCount() {
        long l = System.currentTimeMillis();
        this.lock.readLock().lock();

        try {
            // The size is computed under the read lock, and finally releases the lock after the
            // return value is taken.
            return this.loaders.size();
        } finally {
            this.lock.readLock().unlock();
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602229L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Reads the size without taking the lock; addLoader calls it before acquiring the write lock.
     */
    public int getActiveCount() {
        long l = System.currentTimeMillis();
        int size = this.loaders.size();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602229L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public void setMaxLoaders(int maxLoaders) {
        long l = System.currentTimeMillis();
        // A new cap only affects later addLoader calls; loaders already stored stay even when they
        // exceed it.
        this.maxLoaders = maxLoaders;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602229L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logLoad(AdLoader loader, String message) {
        long l = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and an empty string alike, so the tag is built once and
        // then kept.
        if (TextUtils.isEmpty(this.logTag)) {
            this.logTag = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getKey();
        }

        // Each message is passed to LogUtils.debugChunked under the cached tag.
        LogUtils.debugChunked(this.logTag, message);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602229L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
