/*
 * Holds eight string constants, each produced by StringDecoder.decode once, when the interface is
 * first initialized, and not on every read. Because they are not compile-time constants,
 * referencing any one of them triggers that initialization.
 */
package unnamed;

public interface ConfigKeys3 {
    public static final String configKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String configKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
