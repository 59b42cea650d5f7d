package com.yao.guang.adcore.core.managers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import unnamed.AppBootstrap;

/**
 * Follows whether the SDK's process is in the foreground (some activity started) once the SDK is up.
 * Nothing in this tree asks for more than that it is registered.
 */
public final class ProcessLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleObserver instance;
    private int startedCount;

    private ProcessLifecycleObserver() {
    }

    public static synchronized void register() {
        if (instance == null) {
            instance = new ProcessLifecycleObserver();
            AppBootstrap.getApplication().registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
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
}
