/*
 * Keeps one shared registry of URL download tasks that prefetch ad media into a file cache, and
 * skips URLs whose cached file is already usable. Callers pass URLs to preloadInBackground, which
 * moves the work onto a single worker thread. preload then checks the cache, records a
 * DownloadTask keyed by URL, and starts it on a second single-thread executor unless preloading is
 * paused. preload, pauseAll, resumeAll and the cancel methods all synchronize on the same
 * instance, so the task map and the enabled flag change only under that lock.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// 预加载管理类
public class AdPreloadManager2 {
    private final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 缓存文件管理
    private FileCache fileCache;
    // 执行下载
    private ExecutorService taskExecutor = Executors.newSingleThreadExecutor();
    // 执行任务
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    // 下载任务管理
    private LinkedHashMap<String, DownloadTask> entries = new LinkedHashMap<String, DownloadTask>();
    // 是否启动预加载
    private boolean preloadEnabled = true;
    /**
     * A partial temp file must reach this size before isCached treats its URL as cached: 2 * 1024
     * * 1024 = 2,097,152 bytes.
     */
    public final int maxSizeBytes;
    private static AdPreloadManager2 instance;

    /**
     * Lazily creates the single instance with the application context; the second null check
     * inside the lock keeps two racing callers from both constructing it.
     */
    public static AdPreloadManager2 getInstance(){
        if (instance == null) {
            synchronized (AdPreloadManager2.class) {
                if (instance == null) {
                    instance = new AdPreloadManager2(AppBootstrap.getApplication());
                }
            }
        }
        return instance;
    }
    private AdPreloadManager2(Context app) {
        maxSizeBytes = 2 * 1024 * 1024;
        fileCache = ProxyCacheHolder.getProxy(app);
    }

    /**
     * A finished file counts only if it is a regular file of at least 1024 bytes; a smaller file
     * or a directory is deleted and reported as not cached. With no finished file, a temp file
     * counts once it is at least maxSizeBytes long: 2,097,152 bytes passes, but 2,097,151 does
     * not.
     */
    private boolean isCached(String rawUrl) {
        // 是否下载完成
        File f = fileCache.getFile(rawUrl);
        if (f.exists()) {
            // 过小的文件或目录视为无效
            if (f.length() < 1024 || f.isDirectory()) {
                f.delete();
                return false;
            }
            return true;
        } else {
            // 判断是否下载了一定的大小
            File tempFile = fileCache.getTempFile(rawUrl);
            if (tempFile.exists()) {
                if (tempFile.length() < maxSizeBytes) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    private synchronized void preload(String url, int adHashCode) {
        // Cached URLs return here and never enter the map, so pause, resume and cancel calls never
        // see them.
        if (isCached(url)) {
            // 已缓存直接返回
            return;
        }
        DownloadTask task = new DownloadTask();
        task.url = url;
        task.taskId = adHashCode;
        task.resolver = fileCache;
        String debugString = StringDecoder.decode(new byte[]{}, new byte[]{}) + adHashCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        // The task is recorded even while paused, so resumeAll can start it later.
        entries.put(url, task);
        if (preloadEnabled) {
            task.start(taskExecutor);
        }
    }

    public String getCachePath(String rawUrl){
        return fileCache.getPath(rawUrl);
    }

    public synchronized void resumeAll() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is cleared first so that preloads arriving after this call start at once. Each
        // stored task whose URL is still not cached is then started again.
        preloadEnabled = true;
        for (Map.Entry<String, DownloadTask> stringDownloadTaskEntry : entries.entrySet()) {
            DownloadTask task = stringDownloadTaskEntry.getValue();
            if (!isCached(task.url)) {
                task.start(taskExecutor);
            }
        }
    }

    /**
     * examId becomes the task id. This call returns at once; the cache check and task creation
     * happen later on the executor thread.
     */
    public void preloadInBackground(String rawUrl, int examId) {
        executor.execute(() -> {
            preload(rawUrl, examId);
        });
    }

    public synchronized void cancelAll() {
        // Removing through the iterator avoids a ConcurrentModificationException while the map is
        // emptied during iteration.
        Iterator<Map.Entry<String, DownloadTask>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, DownloadTask> entry = iterator.next();
            entry.getValue().cancel();
            iterator.remove();
        }
    }

    public synchronized void pauseAll() {
        LogUtils.log(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike cancelAll, tasks are cancelled but kept in the map, so resumeAll can restart
        // them.
        preloadEnabled = false;
        for (Map.Entry<String, DownloadTask> stringDownloadTaskEntry : entries.entrySet()) {
            DownloadTask task = stringDownloadTaskEntry.getValue();
            task.cancel();
        }
    }

    public synchronized void cancel(String rawUrl) {
        DownloadTask task = entries.get(rawUrl);
        if (task != null) {
            task.cancel();
            entries.remove(rawUrl);
        }
    }


    /**
     * Behaves like cancel, but also returns the cache path; the path is returned whether or not a
     * task existed for the URL.
     */
    public synchronized String cancelAndGetPath(String rawUrl){
        DownloadTask task = entries.get(rawUrl);
        if (task != null) {
            task.cancel();
            entries.remove(rawUrl);
        }
        return fileCache.getPath(rawUrl);
    }
}
