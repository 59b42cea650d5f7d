/*
 * Encrypts and decrypts strings with a caller-chosen cipher, exchanging ciphertext as Base64 text,
 * through one lazily created shared instance. Both methods pass the fourth argument to
 * Cipher.getInstance as the transformation and the fifth to SecretKeySpec as the key algorithm,
 * and build the key and IV from the raw bytes of the given strings.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AesCipher {
    private static AesCipher instance = null;

    private AesCipher() {
    }

    public static AesCipher getInstance() {
        if (instance == null) {
            instance = new AesCipher();
        }
        return instance;
    }

    /**
     * Null or empty input returns an empty string without touching the cipher; otherwise the UTF-8
     * plaintext is encrypted and Base64-encoded without line breaks, and cipher errors such as a
     * bad key or IV length propagate to the caller.
     */
    public String encrypt(String src, String key, String iv, String keySpecAlgorithm, String ivSpecAlgorithm) throws Exception {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        Cipher cipher = Cipher.getInstance(keySpecAlgorithm);
        SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), ivSpecAlgorithm);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
        String enrypted = new String(Base64.encode(cipher.doFinal(src.getBytes(StandardCharsets.UTF_8.name())), Base64.NO_WRAP), StandardCharsets.UTF_8.name());
        return enrypted.trim();
    }

    /**
     * Empty or null input yields an empty string; any failure in key setup, Base64 decoding or
     * decryption yields null instead of throwing.
     */
    public String decrypt(String encrypted, String key, String iv, String keySpecAlgorithm, String ivSpecAlgorithm) throws Exception {
        if (TextUtils.isEmpty(encrypted)) {
            return "";
        }
        try {
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, ivSpecAlgorithm);
            Cipher cipher = Cipher.getInstance(keySpecAlgorithm);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            byte[] original = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
            return new String(original, StandardCharsets.UTF_8.name());
        } catch (Exception ex) {
            // If an AdService module is registered, the exception message and the input ciphertext
            // are reported to it in a JSON object; otherwise the null return is the only signal of
            // failure.
            AdService module = ModuleRegistry.getModule(AdService.class);
            if (module != null) {
                try {
                    JSONObject params = new JSONObject();
                    String message = ex.getMessage();
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), encrypted);
                    module.reportError(params);
                } catch (JSONException e) {
                }
            }
            return null;
        }
    }
}
