/*
 * Lazily builds one process-wide FileCache with a 512 MB limit and file names derived from the
 * URL. Both static helpers call getProxy first, so instance is set before they read it.
 * isFullyCached is true only when both the cache file and the temp file for a URL exist.
 * isCacheAvailable reports whether the cache directory exists or could be created.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class ProxyCacheHolder {
    private static FileCache instance;

    private ProxyCacheHolder() {
    }

    /**
     * The context matters only on the first call; later calls return the stored cache whatever
     * context is passed.
     */
    public static FileCache getProxy(Context context) {
        FileCache proxy = instance;
        if (proxy == null) {
            proxy = createProxy(context);
            instance = proxy;
        }
        return proxy;
    }

    public static boolean isFullyCached(Context context, String url) {
        // The call is made only to ensure instance is set; its return value is ignored and the
        // field is read directly.
        getProxy(context);
        File cacheFile = instance.getCacheFile(url);
        File tempFile = instance.getTempFile(url);
        return FileUtils.isFileExists(cacheFile.getAbsolutePath()) && FileUtils.isFileExists(tempFile.getAbsolutePath());
    }

    public static boolean isCacheAvailable(Context context) {
        getProxy(context);
        // createOrExistsDir returns true if the directory already exists or was created now.
        return FileUtils.createOrExistsDir(instance.getCacheDirectory());
    }

    private static FileCache createProxy(Context context) {
        // 536870912 bytes is 2^29, that is 512 MB.
        return new FileCache.Builder(context).fileNameGenerator(new UrlFileNameGenerator()).maxCacheSize(536870912L).build();
    }

    /**
     * Builds a cache name from the last path segment of a URL, with its query removed.
     */
    public static class UrlFileNameGenerator implements FileNameGenerator {
        private static final int DEFAULT_LENGTH = 4;

        private String getBaseName(String url) {
            int extStart = url.lastIndexOf('.');
            int pathStart = url.lastIndexOf('/');
            int paramsStart = url.lastIndexOf('?');
            String baseHead = "";
            try {
                if (paramsStart != -1) {
                    url = url.substring(0, paramsStart);
                }
                if (extStart != -1 && extStart > pathStart) {
                    baseHead = url.substring(pathStart + 1, extStart);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return baseHead;
        }

        private String getExtension(String url) {
            int extStart = url.lastIndexOf('.');
            int pathStart = url.lastIndexOf('/');
            int paramsStart = url.lastIndexOf('?');
            String extension = "";
            try {
                if (paramsStart != -1) {
                    url = url.substring(0, paramsStart);
                }
                if (extStart != -1 && extStart > pathStart) {
                    extension = url.substring(extStart + 1, url.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return extension;
        }

        @Override
        public String generate(String url) {
            String extension = getExtension(url);
            String name = getBaseName(url);
            // With no extension only the base name is returned, which may itself be empty.
            return TextUtils.isEmpty(extension) ? name : name + StringDecoder.decode(new byte[]{}, new byte[]{}) + extension;
        }
    }
}
