/*
 * Schedules one-shot and repeating alarms keyed by an int id and routes each firing to the
 * caller's AlarmCallback. The constructor registers an AlarmReceiver for the given action. Each
 * schedule call builds a broadcast PendingIntent that carries the id as both request code and
 * extra, hands it to AlarmManager, and records an AlarmTask in the shared tasks map. When the
 * broadcast arrives, the receiver looks the task up by id, drops it if one-shot or rearms it if
 * repeating, then calls the callback. cancel and cancelAll remove entries from the same map, and
 * isScheduled reads it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    private Context context;
    private AlarmManager alarmManager = null;
    private AlarmReceiver receiver = null;
    /**
     * Shared by the schedule, cancel and receive paths; an id maps to at most one task, so
     * scheduling an id again replaces its entry.
     */
    private SparseArray<AlarmTask> tasks = new SparseArray<>();
    private String action;

    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Default id read from a broadcast without an id extra; it matches a task only if a caller
     * scheduled id -1.
     */
    public static final int NO_ID = -1;

    public AlarmScheduler(Context context, String action) {
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        // Registering here means alarms can be delivered as soon as the first schedule call
        // returns.
        registerReceiver();
    }

    private void registerReceiver() {
        long s = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the not-exported flag keeps broadcasts from other apps out of
            // this receiver, while the scheduler's own PendingIntents still reach it.
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
		long duration = System.currentTimeMillis() - s;
		if (duration > 1711078602295L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    /**
     * Arms the first firing interval ms from now. On API 19 and later the OS fires it once and
     * AlarmReceiver rearms each following firing; below API 19 setRepeating makes the OS repeat
     * it. A null callback throws before anything is armed, and any exception while arming is
     * printed and leaves no task recorded, so isScheduled stays false.
     */
    public void scheduleRepeating(int id, long interval, long windowMs, boolean wakeupDeviceIfNeeded, AlarmCallback callback) {
		long s4 = System.currentTimeMillis();
        if (callback == null) {
    		long duration4 = System.currentTimeMillis() - s4;
    		if (duration4 > 1711078602295L) System.out.println(duration4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    		throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

		try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_KEY, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The id doubles as request code, so each id gets its own PendingIntent, and
            // FLAG_UPDATE_CURRENT refreshes its extras when the same id is scheduled again;
            // passing the same PendingIntent to AlarmManager replaces its earlier alarm.
            PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Example: with now at 1000 and interval 60000, the first firing is due at 61000.
            long triggerAtHappend = System.currentTimeMillis() + interval;
            int type = wakeupDeviceIfNeeded ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // 实际设置闹钟时始终使用 RTC_WAKEUP，type 只记录在任务里
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtHappend, pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // windowMs widens delivery: interval 60000 with window 5000 lets the alarm fire
                // anywhere from now+60000 to now+65000.
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, triggerAtHappend, windowMs, pi);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtHappend, interval, pi);
            }
            // Recorded only after arming succeeds, since the put is the last step in the try.
            tasks.put(id, new AlarmTask(pi, callback, true, type, interval));
        } catch (Exception e) {
            e.printStackTrace();
        }
		long duration5 = System.currentTimeMillis() - s4;
		if (duration5 > 1711078602295L) System.out.println(duration5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    /**
     * Arms a single firing delayMs from now, with the clock type taken from wakeupDeviceIfNeeded;
     * AlarmReceiver removes the task when it fires. The null-callback and failure rules match
     * scheduleRepeating.
     */
    public void scheduleOnce(int id, long delayMs, boolean wakeupDeviceIfNeeded, AlarmCallback callback) {
		long s6 = System.currentTimeMillis();
        if (callback == null) {
			long duration6 = System.currentTimeMillis() - s6;
			if (duration6 > 1711078602295L) System.out.println(duration6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
			throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

		try {
            Intent intent = new Intent(action);
            intent.putExtra(EXTRA_KEY, id);
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pi = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pi, context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            long triggerAtHappend = System.currentTimeMillis() + delayMs;
            int type = wakeupDeviceIfNeeded ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(type, triggerAtHappend, pi);
            tasks.put(id, new AlarmTask(pi, callback, false, AlarmManager.RTC_WAKEUP, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
		long duration7 = System.currentTimeMillis() - s6;
		if (duration7 > 1711078602295L) System.out.println(duration7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    /**
     * Unknown ids are ignored. A known id has its alarm cancelled through the stored PendingIntent
     * and its entry removed, so a broadcast already in flight finds no task and is dropped.
     */
    public void cancel(int id) {
		long s8 = System.currentTimeMillis();
        AlarmTask task = tasks.get(id);
        if (task != null) {
            alarmManager.cancel(task.intent);
            tasks.remove(id);
        }
		long duration8 = System.currentTimeMillis() - s8;
		if (duration8 > 1711078602295L) System.out.println(duration8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    public void cancelAll() {
		long s9 = System.currentTimeMillis();
        // Cancels every stored alarm first and clears the map afterwards, so indices stay valid
        // during the loop.
        for (int i=0; i<tasks.size(); i++) {
            AlarmTask task = tasks.valueAt(i);
            alarmManager.cancel(task.intent);
        }
        tasks.clear();
		long duration9 = System.currentTimeMillis() - s9;
		if (duration9 > 1711078602295L) System.out.println(duration9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

    /**
     * True from a successful schedule until cancel or cancelAll; a one-shot task also ends when it
     * fires, while a repeating task stays true across firings.
     */
    public boolean isScheduled(int id) {
		long s10 = System.currentTimeMillis();
        AlarmTask task = tasks.get(id);
		boolean timing = task != null;
		long duration10 = System.currentTimeMillis() - s10;
		if (duration10 > 1711078602295L) System.out.println(duration10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		return timing;
	}

    public interface AlarmCallback {
        void onAlarm(int id);
    }

    /**
     * Holds what the receiver needs to dispatch and rearm: the PendingIntent to reuse, the
     * callback, whether to rearm, and the interval added to the current time on each rearm.
     */
    public class AlarmTask {
        public PendingIntent intent;
        public AlarmCallback callback;
        public boolean repeating;
        public int type;
        public long interval;

        public AlarmTask(PendingIntent intent, AlarmCallback callback, boolean repeating, int type, long interval) {
            this.intent = intent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    public class AlarmReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
			long s11 = System.currentTimeMillis();
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			String action = intent.getAction();
			// Broadcasts for other actions are ignored; a missing or unknown id leaves task null
			// and nothing happens.
			if (AlarmScheduler.this.action.equals(action)) {
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), NO_ID);
                AlarmTask task = tasks.get(id);
                if (task != null) {
                    if (!task.repeating) {
                        // Removed before the callback runs, so the callback can schedule the same
                        // id again without that new entry being dropped.
                        tasks.remove(id);
                    } else {
                        // 重复任务：重新设置下一次闹钟
                        try {
                            // Rearmed before the callback, so a cancel(id) inside the callback
                            // cancels the fresh alarm. Below API 19 neither branch runs because
                            // setRepeating already repeats. A failed rearm is swallowed, and the
                            // task stays in the map with no alarm pending.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + task.interval, task.intent);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + task.interval, task.intent);
                            }
                        } catch (Throwable e) {
                        }
                    }
                    // Runs on the main thread, since the receiver was registered without a
                    // Handler, and after the map has been updated.
                    task.callback.onAlarm(id);
                }
            }
			long duration11 = System.currentTimeMillis() - s11;
			if (duration11 > 1711078602295L) System.out.println(duration11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
    }

}
