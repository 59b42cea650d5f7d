package com.yao.guang.convert;

import android.security.keystore.KeyProperties;
import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import unnamed.ByteCipher;
import unnamed.HashUtils;
import unnamed.StringDecoder;

/**
 * The SDK's data crypto for requests and stored fields: AES bodies in Base64 (ByteCipher), HMAC-SHA256
 * signatures and SHA-256 hashes in hex. The keys are the SDK's hidden strings.
 */
public final class Convert {
    private Convert() {
    }

    public static String aEn1(String text) {
        return Base64.encodeToString(ByteCipher.process(text.getBytes(StandardCharsets.UTF_8), Cipher.ENCRYPT_MODE), Base64.NO_WRAP);
    }

    public static String aDe1(String text) {
        return new String(ByteCipher.decrypt(Base64.decode(text, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    public static String encrypt(String text) {
        return aEn1(text);
    }

    public static String decrypt(String text) {
        return aDe1(text);
    }

    /** The decrypted answer, or null when the data is not in that form. */
    public static String decryptData(String text) {
        try {
            return aDe1(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String convert(String payload) {
        return aEn1(payload);
    }

    public static String convert(JSONObject payload) {
        return convert(payload.toString());
    }

    /** The encrypted payload followed by its signature. */
    public static String convertSigned(JSONObject payload) {
        String encrypted = convert(payload);
        return encrypted + signRequestBody(encrypted);
    }

    /** The payload gzip-compressed, then encrypted. */
    public static String convertWrapped(JSONObject payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(payload.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.encodeToString(ByteCipher.process(out.toByteArray(), Cipher.ENCRYPT_MODE), Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String sign(JSONObject params) {
        return signRequestBody(params.toString());
    }

    public static String signRequestBody(String body) {
        try {
            byte[] secret = StringDecoder.decode(new byte[]{}, new byte[]{}).getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256);
            // An empty hidden key still signs: HMAC takes any key, but SecretKeySpec refuses an empty one.
            mac.init(new SecretKeySpec(secret.length == 0 ? new byte[1] : secret, KeyProperties.KEY_ALGORITHM_HMAC_SHA256));
            return HashUtils.bytesToHex(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String hash(String text) {
        try {
            return HashUtils.bytesToHex(MessageDigest.getInstance(KeyProperties.DIGEST_SHA256).digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
