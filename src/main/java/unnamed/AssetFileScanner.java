/*
 * Lists and opens files packaged in the app's assets. It either opens them directly or first
 * checks them against an index of relative paths built by a background scan. init must run first
 * to store the Context and create the path set, and setCacheEnabled and setAssetRoot should be
 * called before startScan. The scan records each leaf path under assetRoot, with the root
 * stripped, and openAssetStream only opens a URL's path when it matches that index, while the
 * cache is on. stop ends the walk and empties the index.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * assets 文件扫描辅助类
 */
public class AssetFileScanner {
    private static volatile AssetFileScanner instance;
    /**
     * Relative paths found by the scan; being copy-on-write, openAssetStream can iterate it while
     * the scan thread is still adding entries.
     */
    private CopyOnWriteArraySet<String> assetPaths;
    private Context appContext;

    private String assetRoot = "";
    private boolean stopped = false;

    private boolean cacheEnabled = false;

    /**
     * Cuts everything up to and including the first occurrence of root plus separator, e.g. root
     * "web" and "web/js/a.js" give "js/a.js"; with an empty root the path is stored as given.
     */
    private void addAssetPath(String assetPath) {
        String prefix = assetRoot + File.separator;
        if (!TextUtils.isEmpty(assetRoot)) {
            int index = assetPath.indexOf(prefix);
            if (index >= 0) {
                assetPath = assetPath.substring(index + prefix.length());
            }
        }
        assetPaths.add(assetPath);
    }


    /**
     * Breadth-first walk in which any entry whose list() is empty, an empty folder included, is
     * recorded as a file and every other entry is queued. The stop flag is checked only between
     * queued folders, never during the first level; an IOException ends the walk but keeps what
     * was already recorded.
     */
    private AssetFileScanner listAssetsRecursive( String path) {
        try {
            LinkedList<String> directories = new LinkedList<>();
            for (String child : appContext.getAssets().list(path)) {
                String fullPath = TextUtils.isEmpty(path) ? child : path + File.separator + child;
                if (appContext.getAssets().list(fullPath).length == 0) {
                    addAssetPath(fullPath);
                } else {
                    directories.add(fullPath);
                }
            }

            while (!directories.isEmpty() && !stopped) {
                String subDir = directories.removeFirst();
                String[] subFiles =
                        appContext.getAssets().list(subDir);
                if (subFiles.length == 0) {
                    addAssetPath(subDir);
                } else {
                    for (String subFile :
                            subFiles) {
                        if (appContext.getAssets().list(subDir + File.separator +
                                subFile).length ==
                                0) {
                            addAssetPath(subDir + File.separator + subFile);
                        } else {
                            directories.add(subDir + File.separator + subFile);
                        }
                    }
                }
            }
        } catch (IOException e) {

        }
        return this;
    }

    public static AssetFileScanner getInstance() {
        if (instance == null) {
            synchronized (AssetFileScanner.class) {
                if (instance == null) {
                    instance = new AssetFileScanner();
                }
            }
        }
        return instance;
    }


    /**
     * Yields the URL's path, dropping its first character when it starts with the decoded prefix
     * and is longer than one character; a malformed URL yields an empty string.
     */
    private String toAssetPath(String targetUrl) {
        String targetFileName = "";
        try {
            URL targetURL = new URL(targetUrl);
            targetFileName = targetURL.getPath();
            if (!targetFileName.startsWith(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
            } else if (targetFileName.length() == 1) {
            } else {
                targetFileName = targetFileName.substring(1);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();

        }
        return targetFileName;
    }

    public AssetFileScanner setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }

    public AssetFileScanner setAssetRoot(String rootPath) {
        assetRoot = rootPath;
        return this;
    }

    public InputStream openAssetStream(String path) {
        String pathComponent = toAssetPath(path);
        if (TextUtils.isEmpty(pathComponent)) {
            return null;
        }

        // Without the cache the file is opened directly under assetRoot, whether or not a scan
        // ever ran.
        if (!this.cacheEnabled) {
            if (TextUtils.isEmpty(assetRoot)) {
                return openAsset(pathComponent);
            }
            return openAsset(assetRoot + File.separator + pathComponent);
        } else if (assetPaths != null) {
            // The first indexed path that equals the request or forms its tail after a separator
            // wins, e.g. request "static/js/a.js" matches entry "js/a.js"; before the scan has
            // recorded it, this finds nothing and returns null.
            for (String assetPath : assetPaths) {
                if (pathComponent.equals(assetPath) || pathComponent.endsWith(File.separator + assetPath)) {
                    if (TextUtils.isEmpty(assetRoot)) {
                        return openAsset(assetPath);
                    } else {
                        return openAsset(assetRoot + File.separator + assetPath);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the asset cannot be opened; the caller owns the stream and must close it.
     */
    public InputStream openAsset(String pathComponent) {
        try {
            return appContext.getAssets().open(pathComponent);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetFileScanner init(Context context) {
        this.appContext = context;
        this.assetPaths = new CopyOnWriteArraySet<>();
        this.stopped = false;
        return this;
    }

    /**
     * Returns at once; a scan thread starts only with the cache on and an empty index.
     */
    public AssetFileScanner startScan() {
        if (!this.cacheEnabled) {
            return this;
        }

        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    listAssetsRecursive(assetRoot);
                }
            })
                    .start();
        }
        return this;
    }

    /**
     * stopped stays true until init runs again, so a later scan would record only top-level
     * entries.
     */
    public void stop() {
        this.stopped = true;

        if (assetPaths == null) return;
        if (assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }
}
