/*
 * Attaches a LifecycleObserver to an activity's lifecycle through one of two bindings. A
 * FragmentActivity is itself a LifecycleOwner, so its own Lifecycle is used. Any other activity
 * gets a tagged framework LifecycleFragment whose Lifecycle carries the observer. bind chooses the
 * binding, registers the observer and returns the binding; the caller keeps it and passes it to
 * unbind to remove the same observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yao.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.yao.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleBinder {
	/**
	 * Common interface of the two bindings, so unbind can remove an observer without knowing the
	 * activity type.
	 */
	public interface LifecycleBinding {
		void addObserver2(LifecycleObserver lifecycleObserver);

		void removeObserver2(LifecycleObserver lifecycleObserver);
	}

	public static LifecycleBinding bind(Activity activity, LifecycleObserver observer) {
		long startTime = System.currentTimeMillis();
		LifecycleBinding binding;
		// The instance check alone chooses the path.
		if (activity instanceof FragmentActivity) {
			binding = new FragmentActivityBinding((FragmentActivity) activity);
		} else {
			binding = new ActivityBinding(activity);
		}
		binding.addObserver2(observer);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1711078602175L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return binding;
	}

	public static void unbind(LifecycleBinding binding, LifecycleObserver observer) {
		long startTime = System.currentTimeMillis();
		// A null binding, for example when bind was never called, is ignored.
		if (binding != null) {
			binding.removeObserver2(observer);
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1711078602175L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Delegates directly to the activity's own Lifecycle, so no fragment is involved.
	 */
	public static final class FragmentActivityBinding implements LifecycleBinding {
		private final FragmentActivity activity;

		public FragmentActivityBinding(FragmentActivity activity) {
			this.activity = activity;
		}

		@Override
		public void addObserver2(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			this.activity.getLifecycle().addObserver(observer);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602174L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		@Override
		public void removeObserver2(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			this.activity.getLifecycle().removeObserver(observer);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602174L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	// Plain activities get a headless fragment that carries the lifecycle
	public static final class ActivityBinding implements LifecycleBinding {
		/**
		 * A single static tag lets a later call on the same activity find the fragment an earlier
		 * call added, and lets removeObserver2 find it too.
		 */
		private static final String FRAGMENT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
		private final Activity activity;

		public ActivityBinding(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void addObserver2(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			// The transaction is opened before the lookup but is committed only when a new
			// fragment is added; otherwise it is discarded.
			FragmentTransaction transaction = this.activity.getFragmentManager().beginTransaction();
			FragmentManager fragmentManager = this.activity.getFragmentManager();
			Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
			if (fragment == null) {
				fragment = new LifecycleFragment();
				transaction.add(fragment, FRAGMENT_TAG);
				// commitAllowingStateLoss lets the add proceed even after the activity has saved
				// its state, where a plain commit would throw. The commit runs asynchronously.
				transaction.commitAllowingStateLoss();
			}
			// The cast assumes that whatever fragment holds the tag is a LifecycleOwner; any other
			// fragment would throw ClassCastException.
			Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
			// The observer receives the lifecycle before it is registered. addObserver dispatches
			// catch-up events synchronously, so the observer already holds the lifecycle when its
			// first callback arrives.
			if (observer instanceof AutoUnregisterLifeObserver) {
				((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
			}
			lifecycle.addObserver(observer);
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602175L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}

		@Override
		public void removeObserver2(LifecycleObserver observer) {
			long startTime = System.currentTimeMillis();
			// The fragment is looked up again by tag. If it is absent, for example because its add
			// has not yet been committed, nothing is removed.
			Fragment fragment = this.activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
			if (fragment != null) {
				((LifecycleOwner) fragment).getLifecycle().removeObserver(observer);
			}
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1711078602175L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}
}
