/*
 * Holds fixed app-wide values: a boolean flag set to false and two strings decoded by
 * StringDecoder.
 */
package unnamed;

final public class AppConstants3 {

    public static final boolean FLAG_ENABLED = false;

    public static final String DEFAULT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ALT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

}
