package unnamed;

import android.app.Activity;

/**
 * 下载（应用更新）进度的展示者：{@link #createListener} 为一次下载给出接收进度的监听；
 * 发起下载的一方把下载请求、回调和重新下载的动作交给它，{@link #restartDownload()} 再次发起同一下载
 */
public abstract class BaseNotifier {
    public DownloadRequest request;
    public CallbackHolder callbackHolder;
    public Runnable restartTask;

    public abstract DownloadListener createListener(DownloadRequest request, Activity activity);

    public final void restartDownload() {
        Runnable task = restartTask;
        if (task != null) {
            task.run();
        }
    }
}
