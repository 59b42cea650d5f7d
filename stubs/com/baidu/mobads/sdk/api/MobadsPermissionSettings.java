// Stand-in for the Baidu Mobads ad SDK (com.baidu.mobads.sdk.api, not served by Maven Central).
// What the app lets the SDK collect; the stand-in collects nothing, it keeps the choices.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean appList;
    private static boolean location;
    private static boolean readDeviceId;
    private static boolean storage;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }
}
