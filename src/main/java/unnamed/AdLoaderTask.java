package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 广告展示后的统计任务（收益、展示次数、价格……），由 {@link AdLoaderManager5} 在启动时与每次展示后在后台执行。
 */
public interface AdLoaderTask {
    /** 任务类型，上报时用作任务 id */
    int getType();

    /** 启动时执行 */
    void run(Callback2 callback);

    /** 某个加载者展示后执行 */
    void run(AdLoader loader, Callback2 callback);

    /** 任务结果 */
    interface Callback2 {
        void onMessage(String message);
    }
}
