/*
 * Converts strings to and from compressed bytes in two formats: raw or zlib-wrapped deflate
 * (deflateToBytes and inflateToString) and a single-entry zip archive (zipToBytes and
 * unzipToString). All conversions between text and bytes use the shared charset field, so a string
 * only survives a round trip when both directions go through this class. Each method catches its
 * own I/O failures, prints the stack trace and returns null instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CompressionUtils {
    /**
     * Character set name, produced once by StringDecoder.decode when the class loads and used by
     * all four methods for encoding and decoding text.
     */
    public static final String charset = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 解压字节数组为字符串
     */
    public static String inflateToString(byte[] b, int on, boolean nowrap) {
        // Null input returns null. nowrap must match the flag used when deflating: true expects
        // raw deflate data without the zlib header and checksum.
        if (b == null) {
            return null;
        }
        String result = null;
        // 创建解压缩器
        Inflater decompresser = new Inflater(nowrap);
        decompresser.setInput(b);
        // 创建解压缓冲字节数组
        byte[] temp = new byte[2955];
        int n;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // 逐次解压到缓冲区, 直到解压完所有字节
            while ((n = decompresser.inflate(temp)) > 0) {
                out.write(temp, 0, n);
            }
            decompresser.end();
            // 将解压出的字节转为字符串
            result = out.toString(charset);
        } catch (Exception e) {
            // A malformed stream or an unsupported charset ends up here, and the method returns
            // null.
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 字符串压缩为zip字节数组
     */
    public static byte[] zipToBytes(String content) {
        // Both null and "" return null, so unzipToString receives null for empty text and returns
        // null.
        if(TextUtils.isEmpty(content)) {
            return null;
        }

        ZipOutputStream zo = null;
        ByteArrayOutputStream bais = null;

        try {
            bais = new ByteArrayOutputStream();
            zo = new ZipOutputStream(bais);
            // The archive holds exactly one entry, named by StringDecoder.decode; unzipToString
            // reads only the first entry, so the two methods agree.
            zo.putNextEntry(new ZipEntry(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            zo.write(content.getBytes(charset));
            zo.closeEntry();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if(zo != null) {
                try {
                    zo.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 关闭流后才能取到完整的zip数据
        return bais.toByteArray();
    }

    /**
     * 对字符串进行deflate压缩
     */
    public static byte[] deflateToBytes(String content, int on, boolean nowrap) {
        // As in zipToBytes, null and "" both return null rather than an empty compressed stream.
        if(TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            //计算原始长度（byte字节数组长度）
            int len = content.getBytes(charset).length;
            //估算压缩缓冲区长度
            int compressedLen = new Double(len + Math.ceil(len * 0.25f) + 10).intValue();
            byte[] buff = new byte[compressedLen];

            // 进行压缩
            Deflater compresser = new Deflater(on, nowrap);
            // 设置读取的字节数组
            compresser.setInput(content.getBytes(charset));
            // finish() before deflate tells the Deflater that the whole input is present, so the
            // single deflate call below emits the end of the stream.
            compresser.finish();
            // 进行压缩
            int realLen = compresser.deflate(buff);
            // 结束压缩
            compresser.end();
            // 合成压缩后的数据
            return Arrays.copyOf(buff, realLen);
        } catch (IOException e) {
            // Reached when getBytes rejects charset, because UnsupportedEncodingException is an
            // IOException; the method then returns null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * zip字节数组解压为字符串
     */
    public static String unzipToString(byte[] origin) {

        if(origin == null) {
            return null;
        }

        String ret = null;

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        ZipInputStream zi = null;

        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(origin);

            zi = new ZipInputStream(in);

            // Positions the stream at the first entry; any later entries are never read.
            zi.getNextEntry();


            byte[] buff = new byte[1024];
            int num;
            // read returns -1 at the end of the current entry, not at the end of the archive.
            while((num = zi.read(buff)) != -1) {
                out.write(buff, 0, num);
            }
            ret = out.toString(charset);

        } catch (IOException e) {
            // On a corrupt archive or an unsupported charset, ret stays null.
            e.printStackTrace();
        } finally {
            // Closing zi also closes in. Closing the byte-array streams releases nothing, so only
            // this close has an effect.
            if(zi != null) {
                try {
                    zi.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if(out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }
}
