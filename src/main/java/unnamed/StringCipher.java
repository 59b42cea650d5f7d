/*
 * Encrypts and decrypts strings through the Convert library's aEn1 and aDe1, returning an empty
 * string for null or empty input without calling the library.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.convert.Convert;

public class StringCipher {
    /**
     * TextUtils.isEmpty treats null and "" alike, so both give ""; any exception from Convert.aEn1
     * propagates to the caller through the throws clause.
     */
    public static String encrypt(String toEncrypt) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(toEncrypt)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result = Convert.aEn1(toEncrypt);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mirrors encrypt: null or empty ciphertext yields "" instead of an error, and exceptions from
     * Convert.aDe1 are not caught here.
     */
    public static String decrypt(String toDecrypt) throws Exception {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(toDecrypt)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602489L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String result = Convert.aDe1(toDecrypt);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
