// Stand-in for the app's private encoder library com.android.encode.encode24 (not published anywhere).
// AESUtils.encrypt: real AES (ECB, PKCS5 padding) of the UTF-8 text, Base64 without line breaks. The key
// is a hidden string of the app (StringDecoder, empty here), stretched to 128 bits with SHA-256.
package com.android.encode.encode24;

import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public class AESUtils {
    private AESUtils() {
    }

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] secret = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            byte[] key = Arrays.copyOf(MessageDigest.getInstance(KeyProperties.DIGEST_SHA256).digest(secret), 16);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, KeyProperties.KEY_ALGORITHM_AES));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
