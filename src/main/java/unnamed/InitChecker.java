/*
 * Decides what load reports to its listener, using a static Boolean shared by all instances. When
 * a stored key exists, the value is read once from the alternate preferences, defaulting to false.
 * Otherwise the caller polls for up to about a second, waiting for the value to be set elsewhere.
 * load reports true when the cached value is true, and otherwise passes on config.autoShow.
 */
package unnamed;

public class InitChecker implements Listener3 {
	public static Boolean cachedResult;

	public void checkAndInit() {
		if (!AppSettings.getInstance().hasStoredKey()) {
			// Wait up to 20 x 50 ms for the result to be set elsewhere
			int i = 0;
			// The loop stops early once cachedResult becomes non-null. An interrupt is only
			// printed and the counter still advances, so there are at most 20 passes.
			while (cachedResult == null && i < 20) {
				try {
					try {
						StringDecoder.decode(new byte[]{}, new byte[]{});
						String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
						Thread.sleep(50L);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} catch (Throwable th) {
					throw th;
				}
				i++;
			}
		} else {
			// Only the first call reads preferences; later calls reuse the cached value, even when
			// it is false.
			if (cachedResult == null) {
				cachedResult = SharedPrefs.getAltPreferences(AppUtils4.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
			}
			StringDecoder.decode(new byte[]{}, new byte[]{});
			String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedResult;
		}
	}

	@Override
	public void load(AdConfig6 config, StateListener stateListener) {
		checkAndInit();
		// A value still null after the wait counts as not true, so autoShow decides the result.
		if (cachedResult != null && cachedResult.booleanValue()) {
			String message = StringDecoder.decode(new byte[]{}, new byte[]{});
			String message2 = StringDecoder.decode(new byte[]{}, new byte[]{});
			stateListener.onState(true);
			return;
		}
		String message3 = StringDecoder.decode(new byte[]{}, new byte[]{});
		StringBuilder logMessage = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{}))
				.append(config.autoShow);
		stateListener.onState(config.autoShow);
	}
}
