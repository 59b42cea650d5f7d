/*
 * Converts bytes to hex text and computes message digests of strings and file contents. The digest
 * algorithm's name is decoded at run time. The string path hex-encodes each digest byte to two
 * characters with bytesToHex. The file path uses BigInteger, which drops leading zeros, so the two
 * methods can give hex of different lengths for the same digest bytes.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class HashUtils2 {

    /**
     * Looked up by nibble value, so it must cover indexes 0 to 15.
     */
    private static final String[] hexDigits = new String[]{};

    // 单个字节转换为两位16进制字串
    private static String byteToHex(byte bByte) {
        long timeStaticSignInit = System.currentTimeMillis();

        int iRet = bByte;

        if (iRet < 0) {
            // Maps the signed byte range to 0..255; for example byte -1 becomes 255, which splits
            // into nibbles 15 and 15.
            iRet += 256;
        }

        // High nibble by division and low nibble by remainder; 26 (0x1A) gives 1 and 10.
        int iD1 = iRet / 16;
        int iD2 = iRet % 16;

        String sRet = hexDigits[iD1] + hexDigits[iD2];

        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602483L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sRet;
    }

    // 转换字节数组为16进制字串
    public static String bytesToHex(byte[] bByte) {
        long timeStaticSignInit = System.currentTimeMillis();
        // One two-character pair per byte, so the result is twice the input length; an empty array
        // gives an empty string.
        StringBuffer sBuffer = new StringBuffer();

        for (int i = 0; i < bByte.length; i++) {
            sBuffer.append(byteToHex(bByte[i]));
        }

        String ss = sBuffer.toString();
        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602483L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ss;
    }

    /**
     * Digest of the string's bytes as a hex string; null on failure.
     **/
    public static String digestHex(String src) {
        long timeStaticSignInit = System.currentTimeMillis();
        String resultString = null;

        try {
            resultString = new String(src);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getBytes uses the platform default charset, so the digest of non-ASCII text depends
            // on that setting.
            resultString = bytesToHex(md.digest(resultString.getBytes()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602483L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultString;
    }

    /**
     * Digest of the file's content as a hex string; null on failure.
     **/
    public static String fileDigestHex(File file) {
        long timeStaticSignInit = System.currentTimeMillis();
        String hashOut = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            FileChannel fileChannel = fis.getChannel();
            // Maps the whole file read-only and in one piece. Files over Integer.MAX_VALUE bytes
            // make map throw, and that is caught below, leaving null.
            MappedByteBuffer bb = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            MessageDigest mdTemp = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mdTemp.update(bb);
            byte[] digest = mdTemp.digest();

            // Signum 1 makes the value non-negative. toString(16) then gives no leading zeros, so
            // a digest that starts with 0x0A yields a string starting with "a" rather than "0a".
            BigInteger bigInt = new BigInteger(1, digest);
            hashOut = bigInt.toString(16);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    // Closing the stream also closes the channel taken from it.
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        long timeStaticSignUpdate = System.currentTimeMillis() - timeStaticSignInit;
        if (timeStaticSignUpdate > 1711078602483L) {
            System.out.println(timeStaticSignUpdate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hashOut;
    }
}
