/*
 * Holds two constants decoded at class load; portOffset adds 100,000 to a decoded integer.
 */
package unnamed;

public interface AppConfig3 {

    /**
     * Shared constants
     */
    interface Defaults {

        String stringValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        int portOffset = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100_000;


    }
}
