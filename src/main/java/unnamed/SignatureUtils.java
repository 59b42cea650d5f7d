/*
 * Adds a key id and an HMAC signature to a JSON request body. attachSignature takes the encrypted
 * key id from a lazily filled static cache. It computes the signature over a string built from
 * selected fields of the same body. It writes both fields only when both are non-empty, and
 * otherwise leaves the body unchanged. The key id and the secret key both come from the AdService
 * module in ModuleRegistry; only the key id is cached, and the secret key is read again on every
 * call.
 */
package unnamed;

import android.text.TextUtils;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class SignatureUtils {
    /**
     * Holds the encrypted key id; it stays null while the key id is empty or encryption fails, so
     * loading is tried again on each call.
     */
    private static volatile String cachedEncryptedKeyId;
    private static final String keyIdField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signatureField = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String macAlgorithm = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String charsetName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static String getEncryptedKeyId() {
        long currentTimeMillis = System.currentTimeMillis();
        if (cachedEncryptedKeyId == null) {
            // The null check is not repeated under the lock, so threads that pass it together each
            // load and encrypt the key id in turn, and the last write wins.
            synchronized (SignatureUtils.class) {
                String keyId = loadKeyId();
                try {
                    cachedEncryptedKeyId = !TextUtils.isEmpty(keyId) ? StringCipher.encrypt(keyId) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String encryptedKeyId = cachedEncryptedKeyId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encryptedKeyId;
    }

    public static void attachSignature(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        String encryptedKeyId = getEncryptedKeyId();
        String signature = buildSignature(params);
        // Both values must be non-empty, so a missing secret key or key id leaves params without
        // either field.
        if (!TextUtils.isEmpty(encryptedKeyId) && !TextUtils.isEmpty(signature)) {
            try {
                params.put(keyIdField, encryptedKeyId);
                params.put(signatureField, signature);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static String loadSecretKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String secretKey = ModuleRegistry.getModule(AdService.class).getSecretKey();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return secretKey;
    }

    private static String hmacHex(String key, String content) throws Exception {
        long currentTimeMillis = System.currentTimeMillis();
        // The key and the content are encoded with the same charset, and the same algorithm name
        // serves for both the key spec and the Mac.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(charsetName), macAlgorithm);
        Mac mac = Mac.getInstance(macAlgorithm);
        mac.init(secretKeySpec);
        byte[] macBytes = mac.doFinal(content.getBytes(charsetName));
        StringBuilder sb = new StringBuilder();
        for (byte b : macBytes) {
            // OR-ing with 256 puts every value between 0x100 and 0x1FF, which is always three hex
            // digits, so substring(1, 3) yields a zero-padded pair: byte 0x0A gives "10a" and then
            // "0a", and byte -1 gives "1ff" and then "ff".
            sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
        }
        // The result has two characters per MAC byte, for example 64 characters for a 32-byte MAC.
        String hex = sb.toString().toUpperCase();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hex;
    }

    private static String buildSignature(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        String secretKey = loadSecretKey();
        // With no secret key there is no signature, and attachSignature then skips both fields.
        if (TextUtils.isEmpty(secretKey)) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1711078602464L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        String signContent = buildSignContent(params);
        String signature = null;
        // A failing MAC computation is printed and yields null, which has the same effect as a
        // missing key.
        try {
            signature = hmacHex(secretKey, signContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1711078602464L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return signature;
    }

    private static String buildSignContent(JSONObject params) {
        long currentTimeMillis = System.currentTimeMillis();
        // optString gives "" for a missing field; only then, and only if the second key is
        // present, is that key's value read and decrypted.
        String optString = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(optString) && params.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            optString = params.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                optString = StringCipher.decrypt(optString);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Joins fixed decoded separators with a string field, the resolved value and a long field.
        // A missing string gives "" and a missing or non-numeric long gives 0, so a signature is
        // still computed.
        String content = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + optString + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return content;
    }

    private static String loadKeyId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is read only when getEncryptedKeyId finds its cache empty.
        String keyId = ModuleRegistry.getModule(AdService.class).getKeyId();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1711078602464L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return keyId;
    }
}
