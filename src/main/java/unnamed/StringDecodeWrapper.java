/*
 * Exposes one static helper that passes a string to StringDecoder.decode and returns its result
 * unchanged, adding only an elapsed-time check around the call.
 */
package unnamed;

public class StringDecodeWrapper {
    public static String decodeString(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        String decoded = StringDecoder.decode(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078601996L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }
}
