package unnamed;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 调试用的键值设置，保存在公共下载目录的一个属性文件里（Android Q 起经 MediaStore 读写），卸载重装后仍在。
 * 读写都以调用方给的键区分；文件不可用时，值只保存在本进程内。
 */
public class MediaStoreSettings {

    private static final String FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DIR_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MIME_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static volatile MediaStoreSettings instance;

    private final Properties properties = new Properties();

    private MediaStoreSettings() {
        load();
    }

    public static MediaStoreSettings getInstance() {
        if (instance == null) {
            synchronized (MediaStoreSettings.class) {
                if (instance == null) {
                    instance = new MediaStoreSettings();
                }
            }
        }
        return instance;
    }

    public synchronized String get(String key, String defaultValue) {
        if (key == null) {
            return defaultValue;
        }
        String value = properties.getProperty(key);
        return value == null ? defaultValue : value;
    }

    public synchronized void put(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        save();
    }

    private void load() {
        InputStream in = null;
        try {
            in = openInput();
            if (in != null) {
                properties.load(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(in);
        }
    }

    private void save() {
        OutputStream out = null;
        try {
            out = openOutput();
            if (out != null) {
                properties.store(out, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private InputStream openInput() throws IOException {
        Context context = Utils.getApp();
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = MediaStoreHelper.findDownload(FILE_NAME);
            return uri == null ? null : context.getContentResolver().openInputStream(uri);
        }
        File file = getLegacyFile();
        return file.isFile() ? new FileInputStream(file) : null;
    }

    private OutputStream openOutput() throws IOException {
        Context context = Utils.getApp();
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = MediaStoreHelper.getOrInsertDownload(FILE_NAME, MIME_TYPE, DIR_NAME, null);
            return uri == null ? null : context.getContentResolver().openOutputStream(uri);
        }
        File file = getLegacyFile();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return new FileOutputStream(file);
    }

    private static File getLegacyFile() {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        return new File(new File(downloads, DIR_NAME), FILE_NAME);
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
