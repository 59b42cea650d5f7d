/*
 * Turns a download's URL and path into an int key by taking the MD5 of a formatted string and then
 * the hash code of that digest string.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class CacheKeyHasher implements DownloadHelper2.ConflictChecker {

    @Override
    public int checkConflict(int versionCode, String url, String path, boolean isDirectory) {
        // The version code is ignored, so two calls that differ only in version code get the same
        // key.
        return checkPath(url, path, isDirectory);
    }

    @Override
    public int checkPath(String url, String path, boolean isDirectory) {
        // Directories and files are hashed from different format strings, so a directory and a
        // file with the same URL and path are kept apart.
        if (isDirectory) {
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("%sp%s@dir", url, path)).hashCode();
        } else {
            return FileDownloadUtils.md5(FileDownloadUtils.formatString("", url, path)).hashCode();
        }
    }
}
