// Stand-in for the GDT (Tencent) ad SDK (com.qq.e, not served by Maven Central).
// init keeps the app id; the manager has no buyer id (no GDT service here) and, as the stand-in
// downloads no apps, no app to open or install: its dialog is never shown.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {
    /** showOpenOrInstallAppDialog's answer: no downloaded app, no dialog shown. */
    private static final int NO_APP = 0;
    private static final Manager MANAGER = new Manager();
    private static String appId;

    private GDTAdSdk() {
    }

    public static synchronized void init(Context context, String id) {
        appId = id;
    }

    public static Manager getGDTAdManger() {
        return MANAGER;
    }

    public static class Manager {
        private Manager() {
        }

        public String getBuyerId(Map<?, ?> params) {
            return null;
        }

        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return NO_APP;
        }
    }
}
