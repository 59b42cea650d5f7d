/*
 * Creates, reads, writes and deletes files by path, signalling failure with null, false or partial
 * text instead of throwing. Writers call createFile first, so parent folders and the file exist
 * before a stream opens. Each stream is released through closeQuietly in a finally block.
 * deleteDirectory empties a folder and deleteFile empties then removes a path; the two call each
 * other for nested folders. Text readers join lines without their line breaks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils2 {

    /**
     * 删除目录下的文件以及子目录
     *
     * @param dir 目录的文件路径
     * @return 存在子目录时返回true，否则返回false
     */
    public static boolean deleteDirectory(String dir) {
        // Stays false unless a subdirectory is met, so a folder holding only files yields false
        // even after they are removed. The folder itself is never deleted here.
        boolean flag = false;
        File dirFile = new File(dir);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        for (String fileName : dirFile.list()) {
            File file;
            if (dir.endsWith(File.separator)) {
                file = new File(dir + fileName);
            } else {
                file = new File(dir + File.separator + fileName);
            }
            // 如果是文件，删除
            if (file.isFile()) {
                file.delete();
            }
            // 如果是目录，递归删除
            if (file.isDirectory()) {
                // 递归删除目录中的子目录下
                deleteDirectory(dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                // The recursive call empties the nested folder, then deleteFile empties it again
                // and removes it, since a folder with entries cannot be deleted. This child path
                // uses a decoded segment instead of the separator check above.
                deleteFile(dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName);
                flag = true;
            }
        }
        return flag;
    }


    public static File createFile(String filePath) {
        try {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            File file_ = new File(filePath);
            File parent = file_.getParentFile();
            // A bare file name has no parent, so the resulting exception is caught and null
            // returned. An existing file is returned as is, without truncation.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!file_.exists()) {
                file_.createNewFile();
            }
            return file_;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String readTextFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader reader = null;
        BufferedReader in = null;
        try {
            // Uses the platform default charset. A read error returns the text gathered so far,
            // not null.
            reader = new InputStreamReader(new FileInputStream(file));
            in = new BufferedReader(reader);
            String line = null;
            while ((line = in.readLine()) != null) {
                sb.append(line);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(reader);
            closeQuietly(in);
        }

        return sb.toString();
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String decompressToString(byte[] data) {
        byte[] header = {data[0], data[1]};
        // Joins the first two bytes big-endian, so the gzip magic bytes 0x1f and 0x8b give 0x1f00
        // | 0x8b = 0x1f8b. Masking the second byte stops its sign from spreading. Input needs at
        // least two bytes, because this runs before the try.
        int head = ((header[0] << 8) | (header[1] & 0xff));
        boolean gzip = (head == 0x1f8b);
        InputStream is = null;
        StringBuilder sb = new StringBuilder();
        try {
            is = new ByteArrayInputStream(data);
            // Input without the gzip header is read as plain text in the same decoded charset.
            if (gzip) {
                is = new GZIPInputStream(is);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                sb.append(line);
            }
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
        }

        return sb.toString();
    }


    public static String readAssetText(Context context, String name) {
        if (null == context || TextUtils.isEmpty(name)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        BufferedReader bfReader = null;
        try {
            // A missing asset throws from open and is caught, so the result is an empty string
            // rather than null.
            isr = new InputStreamReader(context.getResources().getAssets().open(name));
            bfReader = new BufferedReader(isr);
            String line = null;
            while ((line = bfReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
            closeQuietly(bfReader);
        }

        return sb.toString();
    }


    public static boolean writeBytes(final byte[] bytes, final String filePath, final boolean append) {
        if (bytes == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        boolean bSuccess = false;

        FileOutputStream fos = null;
        try {
            // If createFile returns null, the stream constructor throws, and that is caught and
            // reported as false.
            File file_ = createFile(filePath);
            fos = new FileOutputStream(file_, append);

            fos.write(bytes);
            fos.flush();
            bSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }

        return bSuccess;
    }

    public static boolean saveBitmap(Bitmap bmp, final String fileName, Bitmap.CompressFormat compressFormat) {
        if (bmp == null || bmp.isRecycled() || TextUtils.isEmpty(fileName) || compressFormat == null) {
            return false;
        }

        boolean bSuccess = false;
        FileOutputStream fileOutputStream = null;
        try {
            createFile(fileName);
            fileOutputStream = new FileOutputStream(fileName);
            // The result is what compress reports, so false means the bitmap was not written, even
            // though the file may already exist.
            bSuccess = bmp.compress(compressFormat, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fileOutputStream);
        }

        return bSuccess;
    }

    public static boolean writeText(final String filePath, final String text, final boolean append) {
        // Empty text is refused, so this cannot create an empty file or truncate one to zero
        // length.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(text)) {
            return false;
        }

        boolean bSuccess = false;
        FileWriter fw = null;
        try {
            createFile(filePath);
            fw = new FileWriter(filePath, append);
            fw.write(text);
            bSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fw);
        }

        return bSuccess;
    }


    /**
     * For a plain file, deleteDirectory returns false at once and delete removes the file. For a
     * folder, its contents go first so that delete can succeed.
     */
    public static void deleteFile(String filePath) {
        try {
            deleteDirectory(filePath);
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
