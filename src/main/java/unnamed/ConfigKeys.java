/*
 * Exposes one string constant, entryKey, which StringDecoder builds when the class loads.
 */
package unnamed;

public interface ConfigKeys {
   public interface Keys {
      String entryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
