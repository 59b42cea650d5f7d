/*
 * Declares four shared key constants and a store that saves, counts, checks, removes and clears
 * string keys, with an enabled switch, a readiness check and the last key.
 */
package unnamed;

import java.util.Set;

public interface SettingsStore {
  String KEY_PRIMARY = StringDecoder.decode(new byte[]{},
      new byte[]{});
  String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
  String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
  String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
      new byte[]{});

  void saveKeys(Set<String> keys);

  int countKeys(Set<String> keys);

  void setEnabled(boolean enabled);

  boolean hasKey(String key);

  boolean isReady();

  String getLastKey();

  void clearAll();

  void removeKey(String key);
}
