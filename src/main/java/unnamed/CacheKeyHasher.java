package unnamed;

public class CacheKeyHasher implements DownloadHelper2.ConflictChecker {

    @Override
    public int checkConflict(int versionCode, String url, String path, boolean isDirectory) {
        return checkPath(url, path, isDirectory);
    }

    @Override
    public int checkPath(String url, String path, boolean isDirectory) {
        if (isDirectory) {
            return KeyUtils.digest(KeyUtils.format("%sp%s@dir", url, path)).hashCode();
        } else {
            return KeyUtils.digest(KeyUtils.format("", url, path)).hashCode();
        }
    }
}
