package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告位加载组（AdLoadGroup）的并发加载管理：按优先级同时加载多个加载器、超时与取消。
 */
public interface AdLoadListener {

    void configure(String logTag, String prefix, String tag);

    void setSourceName(String sourceName);

    void setLoaders(List<AdItem> items);

    /**
     * 开始一轮加载。
     */
    void restart();

    /**
     * 交给渠道加载一个加载器（第二次尝试时 isSecondAttempt 为 true）。
     */
    void requestLoad(AdLoader loader, boolean isSecondAttempt);

    /**
     * 一个加载器结束：取消它的超时并重新挑选。
     */
    void onLoadFinished(AdLoader loader, boolean success);

    void onLoadError(AdLoader loader, int retryCount);

    /**
     * 加载器就绪后挑选最优者，返回是否已有结果（或无需再等）。
     */
    boolean onLoaderReady(AdLoader loader);

    /**
     * a 是否优先于 b。
     */
    boolean compareLoaders(AdLoader a, AdLoader b);

    String describeLoader(AdLoader loader);

    void cancel();

    boolean isCancelled();

    /**
     * 清空已排队的加载与待处理的消息。
     */
    void clearAll();

    void destroy();
}
