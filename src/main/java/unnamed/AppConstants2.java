/*
 * Holds a compile-time debug flag and two strings decoded once at class initialization.
 */
package unnamed;

public final class AppConstants2 {

    //调试开关
    public static final boolean DEBUG_ENABLED = false;

    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});


}
