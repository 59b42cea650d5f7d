/*
 * Logging helpers gated by DebugConfig.isDebug(), read once at class load. Warn, debug and info go
 * to LogWriter, and error goes to android.util.Log under LOG_TAG.
 */
package unnamed;

import android.util.Log;

public class AdLog {

	public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final boolean DEBUG = DebugConfig.isDebug();

	public static void logWarn(String message) {
		if (DEBUG) {
			LogWriter.warn(message);
		}
	}

	public static void logDebug(String message) {
		if (DEBUG) {
			LogWriter.debug(message);
		}
	}

	public static void logError(String message) {
		if (DEBUG) {
			Log.e(LOG_TAG, message);
		}
	}

	public static void logInfo(String message) {
		if (DEBUG) {
			LogWriter.info(message);
		}
	}

}
