/*
 * Holds reporting constants: six int status codes and eighteen string keys. The int codes are
 * compile-time constants, so callers inline their values; reading them does not load this class,
 * and changing one requires recompiling its users. The string keys are not compile-time constants.
 * They are decoded by StringDecoder once, when the class is initialised, which the first read of
 * any string key triggers; all eighteen decode calls then run together.
 */
package unnamed;

public class ReportKeys2 {

    /**
     * Because these are inlined literals, a caller compiled against an older value keeps using it
     * until it is rebuilt.
     */
    public static final int STATUS_CODE_503 = 503;
    public static final int STATUS_CODE_506 = 506;
    public static final int STATUS_CODE_507 = 507;
    public static final int STATUS_CODE_515 = 515;

    /**
     * Decoding happens in the static initialiser; an exception thrown by decode surfaces as
     * ExceptionInInitializerError on first use, and later accesses fail with NoClassDefFoundError.
     */
    public static final String STRING_KEY_1 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_3 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_4 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String STRING_KEY_5 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_6 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_7 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_8 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String STRING_KEY_9 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_10 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_11 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_12 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String STRING_KEY_13 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_14 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_15 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_16 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_17 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String STRING_KEY_18 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Like the codes above, these are inlined, including the negative -500.
     */
    public static final int STATUS_CODE_701 = 701;
    public static final int STATUS_CODE_NEG_500 = -500;
}
