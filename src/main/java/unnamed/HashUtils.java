/*
 * Produces hexadecimal digest strings from text and from file contents, using a MessageDigest
 * whose algorithm name comes from StringDecoder.decode. The two string methods encode the input
 * with the platform default charset, digest it, and build the text byte by byte through byteToHex
 * and the hexDigits table. The file method instead maps the file read-only and renders the digest
 * through BigInteger. The three digest methods catch their own exceptions and print the stack
 * trace rather than throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils {
    /**
     * byteToHex indexes this table with values from 0 to 15, so each entry supplies the text for
     * one nibble.
     */
    private static final String[] hexDigits = {};

    /**
     * Appends byteToHex's text for each byte in array order; an empty array yields an empty
     * string.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++)
            buffer.append(HashUtils.byteToHex(bytes[i]));
        return buffer.toString();
    }

    // Returns the middle 16 hex chars of the digest, or the input if hashing fails
    public static String md5Short(String value){
        String str = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            byte[] bytes = digest.digest(value.getBytes());
            str = bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a 32-character result is trimmed: substring(8,24) keeps 16 characters. Any other
        // length, or a failed digest, returns value unchanged.
        if(str != null && str.length() == 32){
            return str.substring(8,24);
        }
        return value;
    }


    public static String md5Hex(String value) {
        String str = null;
        try {
            // If getInstance or digest throws, str still holds this copy, so the input text is
            // returned; a null value makes this line throw first and null is returned.
            str = new String(value);
            MessageDigest digest = MessageDigest.getInstance(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            byte[] bytes = digest.digest(str.getBytes());
            str = bytesToHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    public static String fileMd5(File file) {
        String resultStr = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            // Maps the whole file from offset 0 to file.length(); a missing file throws here and
            // the method returns null.
            MappedByteBuffer byteBuffer = inputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            messageDigest.update(byteBuffer);
            // Signum 1 reads the digest as positive, and toString(16) drops leading zeros, so a
            // digest starting with byte 0x0a gives 31 characters, not 32.
            BigInteger bigInteger = new BigInteger(1, messageDigest.digest());
            resultStr = bigInteger.toString(16);
            return resultStr;
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (inputStream != null){
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultStr;
    }


    private static String byteToHex(byte byteValue) {
        // Bytes are signed, so -1 becomes 255 here, giving high 15 and low 15.
        int unsignedValue = byteValue;
        if (unsignedValue < 0)
            unsignedValue += 256;
        int high = unsignedValue / 16;
        int low = unsignedValue % 16;
        return hexDigits[high] + hexDigits[low];
    }
}
