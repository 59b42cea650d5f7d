package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 加载好的加载者放进哪个缓存池的任务（{@link AdLoadFactory#createLoadTask} 按加载者的种类给出）：
 * 把加载者登记到对应的缓存池，并在上报信息 request 上记下缓存池的状态。
 */
public interface LoadTask {

    void load(AdPositionConfig request, AdLoader adLoader);
}
