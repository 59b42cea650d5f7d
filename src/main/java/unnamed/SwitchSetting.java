/*
 * Reads and writes one boolean switch in the fourth SharedPrefs store under a decoded key, using a
 * single instance held in a nested class.
 */
package unnamed;

public class SwitchSetting implements SwitchListener {

  public static class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, so JVM class initialisation yields exactly one
     * instance without locking.
     */
    private static final SwitchSetting instance = new SwitchSetting();

    private InstanceHolder() {}

    public static SwitchSetting getInstance() {
      return instance;
    }
  }

  public static SwitchSetting getInstance() {
    return InstanceHolder.getInstance();
  }

  @Override
  public boolean isEnabled() {
      SharedPrefs preferences = SharedPrefs.getFourthPreferences(AppUtils4.getApplication());
    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Reads false when the key was never written.
    return preferences.getBoolean(key, false);
  }

  @Override
  public boolean setEnabled(boolean isEnabled) {
      SharedPrefs preferences = SharedPrefs.getFourthPreferences(AppUtils4.getApplication());
    String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    preferences.putBoolean(key, isEnabled);
    // Returns the outcome of commit2, so callers can tell whether the write was persisted.
    return preferences.commit2();
  }
}
