/*
 * Spreads Runnables over a fixed pool of HandlerThreads and sends each one to the handler with the
 * fewest undelivered messages. startThreads must run first, because until then the handler slots
 * are null. Each CountingHandler counts the messages it has been sent but not yet dispatched, and
 * getLeastBusyHandler compares these counts.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {

    static private final String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int poolSize = 2;
    private final CountingHandler[] handlers = new CountingHandler[poolSize];

    // 取待處理訊息最少的 Handler
    private CountingHandler getLeastBusyHandler() {
        // Strict less-than keeps the earliest handler on ties: pending counts {2,2} pick index 0,
        // while {3,1} pick index 1.
        if (handlers.length > 0) {
            CountingHandler least = handlers[0];
            for (CountingHandler next : handlers) {
                if (CountingHandler.getPending(next) < CountingHandler.getPending(least)) {
                    least = next;
                }
            }
            return least;
        }
        return null;
    }

    /**
     * Runs r at once when the caller is already on the chosen handler's thread; otherwise r is
     * queued.
     */
    public void post(Runnable r) {
        postInternal(r, false);
    }

    /**
     * r may have been posted to any handler, so it is removed from all of them.
     */
    public void removeCallbacks(Runnable r) {
        if (r == null) {
            return;
        }
        for (CountingHandler handler : handlers) {
            handler.removeCallbacks(r);
        }
    }

    /**
     * Has no inline shortcut; a delayed message counts as pending from the moment it is posted
     * until it runs.
     */
    public void postDelayed(Runnable r, long delayMillis) {
        if (r == null) {
            return;
        }
        Handler handler = getLeastBusyHandler();
        if (handler != null) {
            handler.postDelayed(r, delayMillis);
        }
    }

    public void startThreads() {
        for (int i = 0; i < poolSize; i++) {
            final HandlerThread t = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            t.start();
            handlers[i] = new CountingHandler(t.getLooper());
        }
    }

    public void postInternal(Runnable r, boolean replaceSelf) {
        if (r == null) {
            return;
        }
        Handler handler = getLeastBusyHandler();
        if (handler != null) {
            // Running inline on the chosen thread avoids queueing behind its own messages;
            // replaceSelf forces a real post instead.
            if (Looper.myLooper() == handler.getLooper() && !replaceSelf) {
                r.run();
            } else {
                handler.post(r);
            }
        }
    }

    /** 記錄尚未分派訊息數的 Handler */
    public static class CountingHandler extends android.os.Handler {

        /**
         * Incremented when a message is sent and decremented after it is dispatched.
         */
        private int pending = 0;

        public CountingHandler(Looper looper) {
            super(looper);
        }

        public static int getPending(CountingHandler inst) {
            return inst.pending;
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Decremented after dispatch, so a running message still counts its handler as busy.
            super.dispatchMessage(msg);
            pending--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // post and postDelayed both reach sendMessageAtTime, so each posted Runnable is
            // counted here.
            pending++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }
}
