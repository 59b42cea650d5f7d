/*
 * Holds shared constants: a debug switch fixed off, three decoded strings, and the SDK version
 * code.
 */
package unnamed;

public final class AdConstants3 {
    public static final boolean DEBUG = false;

    public static final String STRING_CONST_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_CONST_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_CONST_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int SDK_VERSION_CODE = 30002;
}
