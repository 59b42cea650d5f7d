/*
 * Maps download requests to files in a named subdirectory of the app's cache. External cache is
 * used when available, with internal cache as fallback. Cache files and temp files get different
 * fixed prefixes. Each lookup schedules background deletion of every other plain file in that
 * directory.
 */
package unnamed;

import java.io.File;

public class CacheFileManager extends CacheStrategy {
    private final String dirName;


    public CacheFileManager(String dirName) {
        this.dirName = dirName;
    }

    public static File getCacheDir2(String dirName) {
        File externalCacheDir = AppUtils4.getApplication().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // internal fallback.
        if(externalCacheDir == null) {
            externalCacheDir = AppUtils4.getApplication().getCacheDir();
        }

        // The root path plus a fixed decoded suffix forms the parent directory, and dirName
        // becomes its child.
        return new File(externalCacheDir.getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{}), dirName);
    }

    @Override
    public File getCacheFile(DownloadRequest downloadRequest) {
        File cacheDir = prepareCacheDir(hashedName(downloadRequest.getFileName()));
        // mkdirs is needed because the cleanup never creates the directory, and it may not exist
        // yet.
        cacheDir.mkdirs();
        return new File(cacheDir, hashedName(downloadRequest.getFileName()));
    }

    @Override
    public File getTempFile(DownloadRequest downloadRequest) {
        File cacheDir = prepareCacheDir(prefixedName(downloadRequest.getFileName()));
        cacheDir.mkdirs();
        return new File(cacheDir, prefixedName(downloadRequest.getFileName()));
    }

    /**
     * Only prepends a fixed decoded prefix, so equal names always give equal results.
     */
    public static String hashedName(String name) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
    }

    public static String prefixedName(String name) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + name;
    }

    // Deletes every other file in the cache directory in the background, keeping only selectedName.
    private File prepareCacheDir(String selectedName) {
        final File cacheDir = getCacheDir2(this.dirName);
        Runnable r = () -> CacheFileManager.cleanCacheDir(cacheDir, selectedName);
        // Cleanup runs asynchronously, so stale files may still exist when the caller uses the
        // returned directory. Because only selectedName is kept, requesting a request's cache file
        // deletes its temp file in the same directory, and the other way round.
        BackgroundExecutor.getInstance().execute(r);
        return cacheDir;
    }

    private static void cleanCacheDir(File cacheDir, String selectedName) {
        File[] filesOrDirs = cacheDir.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read; nothing is
        // deleted then.
        if(filesOrDirs != null) {
            int count = filesOrDirs.length;
            int i;
            for (i = 0; i < count; ++i) {
                File file = filesOrDirs[i];
                // Subdirectories are kept; a failed delete is ignored.
                if (!file.isDirectory() && !file.getName().equals(selectedName)) {
                    file.delete();
                }
            }
        }
    }
}
