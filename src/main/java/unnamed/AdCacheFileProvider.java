/*
 * Supplies the cache and temp file locations for ad downloads: a subdirectory of the app's
 * external cache, or of its internal cache when no external one is available. Both overrides clear
 * and recreate that directory, then return a file inside it named by a prefix plus the request's
 * file name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 广告缓存文件生成策略
 */
public class AdCacheFileProvider extends CacheStrategy {

    private File getCacheDirectory() {
        Context context = AppBootstrap.getApplication();
        File cacheRoot = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        if (cacheRoot == null) {
            cacheRoot = context.getCacheDir();
        }

        return new File(cacheRoot, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public File getCacheFile(DownloadRequest url) {
        File dir = getCacheDirectory();
        // The directory path goes to FileUtils2.deleteFile before mkdirs runs, so mkdirs recreates
        // it along with any missing parents, and the returned file's parent exists.
        FileUtils2.deleteFile(getCacheDirectory().getAbsolutePath());
        dir.mkdirs();
        return new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}) + url.getFileName());
    }

    @Override
    public File getTempFile(DownloadRequest url) {
        final File dir = getCacheDirectory();
        // Follows the same steps as getCacheFile: clear, recreate, then name the file from a
        // prefix and the request's file name.
        FileUtils2.deleteFile(getCacheDirectory().getAbsolutePath());
        dir.mkdirs();
        return new File(dir, StringDecoder.decode(new byte[]{}, new byte[]{}) + url.getFileName());

    }

}
