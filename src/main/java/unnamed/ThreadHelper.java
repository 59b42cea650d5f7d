/*
 * Static helpers that run Runnables on the main thread or in the background, and cancel them. The
 * main-thread Handler is created lazily, either by initMainHandler or by the double-checked block
 * in runOnMainThread; both lock ThreadHelper.class. A single HandlerThread backs only
 * postBackgroundDelayed, while postToBackground hands work to BackgroundExecutor, so
 * removeBackgroundCallbacks can cancel only delayed background posts. Null runnables are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 线程处理辅助类
 **/
public class ThreadHelper {

    /**
     * 主线程的handler
     */
    private static Handler mainHandler;

    /**
     * 后台的handler
     */
    private static Handler backgroundHandler;

    /**
     * 后台线程
     */
    private static HandlerThread backgroundThread;

    /**
     * 移除后台任务
     */
    public static void removeBackgroundCallbacks(Runnable runnable) {
        long beginTime = System.currentTimeMillis();
        // Does nothing before the first delayed background post has created the handler.
        if (runnable != null && backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化后台的handler
     */
    private static void initBackgroundHandler() {
        long beginTime = System.currentTimeMillis();
        try {
            // The lock is taken only while the handler is still null; the second check stops two
            // threads from both starting a thread.
            if (backgroundHandler == null) {
                synchronized (ThreadHelper.class) {
                    if (backgroundHandler == null) {
                        backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Must come before getLooper(), which returns null for a HandlerThread
                        // that has not started.
                        backgroundThread.start();
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            }
        } finally {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1711078602486L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 将任务提交到主线程的执行队列，即使当前就是主线程也不直接执行
     *
     * @param runnable
     */
    public static void postToMainThread(Runnable runnable) {
        long beginTime = System.currentTimeMillis();
        // Passing true means the runnable is always queued, even when called on the main thread.
        runOnMainThread(runnable, true);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 初始化主线程的handler
     */
    private static synchronized void initMainHandler() {
        // The static synchronized method uses the same ThreadHelper.class lock as the block in
        // runOnMainThread.
        long beginTime = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开启一个后台任务
     *
     * @param runnable 任务
     */
    public static void postToBackground(Runnable runnable) {
        long beginTime = System.currentTimeMillis();
        if (runnable == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1711078602486L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Does not use the background HandlerThread, so these tasks cannot be removed with
        // removeBackgroundCallbacks.
        BackgroundExecutor.execute(runnable);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟执行，在后台线程
     *
     * @param runnable
     * @param delayMillis 延迟的时间
     */
    public static void postBackgroundDelayed(Runnable runnable, long delayMillis) {
        long beginTime = System.currentTimeMillis();
        if (runnable == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1711078602486L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initBackgroundHandler();
        // Delayed tasks run one at a time on the single background thread, in due-time order.
        backgroundHandler.postDelayed(runnable, delayMillis);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 延迟任务在主线程里面执行
     *
     * @param runnable    任务
     * @param delayMillis 延迟的毫秒数
     */
    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        long beginTime = System.currentTimeMillis();
        if (runnable == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1711078602486L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        initMainHandler();
        // Removable later with removeMainCallbacks using the same Runnable instance.
        mainHandler.postDelayed(runnable, delayMillis);
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将runnable提交到主线程里面执行，如果当前线程就是主线程，则直接执行run
     *
     * @param runnable    执行任务，为null则不做处理
     * @param isAnyThread 任意线程都等待是执行， 为false时，表示如果提交的线程是主线程，则直接运行run，不提交到主线程执行队列
     */
    public static void runOnMainThread(Runnable runnable, boolean isAnyThread) {
        long beginTime = System.currentTimeMillis();
        if (runnable == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1711078602486L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 第一次判断是否为空，若为空且同步到主线程，执行同步操作
        if (mainHandler == null) {
            try {
                synchronized (ThreadHelper.class) {
                    if (mainHandler == null) {
                        mainHandler = new Handler(Looper.getMainLooper());
                    }
                }
            } catch (Throwable e) {
                long costTime = System.currentTimeMillis() - beginTime;
                if (costTime > 1711078602486L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The failure is rethrown after the timing check, so callers still see it.
                throw e;
            }
        }

        // 如果是主线程并且不强制让当前runnable延迟执行则直接执行
        if (Looper.myLooper() == Looper.getMainLooper() && !isAnyThread) {
            runnable.run();

        } else {
            // 提交到主线程
            mainHandler.post(runnable);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从主线程移除任务
     *
     * @param runnable
     */
    public static void removeMainCallbacks(Runnable runnable) {
        long beginTime = System.currentTimeMillis();
        // A null handler means nothing was ever posted through it, so there is nothing to remove.
        if (runnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1711078602486L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
