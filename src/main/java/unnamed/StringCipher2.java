/*
 * Converts strings to and from Base64 text around the byte cipher in ByteCipher. Encrypting turns
 * the string into bytes using a charset whose name is decoded at runtime, passes them through
 * ByteCipher.process with flag 1, then Base64-encodes the result. Decrypting reverses the steps
 * through ByteCipher.decrypt. Both string methods return null on an unsupported charset, and main
 * decrypts one fixed value and prints it.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class StringCipher2 {

    public static byte[] encryptBytes(byte[] bytes) {
        long l = System.currentTimeMillis();
        // The meaning of flag 1 is defined inside ByteCipher.process.
        byte[] result = ByteCipher.process(bytes, 1);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602434L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String decryptFromBase64(String input) {
        long l = System.currentTimeMillis();
        try {
            // Malformed Base64 throws IllegalArgumentException, which is not caught here and
            // reaches the caller, unlike a charset error.
            byte[] b64decoded = Base64.decode(input, Base64.DEFAULT);
            byte[] decryptedBytes = decryptBytes(b64decoded);
            // An unknown charset name throws UnsupportedEncodingException, and the method then
            // returns null.
            String decoded = new String(decryptedBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602434L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602434L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static void main(String[] args) {
        long l = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decryptedString = decryptFromBase64(value);
        System.out.println(decryptedString);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602434L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String encryptToBase64(String input) {
        long l = System.currentTimeMillis();
        try {
            // A null input throws NullPointerException, which this method does not catch.
            byte[] inputBytes = input.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] encryptedBytes = encryptBytes(inputBytes);

            // Base64.DEFAULT wraps the output with line breaks and a trailing newline, and the
            // DEFAULT decoder in decryptFromBase64 accepts them, so the two methods round-trip.
            String base64Encoded = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602434L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return base64Encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602434L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static byte[] decryptBytes(byte[] bytes) {
        long l = System.currentTimeMillis();
        // ByteCipher.decrypt is the counterpart used for decryption, while encryptBytes goes
        // through process with flag 1.
        byte[] result = ByteCipher.decrypt(bytes);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602434L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
