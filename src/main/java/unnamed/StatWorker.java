/*
 * Queues statistics work onto a Handler and runs it in that handler's callback. The public methods
 * post messages that save a Stat, delete rows by keys taken from JSON, wipe the store, or compare
 * the stored row count with a threshold. The check path reads and deletes all pending rows inside
 * one Room transaction, using this object as the Callable, and hands them to the uploader. Before
 * each message is handled, the database's invalidation tracker runnable is wrapped once. A
 * locked-database failure is re-sent through the same handler after a delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.yao.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Acts both as the handler callback and as the Callable passed to runInTransaction, so call() runs
 * inside the transaction opened in the check path.
 */
public final class StatWorker implements Handler.Callback, Callable {
    /**
     * Message codes that dispatchMessage switches on; the public request methods pick one of them.
     */
    private static final int MSG_SAVE = 104;
    private static final int MSG_FLUSH = 101;
    private static final int MSG_JSON = 102;
    private static final int MSG_CHECK = 103;
    /**
     * Receives each batch of rows drained by the check path; it is built from the service given to
     * the constructor.
     */
    private final StatUploader pendingStats;
    /**
     * Set only after the wrapper is installed, so a failed or skipped hook is tried again on the
     * next message.
     */
    private volatile boolean trackerHooked = false;
    /**
     * Created with this object as its callback, so every posted message is delivered to
     * handleMessage.
     */
    private final Handler handler;
    /**
     * May be null; it is checked before each schedule call.
     */
    private final UploadListener listener;

    public StatWorker(AdEventListener2 service, UploadListener listener) {
        pendingStats = new StatUploader(service);
        this.listener = listener;
        this.handler = StatUtils.createHandler(StringDecoder.decode(new byte[]{},
                new byte[]{}), this);
    }

