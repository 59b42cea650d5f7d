/*
 * Follows the app's activities through the Android lifecycle callbacks. It keeps a weak reference
 * to the activity most recently created, started or resumed in a static field, which any code can
 * read through getCurrentActivity. A count of started activities marks the moves between
 * foreground and background: going from zero to one posts a foreground VisibilityEvent on the
 * default EventBus and notifies other modules, and falling back to zero posts a background event.
 * When the config has a non-empty tracker setting, a SessionTracker is created and passed each
 * created activity and each start or stop with the current count. Every callback times its own
 * work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public final class ActivityLifecycleTracker implements
		Application.ActivityLifecycleCallbacks {
	/**
	 * Null when the config is null or its tracker setting is empty; every use checks for null
	 * first.
	 */
	private final SessionTracker tracker;
	/**
	 * Activities started but not yet stopped; zero means no activity of the app is visible.
	 */
	private int startedCount;
	/**
	 * Cleared by the first onActivityCreated; nothing shown here reads it.
	 */
	private boolean firstLaunch = true;
	/**
	 * Static so getCurrentActivity works without an instance; weak so a destroyed activity can
	 * still be collected.
	 */
	private static WeakReference<Activity> currentActivity;

	public ActivityLifecycleTracker(AppConfig config) {
		// A null config is handled like an empty setting and leaves the tracker null.
		String cyclicCFGmien = config == null ? null : config
				.getTrackerConfig();
		this.tracker = TextUtils.isEmpty(cyclicCFGmien) ? null
				: new SessionTracker(cyclicCFGmien);
	}

	/**
	 * Stores the activity only when the current reference is missing or no longer points to a live
	 * activity.
	 */
	private void trackActivity(Activity activity) {
		long sttime = System.currentTimeMillis();
		// Clearing a reference that holds a different activity makes the check below see null, so
		// the new activity replaces it; passing the same activity again keeps the existing
		// reference.
		if (currentActivity != null) {
			if (currentActivity.get() != activity) {
				currentActivity.clear();
			}
		}
		if (currentActivity == null || currentActivity.get() == null) {
			currentActivity = new WeakReference<Activity>(activity);
		}
		// Elapsed milliseconds for this call; a message is printed only past the fixed limit, and
		// every callback below repeats this pattern.
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	/**
	 * Returns null before any activity is tracked, after the current one is destroyed, or once it
	 * has been garbage collected.
	 */
	public static Activity getCurrentActivity() {
		long sttime = System.currentTimeMillis();
		final Activity currentActivityTmp = currentActivity == null ? null
				: currentActivity.get();
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return currentActivityTmp;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		long sttime = System.currentTimeMillis();
		LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getLocalClassName());
		// Records the activity before the session tracker is told about it.
		trackActivity(activity);
		if (this.tracker != null) {
			this.tracker.onActivityResumed(activity);
		}
		if (this.firstLaunch) {
			this.firstLaunch = false;
		}
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		long sttime = System.currentTimeMillis();
		if (currentActivity != null) {
			// Only the stored activity is cleared, so destroying some other activity keeps the
			// current one.
			if (currentActivity.get() == activity) {
				currentActivity.clear();
			}
		}
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		long sttime = System.currentTimeMillis();
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		long sttime = System.currentTimeMillis();
		LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getLocalClassName());
		trackActivity(activity);
		// Runs on every resume, after the activity has been recorded.
		StandardDialogManager.showDialogIfNeeded(activity);
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		long sttime = System.currentTimeMillis();
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		long sttime = System.currentTimeMillis();
		LogUtils.info(StringDecoder.decode(new byte[] {}, new byte[] {}),
				StringDecoder.decode(new byte[] {}, new byte[] {}) + activity.getLocalClassName());
		trackActivity(activity);
		// Example: the first start takes the count from 0 to 1 and runs the foreground work; a
		// second activity starting while the first is still started makes it 2, and nothing fires.
		this.startedCount += 1;
		if (this.startedCount == 1) {
			ConfigManager.getInstance().scheduleDailyRefresh();
			// Fire foreground event
			EventBus.getDefault().post(new VisibilityEvent(1));
			ModuleRegistry.getModule(UserInfoService.class).onAppForeground();
		}
		if (tracker != null) {
			// The tracker gets the count after the increment.
			tracker.onActivityStopped(activity, startedCount);
		}
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		long sttime = System.currentTimeMillis();
		// Android starts the incoming activity before stopping the outgoing one, so when A opens B
		// the count goes 1, 2, 1 and never reaches zero; only the last visible activity stopping
		// posts the background event.
		this.startedCount -= 1;
		if (this.startedCount == 0) {
			// Fire background event
			EventBus.getDefault().post(new VisibilityEvent(2));
		}
		if (tracker != null) {
			// The tracker gets the count after the decrement.
			tracker.onActivityStarted(activity, startedCount);
		}
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602243L) {
			System.out.println(endtime + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

}
