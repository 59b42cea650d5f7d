package unnamed;

import android.app.Activity;

/**
 * 宿主启动 SDK 时的配置（{@link AppInitializer#start(StartConfig)}）：启动流程结束后进入的页面
 */
public class StartConfig {
    public Class<? extends Activity> targetActivity;
}
