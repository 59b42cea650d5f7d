/*
 * Owns a single shared manager holding a fixed list of six AdLoaderTask instances and fans calls
 * out to them on BackgroundExecutor. start() and load(loader) each submit one job per task; each
 * job calls the matching run overload of the task and relays every message the task reports to
 * ConfigManager.reportStatus, keyed by the task's type. The list is filled once in the private
 * constructor and not modified afterwards, so jobs on different threads iterate the same contents.
 * Each method also times itself and prints the elapsed milliseconds with a decoded suffix only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderManager5 {

    /**
     * Submission order follows the constructor's add order; the order in which tasks finish is up
     * to the executor and the tasks themselves.
     */
    private final List<AdLoaderTask> loaders = new ArrayList<>();

    /**
     * Initialization-on-demand holder: the JVM builds instance when InstanceHolder is first used,
     * giving one-time, thread-safe construction without explicit locking.
     */
    public static class InstanceHolder {
        private static final AdLoaderManager5 instance = new AdLoaderManager5();

        private InstanceHolder() {}

        public static AdLoaderManager5 get() {
            final long startTime = System.currentTimeMillis();
            final AdLoaderManager5 result = instance;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602259L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to InstanceHolder.get, so both layers time the same field read.
     */
    public static AdLoaderManager5 getInstance() {
        final long startTime = System.currentTimeMillis();
        final AdLoaderManager5 result = InstanceHolder.get();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Runs on a BackgroundExecutor thread because start() submits it; onMessage may fire whenever
     * the task chooses, and each message is forwarded with task.getType() so ConfigManager can
     * tell the tasks apart.
     */
    private void dispatchStart(final AdLoaderTask task) {
        final long startTime = System.currentTimeMillis();
        task.run(new AdLoaderTask.Callback2() {
            @Override
            public void onMessage(String message) {
                final long callbackStart = System.currentTimeMillis();
                ConfigManager.getInstance().reportStatus(task.getType(), message);
                final long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602259L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



    /**
     * Same relay as dispatchStart, but uses the run overload that also receives the AdLoader
     * passed to load.
     */
    private void dispatchLoad(final AdLoaderTask task, final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        task.run(loader, new AdLoaderTask.Callback2() {
            @Override
            public void onMessage(String message) {
                final long callbackStart = System.currentTimeMillis();
                ConfigManager.getInstance().reportStatus(task.getType(), message);
                final long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1711078602259L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public void load(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        // A null loader returns before any job is submitted, so no task sees a null loader.
        if (loader == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602259L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // One executor job per task; the lambda captures task and loader, both final, so each job
        // keeps its own pair.
        for (final AdLoaderTask task : loaders) {
            BackgroundExecutor.execute(() -> dispatchLoad(task, loader));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void start() {
        final long startTime = System.currentTimeMillis();
        for (final AdLoaderTask task : loaders) {
            BackgroundExecutor.execute(() -> dispatchStart(task));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602259L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private so only InstanceHolder can construct it; AdRevenueTracker is obtained from its own
     * getInstance, while the other five tasks are created fresh here.
     */
    private AdLoaderManager5() {
        loaders.add(AdRevenueTracker.getInstance());
        loaders.add(new AdRevenueRecorder());
        loaders.add(new PriceRequester());
        loaders.add(new QuaternaryAdLoader());
        loaders.add(new AdShowCounter());
        loaders.add(new PersistentCounter());
    }
}
