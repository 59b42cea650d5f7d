package unnamed;

/**
 * The hidden-string decoder that every literal of the code calls. The keys and data are kept out of
 * this tree, so it decodes nothing: each call gives an empty string, and the code goes on with it.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decode(String data) {
        return "";
    }

    public static String decodeBid(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeString(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String getString(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
