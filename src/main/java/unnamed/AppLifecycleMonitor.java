package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用前后台的监测：数着已启动的页面，第一个页面启动时应用回到前台，开始计用时长（UsageTimer.start），
 * 最后一个页面停止时应用退到后台，结算并上报用时（UsageTimer.stop）。
 */
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    private int startedCount;
    private boolean registered;

    private AppLifecycleMonitor() {
    }

    public static AppLifecycleMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerLifecycleCallbacks(Application application) {
        if (application == null || registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1) {
            UsageTimer.getInstance().start();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
            if (startedCount == 0) {
                UsageTimer.getInstance().stop();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    private static class InstanceHolder {
        private static final AppLifecycleMonitor INSTANCE = new AppLifecycleMonitor();
    }
}
