/*
 * Holds two string keys produced by StringDecoder at class load, and a debug flag fixed off.
 */
package unnamed;

public final class Constants3 {
    public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final boolean DEBUG_ENABLED = false;
}
