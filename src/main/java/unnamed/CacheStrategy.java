package unnamed;

import java.io.File;

/**
 * Where a download keeps its finished file and the file it writes while loading; each subclass
 * (ad cache, update cache) picks its own directory and names.
 */
public abstract class CacheStrategy {

    public abstract File getCacheFile(DownloadRequest request);

    public abstract File getTempFile(DownloadRequest request);
}
