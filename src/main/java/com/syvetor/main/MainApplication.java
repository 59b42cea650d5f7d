package com.syvetor.main;

import android.app.Application;

import unnamed.AppInitializer;

/** The app's Application: named in the manifest, it starts the app's modules. */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppComponents.register(this);
        AppInitializer.getInstance().initialize();
        // AppInitializer.start(StartConfig) comes next once the SDK's start does not crash (see the README)
    }
}
