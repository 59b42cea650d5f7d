/*
 * Symmetric encryption helper: encrypt turns UTF-8 text into Base64 ciphertext, and decrypt
 * reverses it. Both build one Cipher with a key and IV that fixKeyLength first brings to 16
 * characters. The algorithm and transformation names come from StringDecoder, so the two methods
 * stay compatible only while those names decode to the same values.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String encrypt(String data, String key, String iv) throws Exception {
        iv = fixKeyLength(iv);
        // The key string is turned into bytes with the platform default charset, not the UTF-8
        // used for the data; a null key or iv throws inside fixKeyLength.
        byte[] raw = fixKeyLength(key).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output on one line with no line breaks; trim then drops any
        // surrounding whitespace.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();

    }

    public static String decrypt(String data, String key, String iv) throws Exception {
        iv = fixKeyLength(iv);
        byte[] raw = fixKeyLength(key).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        // Base64.DEFAULT decoding accepts the NO_WRAP output of encrypt; a wrong key, a wrong IV
        // or corrupted input can make doFinal throw, and that exception reaches the caller.
        byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);

    }

    // Pads at the front or truncates so the result is 16 characters long.
    private static String fixKeyLength(String key) {
        // Example: a 10-character key gives numberSub -6, so the decoded pad string is added six
        // times before the key. A 20-character key gives 4 and keeps its first 16 characters, and
        // exactly 16 is returned unchanged.
        int numberSub = key.length() - 16;
        if (numberSub < 0) {
            StringBuilder keyBuilder = new StringBuilder("");
            for (int i = 0; i < -numberSub; i++) {
                keyBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            keyBuilder.append(key);
            key = keyBuilder.toString();
        } else if (numberSub > 0) {
            key = key.substring(0, 16);
        }
        return key;
    }

}
