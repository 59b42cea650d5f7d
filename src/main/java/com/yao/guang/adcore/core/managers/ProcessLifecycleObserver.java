package com.yao.guang.adcore.core.managers;

import unnamed.AppBootstrap;
import unnamed.AppLifecycleMonitor;

/**
 * Follows whether the SDK's process is in the foreground once the SDK is up: the app's own
 * foreground monitor (AppLifecycleMonitor) does that, registered once.
 */
public final class ProcessLifecycleObserver {

    private ProcessLifecycleObserver() {
    }

    public static void register() {
        AppLifecycleMonitor.getInstance().registerLifecycleCallbacks(AppBootstrap.getApplication());
    }
}
