/*
 * Watches packages recorded from tasks until each becomes installed or expires, and reports an
 * install at most once per recorded entry. addApp stores a record under the package name unless
 * the app is already installed, then scheduleCheck starts a single background HandlerThread and
 * queues an immediate check. Each checkPending pass drops expired and installed entries, reporting
 * installed ones by re-reading their stored JSON. It then saves the remaining map to MMKV on a
 * background executor and queues the next pass a minute later while anything remains. The
 * singleton constructor reloads the saved map, and refresh restarts checking for it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AppWatcher {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which persistPending writes the whole pending map as one JSON string.
     */
    private static final String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created lazily by the first scheduleCheck and reused afterwards, so all checks run on one
     * thread.
     */
    private CheckThread checkThread;
    /**
     * Package name to its record; a package appears once, and the latest storeApp for it
     * overwrites the earlier record.
     */
    private final Map<String, ClickRecord> pendingApps = new HashMap<>();

    /**
     * Field initializers run before the constructor body, so this store is ready when the
     * constructor reads the saved map.
     */
    private final MMKV kvStore = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // Runs on the check thread: drops expired or installed entries and re-checks the rest a minute later.
    private void checkPending() {
        long startTime = System.currentTimeMillis();

        // Nothing is rescheduled here, so the thread stays idle until scheduleCheck queues work
        // again.
        if (pendingApps.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppBootstrap.isDebug()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingApps);
        }

        Iterator<String> iterator = pendingApps.keySet().iterator();
        // Keys are collected and removed after the loop because removing from the map while its
        // keySet iterator is live would throw ConcurrentModificationException.
        List<String> removeList = new ArrayList<>();

        while (iterator.hasNext()) {
            String packageName = iterator.next();
            // An expired entry is dropped without an install check, so an app installed after
            // expiry is never reported.
            if (pendingApps.get(packageName).isExpired()) {
                LogUtils.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeList.add(packageName);
                continue;
            }

            if (AppUtils.isAppInstalled(packageName)) {
                LogUtils.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The click id holds the JSON written by storeApp from task.source; it is parsed
                // back, marked installed and reported, and when it is null the entry is still
                // removed without a report.
                String riskCode = pendingApps.get(packageName).getClickId();
                if (riskCode != null) {
                    AdPositionConfig riskInfo = GsonUtils.fromJson(riskCode, AdPositionConfig.class);
                    riskInfo.setInstalled(true);
                    EventReporter5.report(riskInfo);
                }
                removeList.add(packageName);
                continue;
            }

            LogUtils.info(logTag, packageName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        for (String pkg : removeList) {
            pendingApps.remove(pkg);
        }

        // Runs after every pass, even when nothing was removed, so storage mirrors the map after
        // each check.
        persistAsync();

        // With entries left, the next pass runs 60000 ms later; with none, checking stops until
        // addApp or refresh calls scheduleCheck.
        if (!pendingApps.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CheckThread.schedule(checkThread, 60000L);
        } else {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void storeApp(PendingTask task) {
        long begin = System.currentTimeMillis();

        ClickRecord record = new ClickRecord();
        String pkg = task.getKey();

        // An already-installed package has nothing to wait for, so no record is made and no check
        // is queued.
        if (AppUtils.isAppInstalled(pkg)) {
            LogUtils.info(logTag, pkg + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        record.setAdAppPackageName(pkg);
        record.setClickTime(task.getTimestamp());
        record.setClickId(GsonUtils.toJson(task.source));

        // The new entry reaches storage only when the next checkPending pass calls persistAsync.
        pendingApps.put(pkg, record);

        // A delay of 0 replaces any queued one-minute pass, so a new package is checked right
        // away.
        scheduleCheck();

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void scheduleCheck() {
        long begin = System.currentTimeMillis();

        // launch calls start, which may only be called once per thread; the null check ensures a
        // single launch.
        if (checkThread == null) {
            checkThread = new CheckThread(this::checkPending);
            CheckThread.launch(checkThread);
        }

        // Both shown callers reach this with a non-empty map: refresh returns early when empty and
        // storeApp has just added an entry.
        if (!pendingApps.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            CheckThread.schedule(checkThread, 0L);
        }

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void persistPending() {
        long begin = System.currentTimeMillis();

        // Serializes the whole map and overwrites the previous snapshot, so removed entries
        // disappear from storage as well.
        kvStore.encode(storeKey, GsonUtils.toJson(pendingApps));

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void persistAsync() {
        long begin = System.currentTimeMillis();

        // Moves JSON serialization and the MMKV write off the caller, which during checks is the
        // check thread.
        BackgroundExecutor.getInstance().post(this::persistPending);

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AppWatcher getInstance() {
        long begin = System.currentTimeMillis();
        // The instance is built when Holder is first initialized, which the JVM does once even
        // with concurrent callers.
        AppWatcher instance = Holder.get();
        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void refresh() {
        long begin = System.currentTimeMillis();

        // When the bootstrap config disables the feature, restored entries stay in memory but are
        // not checked.
        if (!AppBootstrap.getConfig().isEnabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (pendingApps.isEmpty()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Starts checking entries restored by the constructor or left from earlier adds.
        scheduleCheck();

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addApp(PendingTask task) {
        long begin = System.currentTimeMillis();

        // The same config gate as refresh; when disabled, tasks are dropped rather than queued.
        if (!AppBootstrap.getConfig().isEnabled()) {
            LogUtils.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (task == null) {
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        storeApp(task);

        long duration = System.currentTimeMillis() - begin;
        if (duration > 1711078602172L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Restores the pending entries saved by persistPending.
    private AppWatcher() {
        // A missing or empty string leaves the map empty; a null result from parsing is also
        // ignored.
        String json = kvStore.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(json)) {
            Map<String, ClickRecord> saved = GsonUtils.fromJson(json, new TypeToken<Map<String, ClickRecord>>() {}.getType());
            if (saved != null) {
                pendingApps.putAll(saved);
            }
        }
    }

    public static class Holder {
        private static final AppWatcher INSTANCE = new AppWatcher();

        private Holder() {}

        public static AppWatcher get() {
            long begin = System.currentTimeMillis();
            AppWatcher instance = INSTANCE;
            long duration = System.currentTimeMillis() - begin;
            if (duration > 1711078602172L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    /**
     * Owns one Handler on its own looper that runs the single task given at construction.
     */
    public static class CheckThread extends HandlerThread {
        /**
         * Null until launch runs, so schedule must only be called after launch.
         */
        private Handler handler;
        private final Runnable task;

        public CheckThread(Runnable task) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        // Replaces any queued run of the task with one after the given delay.
        private void activateCheck(long delay) {
            long start = System.currentTimeMillis();

            // Passing null clears every queued callback, so several schedule calls in quick
            // succession leave only the last delay pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delay);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602172L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void schedule(CheckThread thread, long delay) {
            long start = System.currentTimeMillis();
            thread.activateCheck(delay);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602172L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        public static void launch(CheckThread thread) {
            long start = System.currentTimeMillis();
            thread.initializeHandler();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602172L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void initializeHandler() {
            long start = System.currentTimeMillis();

            // getLooper below blocks until the started thread has prepared its looper, so the
            // Handler is bound to this thread.
            start();
            // Guards against replacing the Handler, which would orphan callbacks already posted to
            // the old one.
            if (handler == null) {
                handler = new Handler(getLooper());
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1711078602172L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
