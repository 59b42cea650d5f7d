/*
 * Holds two shared constants, an integer code and a string value.
 */
package unnamed;

public class ApiConstants {
    public static final int errorCode = 1008;
    public static final String stringValue = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
