package unnamed;

/**
 * 广告位加载策略：{@link AdLoadController} 在加载链的各个节点上交给策略决定下一步
 * （普通瀑布流 AdLoadController3、自动策略 AdLoadManager2、竞价 AdBiddingController）。
 */
public interface AdCallback {

    /**
     * 加载超时后要执行的任务（控制器在开始加载时延时投递）。
     */
    Runnable getTimeoutRunnable();

    /**
     * 加载器列表清空后是否开始逐个加载链中的加载器。
     */
    boolean shouldLoad();

    /**
     * 链中的加载器都已失败。
     */
    void onAdLoadFailed();

    /**
     * 链已就绪（竞价结果齐了）。
     */
    void onChainReady();

    /**
     * 控制器重置时重新计算结果并继续。
     */
    void reset();

    /**
     * 本轮加载结束：交给下一阶段或进入下一步。
     */
    void finishRequest();
}