    /**
     * Runs one message's database work; SQLite exceptions not caught here propagate to
     * handleMessage, where a lock failure leads to a retry.
     */
    private void dispatchMessage(final Message message) {
        final long startTime = System.currentTimeMillis();
        Object payload = message.obj;

        switch (message.what) {
            // Flush calls both deleteAll and removeAll on the DAO.
            case MSG_FLUSH:
                StatRepository.getStatDao().deleteAll();
                StatRepository.getStatDao().removeAll();
                StatUtils.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
            case MSG_JSON:
                JSONObject json = null;
                // After a lock retry the payload arrives wrapped in MessagePayload, so each case
                // unwraps it before casting.
                if (payload instanceof MessagePayload) {
                    MessagePayload wrapper = (MessagePayload) payload;
                    json = (JSONObject) wrapper.payload;
                } else {
                    json = (JSONObject) payload;
                }
                List keys = StatUtils.parseStringList(json);

                // A null or empty key list deletes nothing and logs nothing.
                if (keys != null && !keys.isEmpty()) {
                    StatRepository.getStatDao().deleteByKeys(keys);
                    StatUtils.logError(StringDecoder.decode(new byte[]{},
                            new byte[]{}) + keys);
                }
                break;
            case MSG_CHECK:
                StatUtils.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                int threshold;
                if (payload instanceof MessagePayload) {
                    MessagePayload wrapper = (MessagePayload) payload;
                    threshold = ((Integer) wrapper.payload).intValue();
                } else {
                    threshold = ((Integer) payload).intValue();
                }
                // If counting throws, count stays 0, which skips both the schedule call and the
                // upload.
                int count = 0;
                try {
                    count = StatRepository.getStatDao().count();
                } catch (Exception e) {
                    LogUtils.logThrowable(StringDecoder.decode(new byte[]{},
                            new byte[]{}), e);
                }
                // Scheduling happens whenever rows exist, even if the count is below the
                // threshold.
                if (listener != null && count != 0)
                    listener.schedule(2);
                // With threshold 50 and 30 rows, only schedule(2) runs; with threshold 0
                // (requestCheckNow) any nonzero count uploads, while 0 rows never upload.
                if (count != 0 && count >= threshold) {
                    AdService adService = ModuleRegistry.getModule(AdService.class);
                    // When uploads are paused, the rows stay in the table for a later check.
                    if (adService.isUploadPaused()) {
                        StatUtils.logError(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        break;
                    }
                    try {
                        // runInTransaction calls call(), which reads and deletes the rows
                        // together; a lock exception escapes to handleMessage and is retried.
                        List stats = (List) StatRepository.getDatabase().runInTransaction(this);
                        pendingStats.uploadStats(stats);
                        StatUtils.logError(StringDecoder.decode(new byte[]{},
                                new byte[]{}) + stats);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case MSG_SAVE:
                Stat stat = null;
                if (payload instanceof MessagePayload) {
                    MessagePayload wrapper = (MessagePayload) payload;
                    stat = (Stat) wrapper.payload;
                } else {
                    stat = (Stat) payload;
                }
                // A full disk only prints the trace, and the save is still logged afterwards.
                try {
                    StatRepository.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatUtils.logError(StringDecoder.decode(new byte[]{},
                        new byte[]{}) + stat);
                break;
                default:
                    break;
        }

        // Elapsed time is printed only when it exceeds the fixed bound; every method below ends
        // with the same check.
        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    // Wraps the runnable held by the invalidation tracker so that its exceptions are logged.
    private void hookInvalidationTracker() {
        final long startTime = System.currentTimeMillis();
        // Once hooked, the method returns at once.
        if (trackerHooked) {
            final long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078601986L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        try {
            InvalidationTracker tracker = StatRepository.getDatabase().getInvalidationTracker();
            // The field name comes from StringDecoder; getDeclaredField searches only the
            // tracker's own class, not its superclasses.
            final Field runnableField = tracker.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            runnableField.setAccessible(true);
            final Runnable originalRunnable = (Runnable) runnableField.get(tracker);

            // When no runnable is set yet, trackerHooked stays false and the hook is attempted
            // again later.
            if (originalRunnable != null) {
                runnableField.set(tracker, new Runnable() {
                    @Override
                    public void run() {
                        long taskStartTime = System.currentTimeMillis();
                        // Exceptions from the original runnable are logged here instead of
                        // reaching the thread that runs it.
                        try {
                            originalRunnable.run();
                        } catch (Exception e) {
                            LogUtils.logThrowable(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), e);
                        }
                        final long taskExecutionTime = System.currentTimeMillis() - taskStartTime;
                        if (taskExecutionTime > 1711078601985L) {
                            System.out.println(taskExecutionTime + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                });
                trackerHooked = true;
            }
        } catch (Exception e) {
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e);
        }
        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    // The first lock failure wraps the message and retries after 3s; later ones end a transaction still open and retry after 5s.
    private void retryMessage(final Message message, final SQLiteDatabaseLockedException e) {
        final long startTime = System.currentTimeMillis();
        Object payload = message.obj;

        if (payload instanceof MessagePayload) {
            MessagePayload wrapper = (MessagePayload) payload;
            // A wrapped message whose retryFlag is not 1 rethrows the lock exception to the
            // caller.
            if (wrapper.retryFlag != 1) {
                final long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1711078601986L) {
                    System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                throw e;
            }
            // Ends a transaction still open on this connection before the message is queued again.
            if (StatRepository.getDatabase().inTransaction()) {
                StatRepository.getDatabase().endTransaction();
            }
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The retryFlag stays 1, so every later lock failure of the same message takes this
            // 5-second path again.
            handler.sendMessageDelayed(message, 5000L);
        } else {
            // Wrapping marks the message as retried once; dispatchMessage unwraps the original
            // payload.
            final MessagePayload wrapper = new MessagePayload();
            wrapper.retryFlag = 1;
            wrapper.payload = payload;
            message.obj = wrapper;
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            handler.sendMessageDelayed(message, 3000L);
        }

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    /**
     * The nested object is taken out before posting, and the handler later parses the keys to
     * delete from it.
     */
    public void enqueueJson(JSONObject record) {
        final long startTime = System.currentTimeMillis();
        JSONObject json = DeviceReportUtil.getNestedObject(record);
        final Message message = handler.obtainMessage(MSG_JSON, json);
        handler.sendMessage(message);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    @Override
    public Object call() throws Exception {
        long startTime = System.currentTimeMillis();
        List<Stat> result = loadPendingStats();

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        return result;
}

    @Override
    public boolean handleMessage(Message message) {
        long startTime = System.currentTimeMillis();
        if (message == null) {
            final long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078601986L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            return false;
        }

        // The tracker is hooked before any database work in the message.
        hookInvalidationTracker();
        try {
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is sent because the looper recycles the original message after dispatch, so
            // it cannot be re-sent.
            retryMessage(Message.obtain(message), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return false;
    }

    /**
     * Calls removeAll, then reads every row; if the read fails, an empty list is returned and
     * nothing is deleted.
     */
    public List<Stat> loadPendingStats() throws Exception {
        final long startTime = System.currentTimeMillis();
        StatRepository.getStatDao().removeAll();
        List<Stat> stats;
        try {
            stats = StatRepository.getStatDao().getAllStats();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtils.logThrowable(StringDecoder.decode(new byte[]{},
                    new byte[]{}), e);
        }
        List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            final long executionTime = System.currentTimeMillis() - startTime;
            if (executionTime > 1711078601986L) {
                System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return stats;
        }
        // Collects the sessionId of each row and deletes by those ids, so the returned rows leave
        // the table; a duplicated id is simply listed twice.
        for (Object item : stats) {
            Stat stat = (Stat) item;
            sessionIds.add(stat.sessionId);
        }
        StatRepository.getStatDao().deleteByIds(sessionIds);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return stats;
}

    /**
     * Builds the Stat on the caller's thread and queues the insert.
     */
    public void postStat(String sessionId, JSONObject payload) {
        final long startTime = System.currentTimeMillis();
        Stat stat = StatUtils.createStat(sessionId, payload);
        Message message = handler.obtainMessage(MSG_SAVE, stat);
        handler.sendMessage(message);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    /**
     * Queues a message that clears the stored statistics through both DAO deletion calls.
     */
    public void requestFlush() {
        final long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_FLUSH);
        handler.sendMessage(message);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    /**
     * The threshold is boxed as an Integer and unboxed in the check case.
     */
    public void requestCheck(int threshold) {
        final long startTime = System.currentTimeMillis();
        Message message = handler.obtainMessage(MSG_CHECK, Integer.valueOf(threshold));
        handler.sendMessage(message);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    /**
     * A threshold of 0 means any stored row triggers an upload unless uploads are paused.
     */
    public void requestCheckNow() {
        final long startTime = System.currentTimeMillis();
        requestCheck(0);

        final long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1711078601986L) {
            System.out.println(executionTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return;
}

    /**
     * Only retryMessage creates this wrapper, and the private constructor keeps construction
     * inside this class.
     */
    public static class MessagePayload {
        private MessagePayload() {
        }

        public Object payload;
        /**
         * Stays 0 until retryMessage sets it to 1 for a message that has already hit a lock
         * failure.
         */
        public int retryFlag;
    }
}
