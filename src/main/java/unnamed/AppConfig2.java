/*
 * Holds constants: three labels decoded when the class initializes, the request code 0x7531 (30001
 * in decimal) and a DEBUG flag that is always false.
 */
package unnamed;

public final class AppConfig2 {

    public static final String LABEL_PRIMARY = StringDecoder.decode( new byte[]{},  new byte[]{});

    public static final String LABEL_SECONDARY = StringDecoder.decode( new byte[]{},  new byte[]{});

    public static final String LABEL_TERTIARY = StringDecoder.decode( new byte[]{},  new byte[]{});

    public static final int REQUEST_CODE = 0x7531;

    public static final boolean DEBUG = false;
}
