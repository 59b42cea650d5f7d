package unnamed;

/**
 * 下载/加载任务的进度与结果回调。
 */
public interface LoadResultCallback {

    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(String message);

    void onComplete();
}
