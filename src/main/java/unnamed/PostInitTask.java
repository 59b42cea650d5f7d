package unnamed;

import android.app.Application;

/**
 * SDK 初始化完成后的收尾：登记各广告平台 SDK 的初始化任务，可以加载时随即启动它们（见 {@link AdConfigManager4}），
 * 并启动展示统计任务（{@link AdLoaderManager5}）
 */
public class PostInitTask {

    public void run(Application app) {
        AppConfig config = AppBootstrap.getConfig();
        if (app == null || config == null) {
            return;
        }
        AdConfigManager4.init(config);
        AdLoaderManager5.getInstance().start();
    }
}
