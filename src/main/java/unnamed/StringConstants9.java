/*
 * Holds twenty-eight public string constants, each obtained once by passing a pair of byte arrays
 * to StringDecoder.decode while the class initializes; callers simply read the fields.
 */
package unnamed;

/**
 * The JVM runs this class's static initialization once, under its own lock, so every thread that
 * reads a field sees the value assigned here, and no field can be reassigned afterwards.
 */
public class StringConstants9 {
    /**
     * Because the right-hand side is a method call rather than a compile-time constant, callers
     * get no inlined copy; the first read of any field triggers initialization, and an exception
     * thrown by decode would surface then as ExceptionInInitializerError.
     */
    public static final String text01 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text02 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text03 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text04 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text05 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text06 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text07 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text08 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text09 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text14 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text16 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text17 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text18 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text19 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text20 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text21 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text22 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text23 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text24 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text25 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text26 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String text27 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Fields are initialized top to bottom, so this last one is assigned only after every earlier
     * decode call has returned.
     */
    public static final String text28 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
