/*
 * Holds build-wide constants: a fixed debug flag, an integer SDK version code, and three strings
 * that StringDecoder produces when the class initializes.
 */
package unnamed;

public final class AdConfig2 {

    public static final boolean debugMode = false;

    public static final int sdkVersionCode = 30042;
    public static final String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secretKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
