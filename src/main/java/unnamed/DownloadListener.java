package unnamed;

import java.io.File;

/**
 * 文件下载的回调：开始、进度、完成、失败、取消。
 * <p>
 * 下载方以 onStart / onProgress / onSuccess / onFailure / onCancel 回调；实现方有的把完成写作
 * onComplete、把失败写作 onError，默认的 onSuccess / onFailure 把结果交给这两个名字。
 */
public interface DownloadListener {

    void onProgress(long currentBytes, long totalBytes);

    default void onStart() {
    }

    default void onSuccess(File file) {
        onComplete(file);
    }

    default void onComplete(File file) {
    }

    default void onFailure(Throwable throwable) {
        onError(throwable);
    }

    default void onError(Throwable throwable) {
    }

    default void onCancel() {
    }
}
