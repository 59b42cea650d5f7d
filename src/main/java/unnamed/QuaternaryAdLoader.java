package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * 第四个展示后统计任务（{@link AdLoaderManager5} 在收益、价格任务之后登记）。树里没有任何地方说明它统计什么、
 * 上报什么类型：它照任务的约定在启动与每次展示后被调用，但不产生要上报的结果（不回调）。
 */
public class QuaternaryAdLoader implements AdLoaderTask {

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void run(Callback2 callback) {
        // 启动时没有要统计的内容
    }

    @Override
    public void run(AdLoader loader, Callback2 callback) {
        // 展示后没有要统计的内容
    }
}
