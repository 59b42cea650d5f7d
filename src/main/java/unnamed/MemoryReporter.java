/*
 * Builds a text report of this process's memory use and offers a static helper that hides the soft
 * keyboard. The constructor fetches a system service and a per-process memory method by reflection
 * and caches them with this process's id. getMemoryReport calls readMemoryInfo, which invokes that
 * method and takes the first result. It then appends the Dalvik, native and other PSS and dirty
 * counts, runtime heap figures and native heap sizes. Any failure in setup or reading leaves the
 * report null; hideSoftInput uses none of this state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// 生成当前进程的内存使用情况报告
public class MemoryReporter {

	/**
	 * These stay null if the constructor throws before setting them.
	 */
	private ActivityManager activityManager = null;
	private int[] pids = null;
	private Method processMemoryInfoMethod = null;

	/**
	 * Exceptions are swallowed, so a partial setup leaves later fields null, which readMemoryInfo
	 * treats as no data.
	 */
	public MemoryReporter(Context context) {
		try {
			activityManager = (ActivityManager) context
					.getSystemService(StringDecoder.decode(
							new byte[] {},
							new byte[] {}));
			// Holds only this process's id, so index 0 of the result is this process.
			pids = new int[] { android.os.Process.myPid() };
			processMemoryInfoMethod = Class
					.forName(
							StringDecoder.decode(
									new byte[] {},
									new byte[] {}))
					.getDeclaredMethod(
							StringDecoder.decode(
									new byte[] {},
									new byte[] {}), int[].class);
		} catch (Exception e) {
		}
	}

	public static void hideSoftInput(Activity act) {
		if (act != null) {
			// The loop makes at most four passes: tryCount becomes 1, 2, 3 and 4, and the test
			// stops it at 5.
			int tryCount = 0;
			while (++tryCount != 5) {
				try {
					InputMethodManager imm = (InputMethodManager) act
							.getSystemService(StringDecoder
									.decode(new byte[] {},
											new byte[] {}));
					if (imm != null) {
						// A named method taking an IBinder is called with the decor view's window
						// token.
						Method method = InputMethodManager.class.getMethod(
								StringDecoder.decode(new byte[] {}, new byte[] {}),
								new Class[] { IBinder.class });
						if (method != null) {
							method.invoke(imm, act
									.getWindow()
									.getDecorView()
									.getWindowToken());
						}
						// A declared field of the manager is then made accessible and set to null;
						// only reaching the break ends the loop early, and any exception moves on
						// to the next pass.
						final Field field = android.view.inputmethod.InputMethodManager.class
								.getDeclaredField(StringDecoder
										.decode(new byte[] {}, new byte[] {}));
						if (field != null) {
							field.setAccessible(true);
							field.set(imm, null);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}

	@SuppressWarnings("deprecation")
	private Debug.MemoryInfo readMemoryInfo() {
		// Returns null when setup failed, or when the invoke throws or returns an empty array.
		if (processMemoryInfoMethod != null) {
			try {
				return ((Debug.MemoryInfo[]) (processMemoryInfoMethod.invoke(
						activityManager, pids)))[0];
			} catch (Exception e) {
			}
		}
		return null;
	}

	public String getMemoryReport() {
		String result = null;
		Debug.MemoryInfo mi = readMemoryInfo();
		if (mi != null) {
			// The result becomes a string only when memory info exists, so null means no data
			// rather than an empty report.
			result = "";
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.dalvikPss);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.dalvikSharedDirty);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.dalvikPrivateDirty);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.nativePss);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.nativeSharedDirty);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.nativePrivateDirty);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.otherPss);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.otherSharedDirty);
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + mi.otherPrivateDirty);
			result += (StringDecoder
					.decode(new byte[] {},
							new byte[] {}));
			// Total and used are divided by 1024 twice and free only once; with 64 MiB total and
			// 16 MiB free this prints 64.0, 48.0 and 16384.0.
			long total = Runtime.getRuntime().totalMemory();
			long freemem = Runtime.getRuntime().freeMemory();
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + total / 1024.0f / 1024.0f
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + (total - freemem) / 1024.0f / 1024.0f
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			result += (StringDecoder
					.decode(new byte[] {}, new byte[] {}) + freemem / 1024.0f
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
			// Shifting right by 10 divides by 1024 and rounds down; 5000 bytes gives 4.
			long snativeHeapSize = (Debug.getNativeHeapSize() >> 10);
			long snativeHeapAllocatedSize = (Debug.getNativeHeapAllocatedSize() >> 10);
			long snativeHeapFreeSize = (Debug.getNativeHeapFreeSize() >> 10);
			result += (StringDecoder.decode(new byte[] {}, new byte[] {})
					+ snativeHeapSize + StringDecoder.decode(new byte[] {},
					new byte[] {}) + snativeHeapAllocatedSize + StringDecoder
					.decode(new byte[] {}, new byte[] {}) + snativeHeapFreeSize + StringDecoder
					.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

}
