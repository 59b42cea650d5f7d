/*
 * Groups string keys, paths and texts, plus four log levels, as constants in nested interfaces.
 * Each string comes from StringDecoder.decode when its interface is first initialized, while the
 * log levels are plain int literals.
 */
package unnamed;

public interface Constants2 {

    /**
     * Interface fields are implicitly public static final; because these values come from a method
     * call they are not compile-time constants, so callers read them at run time instead of
     * inlining them.
     */
    public interface Paths {
        static final String
                FIRST_PATH =
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                SECOND_PATH =
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                THIRD_PATH =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                );
    }

    /**
     * A higher number means a more severe level, from VERBOSE 1 up to ERROR 4; as compile-time
     * constants these are inlined into callers, which must be recompiled if a value changes.
     */
    public interface LogLevel {
        static final int INFO = 3, DEBUG = 2,
                VERBOSE = 1,
                ERROR = 4;
    }

    /**
     * Decoded once when the interface is initialized; an exception from StringDecoder here would
     * surface as an ExceptionInInitializerError on first use of any key.
     */
    public interface Keys
    {
        static final String FIRST_KEY =
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                SECOND_KEY =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                THIRD_KEY =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                );
    }

    /**
     * Fifteen texts, initialized in declaration order on first access to any one of them.
     */
    public interface Strings {

        static final String FIRST_TEXT =
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                SECOND_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                THIRD_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                FOURTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                FIFTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                SIXTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                SEVENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                EIGHTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                NINTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                TENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                ELEVENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                TWELFTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                THIRTEENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                FOURTEENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                ),
                FIFTEENTH_TEXT =
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}
                );

    }
}
