package unnamed;

/**
 * 统计上报的调度：库中还有记录时，由上报线程请求再排一次上报（参数为请求的来源）。
 */
public interface UploadListener {

    void schedule(int reason);
}
