package com.syvetor.main;

import android.app.Application;

/** The app's Application: named in the manifest, it starts the app's modules. */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
