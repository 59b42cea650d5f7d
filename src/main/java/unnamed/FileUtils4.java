package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 文件操作工具类
 */
public class FileUtils4 {
  /**
   * Placed on both sides of a fixed folder name, between the external storage root and the
   * caller's relative path, in writeExternalFile and readExternalFileText, so both methods resolve
   * the same file for the same name.
   */
  public static final String pathSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
  public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Read only by isDifferentFromStored; it is private and never reassigned in this class, so that
   * comparison uses the same value for the life of the class.
   */
  private static String storedValue = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * 写入外部文件的入口方法
   */
  private static boolean writeExternalFile(final Context context, final String path, final String text,
        final boolean append, final String extra) {
    // Builds an absolute path under the external storage root, creates missing parent folders,
    // then writes through a FileWriter that either appends or truncates. Returns true only when
    // the write call finishes without an IOException; every failure path falls through to the
    // final return false.
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    FileWriter writer = null;
    // The folder between the two separators is fixed, so a caller's path such as "logs/a.txt"
    // always ends up as root, separator, that folder, separator, "logs/a.txt";
    // readExternalFileText builds the identical path for reading.
    String targetPath = Environment.getExternalStorageDirectory().getPath()
          + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + path;
    try {
      File file = new File(targetPath);
      final File parentFile = file.getParentFile();
      if (parentFile != null && !parentFile.exists()) {
        // The mkdirs result is not checked; if the folders cannot be made, the FileWriter
        // constructor below throws an IOException and the method returns false.
        parentFile.mkdirs();
      }
      writer = new FileWriter(file, append);
      // In append mode the extra suffix follows the text, for example text "x" with extra ";"
      // writes "x;"; in overwrite mode extra is ignored entirely. The same string is logged, so
      // the log matches the bytes handed to the writer.
      final String content = append ? text + extra : text;
      writer.write(content);
      LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
            + targetPath
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + content);
      // Returning from inside the try still runs the finally block, so the writer is closed and
      // the timing check made before true reaches the caller.
      return true;
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (writer != null) {
        try {
          // Closing flushes the writer's buffer; an IOException here is only printed and does not
          // change a result already chosen inside the try block.
          writer.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // 写入失败时返回 false
    return false;
  }

/**
   * 获取路径的父目录路径
   */
  public static String getParentPath(String filePath) {
    // Splits on the last '/' only, not on File.separator. Example: "/sdcard/a/b.txt" gives
    // "/sdcard/a"; "/x" gives "" because the slash sits at index 0; "b.txt" with no slash also
    // gives "". A null path throws NullPointerException at the lastIndexOf call.
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    int pos = filePath.lastIndexOf('/');
    if (pos != -1) {
      String parentPath = filePath.substring(0, pos);
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return parentPath;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  /**
   * 将输入流读取为字符串
   */
  public static String readStream(InputStream is, String encoding) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    InputStreamReader reader = null;
    String result = null;
    try {
      StringWriter writer = new StringWriter();
      // The charset is looked up by name here; an unknown name throws
      // UnsupportedEncodingException, which the catch turns into a null result.
      reader = new InputStreamReader(is, encoding);
      // copyCharacters drains the reader to end of stream, so the entire text is held in memory in
      // the StringWriter before being returned.
      copyCharacters(reader, writer);
      result = writer.toString();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (reader != null) {
        try {
          // Closing the reader also closes the caller's InputStream, so the stream cannot be
          // reused afterwards; readTextFile closes its stream again, and a second close of a
          // FileInputStream does nothing.
          reader.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Stays null when any exception occurred, so callers must treat null as failure rather than as
    // empty text.
    return result;
  }

  /**
   * 创建文件（可选择重新创建）
   */
  public static boolean createFile(String path, boolean isReCreate) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    File file = new File(path);
    // An existing file with isReCreate false is reported and left untouched, returning false; with
    // isReCreate true it is deleted and creation continues below. The delete result is unchecked,
    // so if deletion fails, createNewFile later returns false.
    if (file.exists()) {
      if (!isReCreate) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
              + path + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      } else {
        file.delete();
      }
    }
    // A path ending in the separator names a folder, not a file, and is rejected. Because this
    // test comes after the existence check, an existing path with a trailing separator and
    // isReCreate true is deleted before being rejected here.
    if (path.endsWith(File.separator)) {
      System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
            + path + StringDecoder.decode(new byte[]{}, new byte[]{}));
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // The path must contain a folder part: for a bare name getParentFile returns null and this
    // line throws NullPointerException. mkdirs returns false rather than throwing, which is why
    // its result is tested.
    if (!file.getParentFile().exists()) {
      System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!file.getParentFile().mkdirs()) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    }
    try {
      // createNewFile creates the file atomically and returns false if something already exists at
      // the path at this moment, which is treated as failure.
      if (file.createNewFile()) {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
              + path + StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
              + path + StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
      }
    } catch (IOException e) {
      e.printStackTrace();
      System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})
            + path + StringDecoder.decode(new byte[]{}, new byte[]{}));
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Reached only after a new empty file was created, with its parent folders made when needed.
    return true;
  }

  /**
   * 删除文件，若为目录则先删除其下一层的文件
   */
  public static boolean deletePath(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // A null or empty path returns false without touching the file system; a path that does not
    // exist also returns false.
    if (path == null || "".equals(path)) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    File file = new File(path);
    if (!file.exists()) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // For a folder, each direct child is passed to deleteFile, which only calls File.delete: files
    // and empty subfolders go, but a subfolder with contents remains, and then the folder's own
    // delete below returns false. deleteDirectory removes a whole tree.
    if (file.isDirectory()) {
      for (File child : file.listFiles()) {
        deleteFile(child.getAbsolutePath());
      }
    }
    // Only the result of deleting the path itself is returned; whether each child was removed is
    // not reported.
    boolean result = file.delete();
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 将前两个字节按大端序合成整数
   */
  public static int bytesToUnsignedShort(byte[] bytes) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Reads only indices 0 and 1, so the array needs at least two elements. The low byte is masked
    // but the high byte keeps its sign: {0x1f, 0x8b} gives 7936 | 139 = 8075, while {(byte)0x80,
    // 0} gives -32768, so the result is non-negative only when the first byte is below 0x80.
    int point = (bytes[0] << 8) | (bytes[1] & 0xFF);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return point;
  }

  /**
   * 从 MediaStore 读取文本文件内容。
   */
  private static String readTextFromMediaStore(Context context, String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // findOrInsertMediaUri inserts a row when no entry with this name exists, so asking for a new
    // name creates a MediaStore entry and then reads from it.
    Uri uri = findOrInsertMediaUri(context, fileName);
    if (uri == null) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return "";
    }
    // The extra provider query in queryStringColumn runs only when logging is enabled; with
    // logging off, only the stream open below touches the provider.
    if (LogUtils.isEnabled()) {
      LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
            + queryStringColumn(context, uri)
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + uri.toString());
    }
    InputStream is = null;
    StringBuilder text = new StringBuilder();
    try {
      is = context.getContentResolver().openInputStream(uri);
      // No charset is given, so the platform default is used, which on Android is UTF-8.
      BufferedReader reader = new BufferedReader(new InputStreamReader(is));
      String line;
      while ((line = reader.readLine()) != null) {
        // Each line gets "\n" appended, so "\r\n" endings become "\n" and a last line without a
        // terminator still gains one; "a\r\nb" reads back as "a\nb\n".
        text.append(line).append("\n");
      }
      return text.toString();
    } catch (IOException e) {
      e.printStackTrace();
      // An IOException, including FileNotFoundException from openInputStream, yields "", the same
      // value as a missing Uri, so callers cannot tell a failed read from an empty file.
      return "";
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 写入文本文件
   */
  public static void writeText(String path, String text, boolean append) {
    // Creates missing parent folders and the file, then writes text with a FileWriter; append
    // false truncates first, append true adds at the end. Errors are only printed and nothing is
    // returned, so appendText and writeTextInBackground cannot detect a failed write.
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
  	try {
  	  File file = new File(path);
  	  File parent = file.getParentFile();
  	  // A bare file name has no parent and is resolved against the process working folder; the
  	  // mkdirs result is not checked, and a failure surfaces as an IOException from the calls
  	  // below.
  	  if (parent!= null ) {
  	    parent.mkdirs();
  	  }
  	  if (!file.exists()) {
  	    file.createNewFile();
  	  }
  	  // FileWriter encodes with the platform default charset, UTF-8 on Android.
  	  FileWriter fw = new FileWriter(path, append);
  	  fw.write(text);
  	  fw.close();
  	} catch (IOException e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 格式化文件大小
   */
  public static String formatFileSize(long size) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    String result;
    // Thresholds are binary: 1073741824 is 1024^3, 1048576 is 1024^2. Example: 1536 bytes lands in
    // the 1024 branch with value 1.5; 5368709120 bytes lands in the first branch with 5.0.
    if (size >= 1073741824) {
      result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), (float) size / 1073741824);
    } else if (size >= 1048576) {
      final float floatValue = (float) size / 1048576;
      // Within the MB and KB ranges a second pattern is used once the scaled value passes 100:
      // 153600 bytes (150.0 KB) takes the first pattern, 51200 bytes (50.0 KB) the second.
      result = String.format(floatValue > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{})
            : StringDecoder.decode(new byte[]{}, new byte[]{}), floatValue);
    } else if (size >= 1024) {
      final float floatValue = (float) size / 1024;
      result = String.format(floatValue > 100 ? StringDecoder.decode(new byte[]{}, new byte[]{})
            : StringDecoder.decode(new byte[]{}, new byte[]{}), floatValue);
    } else {
      // Values below 1024, including negative sizes, pass the raw long unscaled, so the pattern
      // for this branch receives an integer argument rather than a float.
      result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), size);
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 准备文件
   */
  public static File prepareFile(String path, boolean isReCreate) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    File file = new File(path);
    // With isReCreate false the slate is cleared: an existing file is deleted, or, if it is
    // absent, a sibling whose name is the path plus a fixed suffix is deleted. With isReCreate
    // true an existing file is kept as it is.
    if (!isReCreate) {
      if (file.exists()) {
        file.delete();
      } else {
        File f = new File(path + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (f.exists()) {
          f.delete();
        }
      }
    }
    // A missing file is then created empty along with its parent folders. The File is returned
    // whether or not creation worked, so a caller's later open is where a failure shows;
    // saveBitmap and writeBytesToFile pass false so their targets start empty.
    if (!file.exists()) {
      try {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
          parent.mkdirs();
        }
        file.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return file;
  }

  /**
   * Gzip 压缩
   */
  public static byte[] gzipCompress(byte[] data) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    byte[] zip = null;
    ByteArrayOutputStream out = null;
    GZIPOutputStream gos = null;
    try {
      out = new ByteArrayOutputStream();
      gos = new GZIPOutputStream(out);
      // The gzip trailer is written only when gos is closed, which is why toByteArray is read
      // after the finally block rather than inside the try.
      gos.write(data);
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (gos != null) {
        try {
          gos.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      if (out != null) {
        try {
          // Closing a ByteArrayOutputStream has no effect, so its bytes remain readable below.
          out.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // If write throws, the error is only printed and the bytes produced by the header and the
    // close call are still returned, so a non-null result alone does not prove the data was
    // compressed.
    if (out != null) {
      zip = out.toByteArray();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return zip;
  }

  /**
   * 读取文件内容并返回为字符串
   */
  public static String readFileAsString(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    FileInputStream inputStream = null;
    String result = "";
    try {
      inputStream = new FileInputStream(path);
      // readTextWithBom closes its reader and with it this stream, so the close in finally is a
      // second, harmless close. A missing file leaves result as "", the same as an empty file.
      result = readTextWithBom(inputStream);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 列出目录下的所有文件路径
   */
  public static ArrayList<String> listFilePaths(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    ArrayList<String> filePathList = new ArrayList<>();
    try {
      File root = new File(path);
      // Returns null when the path is missing or not a folder, but an empty list when the folder
      // has no regular files, so callers must check both.
      if (!root.exists() || !root.isDirectory()) {
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
      }
      // Only direct children that are regular files are collected; subfolders are neither listed
      // nor entered, and the order is whatever listFiles gives. If listFiles yields null, the
      // resulting NullPointerException is caught and the empty list is returned.
      File[] files = root.listFiles();
      for (int index = 0; index < files.length; index++) {
        if (files[index].isFile()) {
          filePathList.add(files[index].getAbsolutePath());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return filePathList;
  }

  /**
   * 去除文件名后缀
   */
  public static String removeExtension(String str) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    if (str != null && str.length() > 0) {
      final int index = str.lastIndexOf('.');
      // A lastIndexOf result is always below the length, so any dot triggers the cut: "a.tar.gz"
      // becomes "a.tar", ".hidden" becomes "", "v1.2/readme" becomes "v1". Null, empty and
      // dot-free strings come back unchanged.
      if (index > -1 && index < str.length()) {
        final String result = str.substring(0, index);
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return str;
  }
  
  /**
   * 从 InputStream 读取文本，根据开头的 BOM 选择编码读取。
   */
  public static String readTextWithBom(InputStream in) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    String result = "";
    BufferedReader read = null;
    try {
      // 用 BufferedInputStream 包装，支持 mark/reset
      BufferedInputStream bis = new BufferedInputStream(in);
      // The read limit of 4 covers the 3 bytes read next, so reset returns to the stream start and
      // no bytes are lost to the decoder.
      bis.mark(4); // 标记当前位置，用于回退
      byte[] buffer = new byte[3]; // 读取前3字节检测BOM
      // A stream shorter than 3 bytes fills fewer slots, and the rest keep their initial 0, so a
      // 1-byte stream never matches a byte-order mark and uses the last branch.
      bis.read(buffer);
      bis.reset(); // 回退到标记位置
      // Tests run in order: EF BB BF first, then the pairs FF FE, FE FF and FF FF, each choosing
      // its own charset name; anything else takes the final branch. Because of the reset, the mark
      // bytes themselves are also handed to the chosen decoder.
      if (buffer[0] == (byte) 0xef && buffer[1] == (byte) 0xbb && buffer[2] == (byte) 0xbf) {
        // An unsupported charset name makes InputStreamReader throw UnsupportedEncodingException,
        // an IOException caught below, so the method returns "".
        read = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
      } else if (buffer[0] == (byte) 0xFF && buffer[1] == (byte) 0xFE) {
        read = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
      } else if (buffer[0] == (byte) 0xFE && buffer[1] == (byte) 0xFF) {
        read = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
      } else if (buffer[0] == (byte) 0xFF && buffer[1] == (byte) 0xFF) {
        read = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
      } else {
        read = new BufferedReader(new InputStreamReader(bis, StringDecoder.decode(new byte[]{}, new byte[]{})));
      }
      String readLine;
      while ((readLine = read.readLine()) != null) {
        // Every line, the last included, ends with '\n' in the result, so "a\r\nb" reads as
        // "a\nb\n".
        result += readLine + '\n';
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (read != null) {
        try {
          // Closing the reader also closes the caller's stream, which readFileAsString then closes
          // again.
          read.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return result;
  }

  /**
   * 根据文件名从 MediaStore 中查找或插入文件记录。
   */
  private static Uri findOrInsertMediaUri(Context context, String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    ContentResolver resolver = context.getContentResolver();
    Uri collection;
    // The MediaStore volume name is chosen by API level, with Q as the dividing version; the same
    // split is used for the item Uri and the inserted location below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      collection = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
    } else {
      collection = MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    Cursor cursor = null;
    try {
      // The file name is the only selection argument. When several rows match, only the first is
      // used and its id is turned into an item Uri.
      cursor = resolver.query(collection, new String[]{}, StringDecoder.decode(new byte[]{}, new byte[]{}),
            new String[]{fileName}, null);
      if (cursor != null && cursor.moveToFirst()) {
        long id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        } else {
          return MediaStore.Files.getContentUri(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        }
      } else {
        // With no match, a new row is inserted holding the name, a second fixed column value and a
        // relative location under the Documents folder plus a fixed subfolder; insert returns the
        // new content Uri or null.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          values.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Environment.DIRECTORY_DOCUMENTS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolver.insert(collection, values);
      }
    } catch (Exception e) {
      // Any exception, including a SecurityException from the provider, yields null, which both
      // MediaStore callers treat as failure; finally still closes the cursor on every path.
      e.printStackTrace();
      return null;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 保存 Bitmap 到指定路径
   */
  public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    boolean result = false;
    // Null or recycled bitmaps are refused before any file is touched.
    if (bitmap == null || bitmap.isRecycled()) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    try {
      // prepareFile with false deletes any existing file and creates an empty one, so the old
      // image is gone before compressing starts and is not restored if compress fails.
      prepareFile(path, false);
      OutputStream out = new FileOutputStream(path);
      // Quality 100 is the highest setting; Android ignores it for lossless PNG. compress returns
      // false on failure, and that value becomes the result.
      result = bitmap.compress(format, 100, out);
      out.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 递归删除目录下所有的文件和子目录
   */
  public static boolean deleteDirectory(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    String target_path = path;
    // The appended separator does not change which File is made, because java.io.File drops
    // trailing separators.
    if (!path.endsWith(File.separator)) {
      target_path = path + File.separator;
    }
    File dir = new File(target_path);
    if (!dir.exists() || !dir.isDirectory()) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // Depth-first: files go through deleteFile and subfolders through recursion, and the first
    // failure stops the loop, leaving the remaining entries and this folder in place and returning
    // false. An empty folder skips the loop with isDeleted still true.
    boolean isDeleted = true;
    File[] files = dir.listFiles();
    for (int index = 0; index < files.length; index++) {
      if (files[index].isFile()) {
        isDeleted = deleteFile(files[index].getAbsolutePath());
        if (!isDeleted) {
          break;
        }
      } else {
        isDeleted = deleteDirectory(files[index].getAbsolutePath());
        if (!isDeleted) {
          break;
        }
      }
    }
    if (!isDeleted) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    // The folder itself is deleted only after all its contents were, and that single result is
    // returned.
    final boolean result = dir.delete();
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 复制单个文件到目标文件
   */
  public static boolean copyFile(File src, File toFile) {
    final long timerStart = System.currentTimeMillis();
    boolean result = false;
    try {
      // A missing source throws FileNotFoundException, an IOException, giving false. The inner
      // finally closes the input even if writeStreamToFile throws; if that close fails, result
      // stays false even when the bytes were copied.
      InputStream in = new FileInputStream(src);
      boolean copied;
      try {
        copied = writeStreamToFile(in, toFile);
      } finally {
        in.close();
      }
      result = copied;
    } catch (IOException e) { 
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > 1711078602477L) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 根据传入的文件名返回对应的后缀
   */
  public static String getFileExtension(String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Returns the text after the last dot, possibly empty: "a.txt" gives "txt", "a." gives "", "a"
    // gives "". Dots in folder names count too, so "v1.2/readme" gives "2/readme". Null throws;
    // extractExtension treats the dotless cases differently.
    int pos = fileName.lastIndexOf('.');
    if (pos != -1) {
      String extension = fileName.substring(pos + 1, fileName.length());
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return extension;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }
  
  /**
   * 创建指定路径的目录
   */
  public static void createDirectory(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    File file = new File(path);
    if (!file.exists()) {
      try {
        // mkdirs reports failure by returning false, not by throwing, and that value is dropped,
        // so callers cannot tell whether the folder exists; the catch only sees runtime exceptions
        // such as SecurityException.
        file.mkdirs();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 获取文件私有目录路径
   */
  private static String getPrivateFilePath(Context context, String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    StringDecoder.decode(new byte[]{}, new byte[]{});
    // Context.getDir returns the app-private folder with a fixed name, creating it when needed, so
    // the mkdirs below only matters if the folder vanished in between.
    String filePath = context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
          .getAbsolutePath();
    File f = new File(filePath);
    try {
      if (!f.exists()) {
        f.mkdirs();
      }
      // An existing file with this name is deleted and recreated empty, so copyAssetFile always
      // writes into an empty file; a missing file is not created here, and FileOutputStream
      // creates it later.
      f = new File(filePath + File.separator + fileName);
      if (f.exists()) {
        f.delete();
        f.createNewFile();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    // The path is returned even when an IOException occurred above, so a non-null result does not
    // prove the file exists.
    final String result = f.getAbsolutePath();
    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 根据传入的文件路径返回文件的名称
   */
  public static String getFileName(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Splits on '/' only: "/a/b.txt" gives "b.txt", "dir/" gives "", and a name with no slash
    // gives "" rather than the name itself. A null path throws NullPointerException.
    int pos = path.lastIndexOf('/');
    if (pos != -1) {
      String fileName = path.substring(pos + 1);
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return fileName;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }
  
  /**
   * 获取存储空间信息
   */
  public static StorageStats getStorageStats() {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Returns null unless the external storage state equals a fixed expected value, the same test
    // matchesExternalStorageState makes.
    if (!Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    final File path = Environment.getExternalStorageDirectory();
    try {
      StatFs stats = new StatFs(path.getPath());
      // The block values are stored in long variables before multiplying, so large volumes do not
      // overflow int: 4096-byte blocks times 30,000,000 blocks is 122,880,000,000 bytes, far
      // beyond the int range.
      long blockSize = stats.getBlockSize();
      long totalBlocks = stats.getBlockCount();
      long availableBlocks = stats.getAvailableBlocks();
      stats.getFreeBlocks();
      StorageStats Stats = new StorageStats();
      Stats.totalBytes = totalBlocks * blockSize;
      Stats.availableBytes = availableBlocks * blockSize;
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return Stats;
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * 覆盖写入外部文件（兼容接口）
   */
  public static boolean overwriteExternalText(Context context, String fileName, String content) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Passes append false, so the file is replaced with content and the "" extra argument is never
    // used by writeExternalFile.
    final boolean result = writeExternalFileTimed(context, fileName, content, false, "");
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 计算文件或目录大小
   */
  public static long calculateSize(File file, FilenameFilter filter) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    long length = 0;
    // A null or missing path counts as 0 bytes.
    if (file == null || !file.exists()) { 
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return 0; 
    }
    // A regular file counts as its own length. For a folder, children that pass the filter are
    // summed through getFileSize, which calls back here with a null filter, so the filter applies
    // only to the top folder's direct children; rejecting names ending in ".tmp" skips "a.tmp"
    // there but still counts "sub/b.tmp". Folder entries themselves add nothing.
    if (!file.isDirectory()) {
      length = file.length();
    } else {  
      File[] subFiles = file.listFiles(filter); 
      if (subFiles != null) { 
        for (File subFile : subFiles) { 
          length += getFileSize(subFile); 
        } 
      }
      subFiles = null; 
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return length; 
  }
  
  /**
   * 将 byte 数组写入指定的文件路径。
   */
  public static boolean writeBytesToFile(byte[] bytes, String filePath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    boolean isSucess = false;
    FileOutputStream fos = null;
    try {
      // prepareFile with false removes any existing file first, so the bytes are written into a
      // fresh empty file rather than over old content.
      File file = prepareFile(filePath, false);
      fos = new FileOutputStream(file);
      fos.write(bytes);
      fos.flush();
      fos.close();
      // isSucess turns true only after write, flush and close all succeed; a null array throws
      // NullPointerException in write, caught by the last catch, giving false.
      isSucess = true;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return isSucess;
  }
  
  /**
   * 检查 Assets 中是否存在指定文件
   */
  public static boolean assetExists(Context context, String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    InputStream is = null;
    boolean isExists = false;
    try {
      AssetManager assetMgr = context.getAssets();
      // isExists is set just after the open step, so an exception from open, such as
      // FileNotFoundException for a missing asset, is what leaves it false; the opened stream is
      // only closed, never read.
      if (assetMgr != null) {
        is = assetMgr.open(path);
      }
      isExists = true;
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    // The log line is written on every call, whether or not the asset was found.
    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + path);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return isExists;
  }
  
  /**
   * 读取文本文件内容
   */
  public static String readTextFile(String filePath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Null is returned for a null or empty path, for a missing file, and when readStream itself
    // fails, so null alone does not say which case occurred.
    if (filePath == null || "".equals(filePath)) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    File file = new File(filePath);
    if (!file.exists()) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    InputStream in = null;
    String forRead = null;
    try {
    	in = new FileInputStream(file);
    	// readStream decodes with a fixed charset name and closes this stream through its reader;
    	// the close in finally is a second, harmless close.
    	forRead = readStream(in, StringDecoder.decode(new byte[]{}, new byte[]{})); 
    } catch (Exception e) {
    	e.printStackTrace();
    } finally {
    	if (in != null) {
    	  try {
    	    in.close();
    	  } catch (IOException e) {
    	    e.printStackTrace();
    	  }
    	}
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return forRead;
  }
  
  /**
   * 复制字符（内部使用）
   */
  private static int copyCharacters(Reader reader, Writer writer) throws IOException {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Copies in 4096-character chunks. The count is an int, so totals above Integer.MAX_VALUE
    // characters wrap negative; readStream ignores the count.
    int BUFFER_SIZE = 1024 * 4;
    char[] buffer = new char[BUFFER_SIZE];
    int count = 0;
    int read;
    while (-1 != (read = reader.read(buffer))) {
      writer.write(buffer, 0, read);
      count += read;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }
  
  /**
   * 流拷贝传输文件
   */
  public static void copyFileByPath(String srcPath, String destPath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    File src = null;
    File dest = null;
    FileInputStream fis = null;
    FileOutputStream fos = null;
    src = new File(srcPath);
    // A missing source returns silently with nothing created at the target.
    if (!src.exists()) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    dest = new File(destPath);
    if (!dest.exists()) {
      // The target path must have a folder part, since getParentFile returns null for a bare name;
      // the mkdirs result is ignored, and a failure surfaces from createNewFile below.
      dest.getParentFile().mkdirs();
      try {
        dest.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
    }
    try {
      fis = new FileInputStream(src);
      fos = new FileOutputStream(dest);
      int len = -1;
      byte[] buffer = new byte[4096];
      // FileInputStream.read with a non-empty buffer returns at least one byte or -1 at end, so
      // stopping at values not above 0 still copies every byte.
      while ((len = fis.read(buffer)) > 0) {
        fos.write(buffer, 0, len);
      }
    } catch (Exception e) {    
    } finally {
      if (fis != null) {
        try {
          fis.close();
        } catch (Exception e) {    
        }
      }
      if (fos != null) {
        try {
          fos.flush();
          fos.close();
        } catch (Exception e) {    
        }
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 提取文件名的后缀部分
   */
  public static String extractExtension(String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    if (fileName != null && fileName.length() > 0) {
      int lowercase = fileName.lastIndexOf('.');
      // Requires a dot that is not the last character: "a.txt" gives "txt", while "a." and "a" are
      // returned whole, and null is returned as null; getFileExtension returns "" in those cases
      // instead.
      if (lowercase > -1 && lowercase < (fileName.length() - 1)) {
        String extension = fileName.substring(lowercase + 1);
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extension;
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return fileName;
  }

  /**
   * 拷贝 assets 中的文件到应用 files 目录，返回对应的路径
   */
  public static String copyAssetToInternal(Context context, String filename) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    InputStream inputStream = null;
    OutputStream outputStream = null;
    try {
      inputStream = context.getAssets().open(filename);
      // openFileOutput writes into getFilesDir and truncates any existing file; a name containing
      // a path separator makes it throw IllegalArgumentException, which is not an IOException and
      // so reaches the caller.
      outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
      byte[] buf = new byte[1024];
      int len;
      while ((len = inputStream.read(buf)) != -1) {
        outputStream.write(buf, 0, len);
        outputStream.flush();
      }
      // The stream is closed here on success and again in finally; closing a FileOutputStream
      // twice does nothing.
      outputStream.close();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        inputStream = null;
        outputStream = null;
      }
    }
    // The path is built and returned even when copying failed, so it may name a missing or partial
    // file.
    File fileNew = new File(context.getFilesDir(), filename);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return fileNew.getPath();
  }
  
  /**
   * 从 ContentResolver 中查询首行的指定字符串列。
   */
  private static String queryStringColumn(Context context, Uri uri) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    String displayName = null;
    Cursor cursor = null;
    try {
      // Unlike the other MediaStore helpers, this one has no catch: a missing column makes
      // getColumnIndex return -1 and getString throw, and that exception reaches the caller, while
      // finally still closes the cursor. Null is returned when there is no first row.
      String[] projection = new String[]{};
      cursor = context.getContentResolver().query(uri, projection, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
      }
    } finally {
      if (cursor != null) {
        cursor.close();
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return displayName;
  }
  
  /**
   * 处理 MediaStore 文件写入逻辑的核心方法
   */
  private static boolean writeMediaFile(Context context, String fileName, String content, boolean append, String extra) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Uses the same lookup-or-insert as the read path, so writing to a new name first creates its
    // MediaStore entry.
    Uri uri = findOrInsertMediaUri(context, fileName);
    if (uri == null) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return false;
    }
    if (LogUtils.isEnabled()) {
      LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{})
            + queryStringColumn(context, uri)
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + uri.toString());
    }
    FileChannel channel = null;
    OutputStream outStream = null;
    try {
      final String data;
      // Overwrite and append each open the Uri in their own fixed mode; in append mode extra
      // follows content, for example "x" with extra ";" writes "x;".
      if (!append) {
        data = content;
        outStream = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        data = content + extra;
        outStream = context.getContentResolver().openOutputStream(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      if (outStream != null) {
        // The cast requires the provider to hand back a file-backed FileOutputStream; any other
        // stream type throws ClassCastException, which the IOException catch does not cover.
        channel = ((FileOutputStream) outStream).getChannel();
        if (!append) {
          // Truncating in overwrite mode drops old bytes, so replacing 10 bytes of old text with 4
          // new ones leaves 4 bytes, not the new 4 followed by 6 old ones.
          channel.truncate(0);
        }
        // getBytes uses the platform default charset, UTF-8 on Android.
        ByteBuffer byteBuffer = ByteBuffer.wrap(data.getBytes());
        channel.write(byteBuffer);
        return true;
      }
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (outStream != null) {
        try {
          // Closing the FileOutputStream also closes its channel, so the channel close that
          // follows acts on an already-closed channel, which is allowed.
          outStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return false;
  }

  /**
   * 追加写入文本内容到指定的文件路径
   */
  public static void appendText(String path, String data) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Same folder creation and print-only error handling as writeText, with append fixed to true.
    writeText(path, data, true);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 读取外部文件内容
   */
  public static String readExternalFile(Context context, String fileName) { 
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Delegates to readExternalFileText and adds one more timing layer around it.
    final String result = readExternalFileText(context, fileName);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 格式化时间戳为可读日期和时间字符串
   */
  public static String formatDateTime(Context context, long timeInMillis) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Both formats follow the device locale and its 12- or 24-hour setting; the date comes first,
    // then a single space, then the time, in the default time zone.
    DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
    DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
    Date date = new Date(timeInMillis);
    String result = dateFormat.format(date) + " " + timeFormat.format(date);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 获取外部或内部存储空间的文件目录
   */
  public static File getExternalOrInternalDir(Context context, String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // getExternalFilesDir returns null when shared storage is unavailable; the fallback is the
    // root of internal files and ignores path, so the subfolder name is lost in that case.
    File file = context.getExternalFilesDir(path);
    if (file == null) {
      file = context.getFilesDir();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return file;
  }
  
  /**
   * 删除指定路径的文件
   */
  public static boolean deleteFile(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    boolean result = false;
    // A null path or one that is blank after trimming returns false, but the untrimmed path is
    // used to build the File. A folder is removed only if empty, and a path that did not exist
    // gives false.
    if (path != null && !"".equals(path.trim())) {
      File file = new File(path);
      if (file.exists()) {
        result = file.delete();
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 判断外部存储状态是否与预设值一致
   */
  public static boolean matchesExternalStorageState() {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The constant is the receiver of equals, so a null storage state gives false rather than a
    // NullPointerException.
    boolean result = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 删除指定目录下的标记文件
   */
  public static void deleteMarkerFile(String deviceDirPath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The marker name is fixed and the same as in createMarkerFile, so the two methods add and
    // remove one shared marker; the folder itself stays.
    File markFile = new File(deviceDirPath,
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (markFile.exists()) {
      try {
        markFile.delete();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 将字符串写入文件
   */
  public static void writeStringToFile(String path, String content) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    try {
      // No parent folders are created and nothing is appended: an existing file is truncated, a
      // missing folder makes the constructor throw, and the text is encoded with the platform
      // default charset.
      FileOutputStream fos = new FileOutputStream(path);
      fos.write(content.getBytes());             //调用写方法
      fos.close();
    } catch (Exception e) {
    e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 判断传入值是否与保存的值不一致
   */
  public static boolean isDifferentFromStored(String value) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // value is the receiver of equals, so a null argument throws NullPointerException.
    boolean result = !value.equals(storedValue);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 从 assets 中拷贝文件到本地存储路径
   */
  public static String copyAssetFile(Context context, String filename) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    InputStream inputStream = null;
    FileOutputStream outputStream = null;
    String result = null;
    try {
      inputStream = context.getAssets().open(filename);
      // The target path is resolved only after the asset opens, so a missing asset leaves result
      // null and no private file is touched.
      result = getPrivateFilePath(context, filename);
      outputStream = new FileOutputStream(new File(result));
      byte[] buf = new byte[1024];
      int len = 0;
      while ((len = inputStream.read(buf)) != -1) {
        outputStream.write(buf, 0, len);
        outputStream.flush();
      }
      outputStream.close();
    } catch (IOException e) {
      try {
        // Streams closed here are closed again in finally, where repeated closes do nothing. Once
        // getPrivateFilePath has run, result stays non-null even if the copy failed, so the
        // returned path may name an empty or partial file.
        e.printStackTrace();
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e1) {
        e1.printStackTrace();
      }
    } finally {
      try {
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        inputStream = null;
        outputStream = null;
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 获取外部存储根路径。
   */
  public static String getExternalStoragePath() {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The same storage root that writeExternalFile and readExternalFileText build their paths on.
    String path = Environment.getExternalStorageDirectory().getPath();
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return path;
  }
  
  /**
   * 读取文件内容并返回 byte 数组
   */
  public static byte[] readFileBytes(String filePath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    byte[] bytes = null;
    try {
      File file = new File(filePath);
      // A missing file throws here, before the array is allocated, so bytes stays null.
      FileInputStream fis = new FileInputStream(file);
      DataInputStream dis = new DataInputStream(fis);
      BufferedInputStream bis = new BufferedInputStream(dis);
      // The array length comes from file.length() cast to int, so a file longer than
      // Integer.MAX_VALUE bytes gives a wrapped length.
      bytes = new byte[(int) file.length()];
      bis.read(bytes);
      // Closing the FileInputStream releases the file handle; the wrappers around it hold no other
      // resources.
      fis.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return bytes;
  }

  /**
   * 在后台线程中追加写入文本到指定路径的文件
   */
  public static void writeTextInBackground(final String path, final String text) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The write is queued on the shared BackgroundExecutor and this method returns before it runs,
    // so the outer timing covers only the enqueue. path and text are final so the anonymous
    // Runnable can capture them.
    BackgroundExecutor.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        final long timerStart = System.currentTimeMillis();
        final long timerTargetRef = 1711078602476L;
        // Appends through writeText, so folders are created as needed and errors are only printed
        // on the background thread.
        FileUtils4.writeText(path, text, true);
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取指定路径文件或目录的总大小（递归）
   */
  public static long getFileSize(File path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // A null filter counts every child; with calculateSize this walks the whole tree, using two
    // stack frames per folder level.
    long result = calculateSize(path, null);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 读取 raw 资源的文本（最多前 128 字节）
   */
  public static String readRawResourceText(Context context, int id) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // A null context returns null without touching resources.
    if (context == null) {
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
    String result = null;
    InputStream inputStream = null;
    try {
      // An unknown resource id throws Resources.NotFoundException; the Throwable catch turns that
      // into a null result.
      inputStream = context.getResources().openRawResource(id);
      if (inputStream != null) {
        int count = 0;
        byte[] buffer = new byte[128];
        // One read of at most 128 bytes; longer resources are cut there, and a multi-byte
        // character split at the cut decodes as a replacement character. The text uses the default
        // charset and is trimmed, so surrounding spaces and newlines are removed.
        if ((count = inputStream.read(buffer)) > 0) {
          result = new String(buffer, 0, count).trim();
        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
        inputStream = null;
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 判断文件是否存在。
   */
  public static boolean fileExists(String path) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    boolean result = false;
    try {
      // A null path makes the File constructor throw NullPointerException, which is caught, giving
      // false.
      result = (new File(path)).exists();
    } catch (Exception localException) {
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 去除文件名中的扩展名部分。
   */
  public static String stripExtension(String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Unlike removeExtension, a name with no dot returns "" instead of itself; "a.b.c" gives
    // "a.b". A null name throws.
    int lowercase = fileName.lastIndexOf('.');
    if (lowercase != -1) {
      String name = fileName.substring(0, lowercase);
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return name;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return "";
  }

  /**
   * 在指定目录下创建标记文件
   */
  public static void createMarkerFile(String deviceDirPath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Folders are created first, then an empty marker; an existing marker is left alone, so
    // repeated calls change nothing. If mkdirs failed, createNewFile throws and the error is only
    // printed.
    File dir = new File(deviceDirPath);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File markFile = new File(deviceDirPath,
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (!markFile.exists()) {
      try {
        markFile.createNewFile();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 追加写入文本内容到外部文件
   */
  public static boolean appendExternalText(Context context, String fileName, String content, String extra) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Passes append true, so extra is written after content; content "x" with extra ";" adds "x;"
    // to the end of the file.
    final boolean result = writeExternalFileTimed(context, fileName, content, true, extra);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 将数据（若带 GZip 头则先解压）读取为字符串
   */
  public static String gunzipToString(byte[] bytes) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The array must hold at least two bytes; a shorter one throws ArrayIndexOutOfBoundsException
    // here, outside the try, so it reaches the caller.
    byte[] bVar = {bytes[0], bytes[1]};
    // 0x1f8b 为 GZip 头
    boolean isGzipStream = bytesToUnsignedShort(bVar) == 8075;
    InputStream is = null;
    StringBuilder output = new StringBuilder();
    try {
      is = new ByteArrayInputStream(bytes);
      // Only the two magic bytes are checked; data that starts with them but is not valid gzip
      // throws inside the try and yields the text read so far, usually "".
      if (isGzipStream) {
        is = new GZIPInputStream(is);
      }
      String encode = StringDecoder.decode(new byte[]{}, new byte[]{});
      // Decodes with a fixed charset name through a 1000-character buffer.
      BufferedReader br = new BufferedReader(new InputStreamReader(is, encode), 1000);
      String line;
      while ((line = br.readLine()) != null) {
        // Lines are joined with no separator, so "a\nb" becomes "ab", unlike readTextWithBom,
        // which keeps '\n'.
        output.append(line);
      }
      // Closing the outer stream also closes the GZIPInputStream's underlying array stream.
      is.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    String result = output.toString();
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 读取外部文件内容
   */
  public static String readExternalFileText(Context context, String fileName) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    FileInputStream inputStream = null;
    try {
      // Built exactly as in writeExternalFile, so a name written there is read back from the same
      // file here.
      String targetPath = Environment.getExternalStorageDirectory().getPath()
            + pathSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}) + pathSeparator + fileName;
      File file = new File(targetPath);
      File parentFile = file.getParentFile();
      if (parentFile != null && !parentFile.exists()) {
        // The read path also creates missing folders, so reading a name that was never written
        // still leaves its folder tree in place before returning "".
        parentFile.mkdirs();
      }
      if (file.canRead()) {
        inputStream = new FileInputStream(file);
        // The whole file is read into an array sized by its length and decoded as UTF-8.
        byte[] buffer = new byte[(int) file.length()];
        inputStream.read(buffer);
        String result = new String(buffer, StandardCharsets.UTF_8);
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
              StringDecoder.decode(new byte[]{}, new byte[]{})
              + targetPath
              + StringDecoder.decode(new byte[]{}, new byte[]{})
              + result);
        return result;
      }
      // An unreadable or missing file returns "", the same value as an IOException, so callers
      // cannot tell an empty file from a failed read.
      return "";
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      final long timerStop = System.currentTimeMillis();
      final long timerDelta = timerStop - timerStart;
      if (timerDelta > timerTargetRef) {
        System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    return "";
  }
  
  /**
   * 获取 APK 文件的图标
   */
  public static Drawable getApkIcon(Context context, String apkPath) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    PackageManager pm = context.getPackageManager();
    // getPackageArchiveInfo parses the archive file; it returns null for a file it cannot parse,
    // and the method then returns null.
    PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES );
    if (info != null) {
      ApplicationInfo appInfo = info.applicationInfo;
      // Pointing sourceDir and publicSourceDir at the archive lets loadIcon take the icon from
      // that file rather than from an installed package.
      appInfo.sourceDir = apkPath;
      appInfo.publicSourceDir = apkPath;  
      try {  
        Drawable result = appInfo.loadIcon(pm);
        final long timerStop = System.currentTimeMillis();
        final long timerDelta = timerStop - timerStart;
        if (timerDelta > timerTargetRef) {
          System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
      } catch(OutOfMemoryError err) {
        err.printStackTrace();
      }   
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }
  
  /**
   * 将输入流的内容写入到文件中。
   */
  public static boolean writeStreamToFile(InputStream in, File toFile) {
    final long timerStart = System.currentTimeMillis();
    boolean result = false;
    try {
      // Any existing target is deleted first, so the copy always goes into a newly created file.
      if (toFile.exists()) {
        toFile.delete();
      }
      FileOutputStream out = new FileOutputStream(toFile);
      try {
        byte[] buffer = new byte[4096];
        int bytesRead;
        // Copies in 4096-byte chunks until read returns -1; the input stream is not closed here,
        // since copyFile and other callers own it.
        while ((bytesRead = in.read(buffer)) >= 0) {
          out.write(buffer, 0, bytesRead);
        }
      } finally {
        // flush and sync push the bytes to storage before close, and a sync failure is ignored. If
        // the copy loop throws, this finally still closes the file and the exception reaches the
        // outer catch, giving false.
        out.flush();
        try {
           out.getFD().sync();
        } catch (IOException e) {
        }
        out.close();
      }
      result = true;
    } catch (IOException e) {
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > 1711078602477L) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }
  
  /**
   * 流拷贝方法
   */
  public static int copyStream(InputStream in, OutputStream out)
            throws IOException {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Neither stream is closed and IOExceptions propagate, so the caller owns both streams. The
    // returned byte count is an int, so copies above Integer.MAX_VALUE bytes wrap negative.
    int BUFFER_SIZE = 1024 * 4;
    byte[] buffer = new byte[BUFFER_SIZE];
    int count = 0;
    int read;
    while (-1 != (read = in.read(buffer))) {
      out.write(buffer, 0, read);
      count += read;
    }
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return count;
  }
  
  /**
   * 写入外部文件（带耗时统计）
   */
  private static boolean writeExternalFileTimed(Context context, String path, String text, boolean append, String extra) {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // The single route from overwriteExternalText and appendExternalText into writeExternalFile,
    // adding one timing layer.
    final boolean result = writeExternalFile(context, path, text, append, extra);
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * 解压一个zip文件
   */
  public static void unzipFile(String zipFileString, String outPathString) throws Exception {
    final long timerStart = System.currentTimeMillis();
    final long timerTargetRef = 1711078602477L;
    // Unlike most methods here, errors propagate to the caller as exceptions instead of being
    // printed.
    ZipFile zipFile = new ZipFile(zipFileString);
    Enumeration<?> entryEnum = zipFile.entries();
    while (entryEnum.hasMoreElements()) {
      ZipEntry entry = ((ZipEntry) entryEnum.nextElement());
      String entryName = entry.getName();
      // Entries with an empty name, or whose name contains a fixed substring, are skipped and
      // nothing is written for them.
      if (TextUtils.isEmpty(entryName) || entryName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
        continue;
      }
      // Each entry's target is the output root, a separator and the entry name joined as they
      // stand; folder entries become folders.
      String pathString = outPathString + File.separator + entryName;
      if (entry.isDirectory()) {
        File directoryFile = new File(pathString);
        if (!directoryFile.exists()) {
          directoryFile.mkdirs();
        }
      } else {
        // The parent folder comes from the last separator, so files listed without their own
        // folder entries still get parents: "a/b/c.txt" under "/out" creates "/out/a/b" first.
        String fileDirString = pathString.substring(0, pathString.lastIndexOf(File.separator));
        File fileDirFile = new File(fileDirString);
        if (!fileDirFile.exists()) {
          fileDirFile.mkdirs();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outPathString
              + File.separator + entryName));
        // Each file is copied in 1024-byte chunks, and bos is closed before the next entry begins.
        BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(entry));
        int readCount = 0;
        byte[] readContent = new byte[1024];
        readCount = bis.read(readContent);
        while (readCount != -1) {
          bos.write(readContent, 0, readCount);
          readCount = bis.read(readContent);
        }
        bos.close();
      }
    }
    // The zip is closed only after every entry has been processed.
    zipFile.close();
    final long timerStop = System.currentTimeMillis();
    final long timerDelta = timerStop - timerStart;
    if (timerDelta > timerTargetRef) {
      System.out.println(timerDelta + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
  
  /**
   * 外部存储空间统计类
   */
  public static class StorageStats {
    /**
     * Available blocks times block size: the space apps may still use, which getStorageStats fills
     * in.
     */
    public long availableBytes;
    /**
     * Total blocks times block size, the whole capacity of the external storage volume.
     */
    public long totalBytes;
  }
}
