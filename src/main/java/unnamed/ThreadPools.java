/*
 * Builds thread pools whose threads get numbered names from a shared prefix, are non-daemon and
 * run at normal priority. Each pool lets idle threads end after 15 seconds.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    /**
     * Idle lifetime in seconds; the factory methods pass the same value as the literal 15.
     */
    private static final int KEEP_ALIVE_SECONDS = 15;

    /**
     * Numbers threads from 1 within each factory instance; the group is taken from the thread that
     * builds the factory.
     */
    public static class NamedThreadFactory implements ThreadFactory {
        private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public NamedThreadFactory(String str) {
            this.group = Thread.currentThread().getThreadGroup();
            this.namePrefix = FileDownloadUtils.getThreadPoolName(str);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 leaves the choice of stack size to the platform.
            Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadNumber.getAndIncrement(), 0);
            // New threads copy daemon status and priority from their creator, so both are reset
            // here. Priority 5 equals Thread.NORM_PRIORITY.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 5) {
                thread.setPriority(5);
            }
            return thread;
        }
    }

    public static ThreadPoolExecutor newCachedPool(String str) {
        // SynchronousQueue holds no tasks, so each submission made while no thread is idle starts
        // a new thread, up to Integer.MAX_VALUE.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 15, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory(str));
    }

    public static ThreadPoolExecutor newBoundedPool(int i, LinkedBlockingQueue<Runnable> blockingQueue, String str) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 15, TimeUnit.SECONDS, blockingQueue, new NamedThreadFactory(str));
        // Lets even core threads time out, so an idle pool shrinks to zero threads. With core
        // equal to max, tasks beyond i wait in the queue.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static ThreadPoolExecutor newFixedPool(int i, String str) {
        // The queue is unbounded, so the pool never grows past i threads and submissions do not
        // get rejected for lack of space.
        return newBoundedPool(i, new LinkedBlockingQueue<>(), str);
    }
}
