package unnamed;

import android.security.keystore.KeyProperties;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over bytes with the SDK's data key (a hidden string, stretched to 128 bits with SHA-256).
 * The mode is {@link Cipher#ENCRYPT_MODE} or {@link Cipher#DECRYPT_MODE}.
 */
public final class ByteCipher {
    private ByteCipher() {
    }

    public static byte[] process(byte[] data, int mode) {
        try {
            byte[] secret = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance(KeyProperties.DIGEST_SHA256).digest(secret), 16);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            cipher.init(mode, new SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] decrypt(byte[] data) {
        return process(data, Cipher.DECRYPT_MODE);
    }
}
