package unnamed;

import android.content.Context;

/**
 * The tracking network module the SDK starts once preloading is allowed: initialised once per
 * process, after which the caller's completion runs on the main thread.
 */
public class VendorNetSdk {
    private static volatile VendorNetSdk instance;

    private boolean initialized;

    private VendorNetSdk() {
    }

    public static VendorNetSdk getInstance(Context context) {
        if (instance == null) {
            synchronized (VendorNetSdk.class) {
                if (instance == null) {
                    instance = new VendorNetSdk();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context, Runnable onInitialized) {
        if (!initialized) {
            initialized = true;
        }
        if (onInitialized != null) {
            ThreadHelper.postToMainThread(onInitialized);
        }
    }
}
