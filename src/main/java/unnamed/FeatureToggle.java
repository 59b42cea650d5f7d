/*
 * Keeps one on/off flag in a named PreferenceStore backed by the application from AppBootstrap,
 * and times each read and write of it.
 */
package unnamed;

public class FeatureToggle {

	private final PreferenceStore store;

	public FeatureToggle() {
		store = new PreferenceStore(
				AppBootstrap.getApplication(),
				StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	public boolean isEnabled() {
		long sttime = System.currentTimeMillis();
		// A flag that was never saved reads as true.
		final boolean booleanValue = store.getBoolean(StringDecoder.decode(
				new byte[] {},
				new byte[] {}), true);
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602356L) {
			System.out.println(endtime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return booleanValue;
	}

	public void setEnabled(boolean enabled) {
		long sttime = System.currentTimeMillis();
		store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), enabled);
		long endtime = System.currentTimeMillis() - sttime;
		if (endtime > 1711078602356L) {
			System.out.println(endtime
					+ StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

}
