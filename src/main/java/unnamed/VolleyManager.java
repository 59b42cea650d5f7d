/*
 * Builds and caches Volley request queues backed by a disk cache under the app's cache directory
 * and an HttpURLConnection-based stack. The default queue uses three dispatcher threads and
 * delivers responses through SerialExecutor, which runs callbacks one at a time on a shared
 * bounded pool instead of the main thread; the parallel queue sizes its dispatchers from the CPU
 * count and keeps Volley's default delivery. Both getters are synchronized and build their queue
 * on first use.
 */
package unnamed;

import android.content.Context;

import com.android.volley.ExecutorDelivery;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VolleyManager {
    private VolleyManager() {}


    private static RequestQueue defaultQueue;
    // 默认基础网络请求线程数量
    private static int defaultThreadCount = 3;

    /**
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param context A {@link Context} to use for creating the cache dir.
     * @return A started {@link RequestQueue} instance.
     */
    public static synchronized RequestQueue getDefaultQueue(Context context) {
        if (defaultQueue == null) {
            defaultQueue = createQueue(context, defaultThreadCount);
        }
        return defaultQueue;
    }

    /**
     * createQueue函数
     * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
     *
     * @param threadCount The number of Threads used for dispatching requests
     * @return A started {@link RequestQueue} instance.
     */
    public static RequestQueue createQueue(Context context, int threadCount) {
        // Each call builds a separate queue and cache instance; the queue is started before it is
        // returned, so its dispatchers are already running when callers add requests.
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HurlStack stack = new HurlStack();
        BasicNetwork network = new BasicNetwork(stack);//网络
        // Responses go through deliveryExecutor, so listeners run on pool threads in the order
        // responses are delivered rather than on the main thread.
        RequestQueue queue = new RequestQueue(
                new DiskBasedCache(cacheDir), network, threadCount,
                new ExecutorDelivery(deliveryExecutor));
        queue.start();
        return queue;
    }
    /**
     * 串行执行器：按提交顺序在线程池中逐个执行任务
     */
    public static class SerialExecutor implements Executor {
        /**
         * Holds wrapped tasks waiting for their turn; unlike the pool's 128-slot queue, this deque
         * is unbounded.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * Null when nothing is in flight; execute starts scheduling only in that case, otherwise
         * the finishing task pulls the next one.
         */
        public Runnable active;// 当前执行的任务

        private SerialExecutor() {}

        /**
         * The wrapper calls scheduleNext in a finally block, so even a task that throws hands off
         * to the next, keeping at most one task at a time in the pool.
         */
        public synchronized void execute(final Runnable task) {
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // 执行完成后直接执行下一个任务
                        scheduleNext();
                    }
                }
            });
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {
            // Polling an empty deque sets active to null, which lets the next execute restart the
            // chain.
            if ((active = tasks.poll()) != null) {
                getExecutor().execute(active);
            }
        }
    }
    /**
     * 线程工厂，线程名带递增序号
     *
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        public Thread newThread(Runnable runnable) {
            return new Thread(
                    runnable, StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    threadNumber.getAndIncrement()//按线程创建先后顺序，顺序累加
            );
        }
    };

    /**
     * 初始化线程任务队列，也就是说至多可以存放128个任务
     */
    private static final BlockingQueue<Runnable> workQueue =
            new LinkedBlockingQueue<>(128);

    /**
     * 创建默认的异步队列
     */
    private static RequestQueue createParallelQueue(Context context) {
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dispatcher count is cpuCount*2+1 clamped to between 4 and 6: 1 CPU gives 4 through the
        // lower bound, 2 CPUs give 5, and 3 or more give 6.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network,
                Math.min(6, Math.max(maxPoolSize, 4)));
        queue.start();
        return queue;
    }

    /**
     * 串行分发执行器
     */
    public static final Executor deliveryExecutor = new SerialExecutor();
    private static final int initialThreadNumber = 1;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    private static final int corePoolSize = cpuCount + initialThreadNumber;
    private static final int maxPoolSize = cpuCount * 2 + initialThreadNumber;
    /**
     * With 4 CPUs this pool keeps 5 threads, grows toward 9 only after 128 tasks are queued, and
     * retires extra threads after one idle second; beyond that, the default policy rejects tasks
     * with RejectedExecutionException.
     */
    private static final Executor threadPoolExecutor = new ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            1,
            TimeUnit.SECONDS,
            workQueue,
            threadFactory
    );

    public static Executor getExecutor() {
        return threadPoolExecutor;
    }

    /**
     * 异步队列
     */
    private static RequestQueue parallelQueue;

    /**
     * 获取异步并发请求队列
     */
    public static synchronized RequestQueue getParallelQueue(Context context) {
        if (parallelQueue == null) {
            parallelQueue = createParallelQueue(context);
        }
        return parallelQueue;
    }

    /**
     * 对文件标记进行触碰
     *
     * @param directory 目录
     */
    private static void touchMarkerFile(File directory) {
        // Flips the marker file on a background thread: deletes it if present, creates it
        // otherwise; a creation failure is only printed.
        ThreadHelper.postToBackground(() -> {
            File markerFile = new File(directory, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (markerFile.exists()) {
                //存在则删除，否则创建
                markerFile.delete();
            } else {
                try {
                    markerFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
