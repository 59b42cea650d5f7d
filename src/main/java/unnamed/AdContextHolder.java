/*
 * Keeps the Application in a static field so other code can obtain a Context without passing one
 * around. init must run first: until then getContext throws IllegalStateException, and afterwards
 * it returns the application's getApplicationContext.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AdContextHolder {
    private static Application application;

    /**
     * Each call overwrites any application stored by an earlier call.
     */
    public static void init(Application application) {
        long startTime = System.currentTimeMillis();
        AdContextHolder.application = application;
        // 通知初始化回调（接收者为 null）
        ((ApplicationHooks.InitListener) null).onInit(application);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602444L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Context getContext() {
        long startTime = System.currentTimeMillis();
        // Throws when init has not stored an application, rather than returning null to callers.
        if (application == null) {
            IllegalStateException ex = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602444L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            throw ex;
        }

        Context ctx = application.getApplicationContext();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602444L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ctx;
    }
}
