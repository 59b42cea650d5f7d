/*
 * Provides a process-wide, lazily built BoundedExecutor sized from the CPU count, plus a shared
 * factory that names threads with a rising counter. getInstance and getPool use double-checked
 * locking on volatile fields, and BoundedExecutor defers creating its ThreadPoolExecutor until the
 * first task arrives.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池定义
 */
public class ThreadPoolManager {
    private static volatile ThreadPoolManager instance;
    private final Byte[] lock = new Byte[0];
    private volatile BoundedExecutor pool;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获得线程工厂
     */
    public static ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    /**
     * 线程工厂
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // Starts at 1; the atomic increment keeps name suffixes distinct when pool threads are
        // created concurrently.
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, StringDecoder.decode(new byte[]{}, new byte[]{}) + threadNumber.getAndIncrement());
        }
    };

    public BoundedExecutor getPool() {
        if (pool == null) {
            synchronized (lock) {
                if (pool == null) {
                    // With 4 CPUs this gives 5 core threads, at most 9 threads, and a 30-second
                    // idle timeout for threads above the core count.
                    int processNum = DeviceInfo2.getCpuCount();
                    //CPU密集型 corePoolSize = processNum+1
                    //io密集型 corePoolSize =processNum*2+1
                    pool = new BoundedExecutor(processNum + 1, processNum * 2 + 1, 30000L);
                }
            }
        }
        return pool;
    }

    public static class BoundedExecutor {
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveMillis;
        private volatile ThreadPoolExecutor executor;

        public BoundedExecutor(int corePoolSize, int maxPoolSize, long keepAliveMillis) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveMillis = keepAliveMillis;
        }

        /**
         * Synchronized so concurrent first submissions build only one executor. Threads beyond the
         * core count start only once the 128-slot queue is full; when every thread is busy and the
         * queue is full, the oldest queued task is dropped to make room for the new one.
         */
        public synchronized void execute(final Runnable command) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveMillis, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(128), ThreadPoolManager.getThreadFactory(),  //使用默认线程工厂
                        new ThreadPoolExecutor.DiscardOldestPolicy());      //使用DiscardOldestPolicy
            }
            executor.execute(command);
        }

        /**
         * Only removes a task still waiting in the queue; running tasks are not stopped, and calls
         * before the first execute do nothing.
         */
        public synchronized void remove(Runnable task) {
            if (task != null && executor != null && !executor.isShutdown() && !executor.isTerminated()) {
                executor.remove(task);
            }
        }
    }
}
