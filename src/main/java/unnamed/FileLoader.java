/*
 * Downloads files over HTTP into a strategy cache keyed by string, and allows only one download
 * per key at a time. loadFile returns a readable cached file straight away or starts a download.
 * refresh allows one re-download per key every RETRY_DELAY_MS and deletes the cached copy first.
 * Both add the key to the shared pendingKeys set before calling startDownload, and their wrapper
 * callbacks remove it on success or failure, so a key can be downloaded again only after the
 * previous request ends.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class FileLoader {
    /**
     * Minimum gap between refresh attempts for the same key, in milliseconds: 300000 ms is five
     * minutes.
     */
    public static final int RETRY_DELAY_MS = 300000;
    private final AdStrategyCache fileCache;
    /**
     * Keys with a download in flight; synchronized because entries are removed from OkHttp
     * callback threads.
     */
    private final Set<String> pendingKeys;
    /**
     * Time of the last refresh attempt per key, recorded when the attempt starts, not when it
     * succeeds.
     */
    private final Map<String, Long> lastAttemptTimes;

    public FileLoader(AdStrategyCache cache) {
        this.fileCache = cache;
        this.pendingKeys = Collections.synchronizedSet(new HashSet<>());
        this.lastAttemptTimes = new HashMap<>();
    }

    public static AdStrategyCache getFileCache(FileLoader loader) {
        return loader.fileCache;
    }

    public static Set getPendingKeys(FileLoader loader) {
        return loader.pendingKeys;
    }

    /**
     * Enqueues an asynchronous GET and reports either the saved file's absolute path or an error
     * message to callback, which may be null.
     */
    private void startDownload(String key, String url, ResultCallback2<String> callback) {
        Request request = new Request.Builder().url(url).build();
        HttpHelper.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                File targetFile = fileCache.getStrategyFile(key);
                LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetFile.getAbsolutePath());
                boolean success = false;
                String errorMsg = null;
                BufferedSink sink = null;
                try {
                    // A non-2xx status becomes an IOException carrying the code, so it takes the
                    // same failure path as a write error.
                    if (!response.isSuccessful()) {
                        throw new IOException(String.valueOf(response.code()));
                    }
                    // Streams the body straight into the cache's target file for this key.
                    sink = Okio.buffer(Okio.sink(targetFile));
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMsg = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                if (callback != null) {
                    if (success) {
                        callback.onSuccess(targetFile.getAbsolutePath());
                    } else {
                        callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    }
                }
            }
        });
    }

    public void loadFile(String key, String url, ResultCallback2<String> callback) {
        // A readable cached copy skips the network entirely and is reported synchronously on the
        // caller's thread.
        File localFile = fileCache.getReadableFile(key);
        if (localFile != null) {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onSuccess(localFile.getAbsolutePath());
            return;
        }

        // A second request for a key that is already downloading returns without calling its
        // callback, so only the first caller is notified.
        if (pendingKeys.contains(key)) {
            LogUtils.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        pendingKeys.add(key);
        // Wraps the caller's callback so the pending mark is cleared before the caller is
        // notified.
        ResultCallback2<String> downloadCallback = new ResultCallback2<String>() {
            public void handleSuccess(String path) {
                getPendingKeys(FileLoader.this).remove(key);
                if (callback != null) {
                    callback.onSuccess(path);
                }
            }

            @Override
            public void onFailure(String msg) {
                getPendingKeys(FileLoader.this).remove(key);
                if (callback != null) {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onSuccess(String path) {
                handleSuccess(path);
            }
        };
        startDownload(key, url, downloadCallback);
    }

    public void refresh(String key, String url) {
        if (pendingKeys.contains(key)) {
            return;
        }

        // A key never attempted gets 0, so the difference is huge and its first refresh always
        // proceeds. Example: a last attempt at t=1,000,000 ms blocks refreshes until t=1,300,000.
        long lastTime = lastAttemptTimes.get(key) != null ? lastAttemptTimes.get(key) : 0L;
        if (System.currentTimeMillis() - lastTime < RETRY_DELAY_MS) {
            return;
        }

        lastAttemptTimes.put(key, System.currentTimeMillis());
        pendingKeys.add(key);

        // The old copy is deleted before the download starts, so loadFile finds no readable file
        // for this key until the download finishes.
        File file = fileCache.getReadableFile(key);
        if (file != null) {
            fileCache.deleteFile(file);
        }

        // Only clears the pending mark, since refresh has no caller to notify.
        ResultCallback2<String> callback = new ResultCallback2<String>() {
            public void handleSuccess(String path) {
                getPendingKeys(FileLoader.this).remove(key);
            }

            @Override
            public void onFailure(String msg) {
                getPendingKeys(FileLoader.this).remove(key);
            }

            @Override
            public void onSuccess(String path) {
                handleSuccess(path);
            }
        };
        startDownload(key, url, callback);
    }
}
