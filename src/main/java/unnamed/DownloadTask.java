/*
 * A Runnable that streams one URL's response through a fixed buffer until end of stream, a cancel,
 * or a size cap from AdPreloadManager2. start submits it to an executor at most once while it is
 * queued, and cancel flags it. run does the download and then clears both flags so the same task
 * can be started again. A static list shared by all tasks records URLs whose download threw, and
 * those URLs are skipped on every later attempt.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 下载任务
 */
public class DownloadTask implements Runnable {

    private final String tag = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });

    /**
     * 需要下载的链接
     */
    public String url;

    /**
     * 下载任务ID
     */
    public int taskId;

    /**
     * 用于解析实际下载地址
     */
    public FileCache resolver;

    /**
     * 是否已经在执行队列
     */
    private boolean queued;

    /**
     * 是否被取消
     */
    private boolean cancelled;

    /**
     * 记录请求失败的url
     */
    private static final List<String> failedUrls = new ArrayList<>();

    private void download() {
        // The list is only ever added to, so once a URL has failed, no task fetches it again for
        // the life of the process.
        if (failedUrls.contains(url)) {
            return;
        }
        String startMessage = StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + taskId;
        HttpURLConnection connection = null;
        try {
            // The task's URL first goes through resolver, and the connection opens on the returned
            // address; connect and read each time out after 5000 ms.
            String resolvedUrl = resolver.resolveUrl(url);
            connection = (HttpURLConnection) new URL(resolvedUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream input = new BufferedInputStream(connection.getInputStream());
            byte[] buffer = new byte[8192];
            // offset counts bytes read, starting from -1, so after two full 8192-byte reads it is
            // 16383; each read overwrites the buffer and only this count is kept.
            int offset = -1;
            for (int count; (count = input.read(buffer)) != -1; ) {
                offset += count;
                // The cancel flag and the size cap are checked after each chunk, so a cancel from
                // another thread stops the stream at the next read, not at once.
                if (cancelled || offset >= AdPreloadManager2.getInstance().maxSizeBytes) {
                    String logMessage = cancelled ? (StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + taskId + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + offset + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    })) : (StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + taskId + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }) + offset + StringDecoder.decode(new byte[]{
                    }, new byte[]{
                    }));
                    break;
                }
            }
        } catch (Exception e) {
            String errorMessage = StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + taskId + StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + e.getMessage();
            // Any exception, including a timeout or a resolver failure, records the original URL,
            // not the resolved one.
            failedUrls.add(url);
        } finally {
            // The connection is released whether the loop finished, broke early or threw.
            if (connection != null) {
                connection.disconnect();
            }
            String finishMessage = StringDecoder.decode(new byte[]{
            }, new byte[]{
            }) + taskId;
        }
    }

    public void start(ExecutorService executorService) {
        // queued stops the same task from being submitted twice before run has finished.
        if (queued) {
            return;
        }
        queued = true;
        executorService.submit(this);
    }

    public void cancel() {
        String cancelMessage = StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + taskId + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }) + queued;
        // A cancel only takes effect on a queued task; an idle task ignores it.
        if (queued) {
            cancelled = true;
        }
    }

    @Override
    public void run() {
        // A task cancelled before the executor reaches it skips the download entirely.
        if (!cancelled) {
            download();
        }
        // Both flags are reset afterwards, so a cancel left from this run cannot block the next
        // start.
        queued = false;
        cancelled = false;
    }
}
