/*
 * Creates Android Toasts and shows text through one shared cached Toast. Every Toast it builds is
 * passed to ToastHookHelper.hookHandler when the device runs API 25 (N_MR1). showToast and
 * showToastWithDuration post work through ThreadHelper.runOnMainThread. That work lazily creates
 * the cache under a class-level lock, then replaces its text and shows it. makeToast and
 * makeToastFromRes return a new Toast each call and leave the cache untouched.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtil {

    /**
     * Shared by both show methods and never cleared here, so the duration fixed at first creation
     * stays for all later calls.
     */
    private static android.widget.Toast cachedToast;

    /**
     * Resolves resId to text through the context's resources, then delegates to makeToast so the
     * API 25 hook still applies.
     */
    public static Toast makeToastFromRes(Context context, @StringRes int resId, int duration) {
        long totalStartTime = System.currentTimeMillis();

        Toast toast = makeToast(context, context.getResources().getText(resId), duration);

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return toast;
    }

    /**
     * Returns the argument just stored, not the previous cached value.
     */
    public static android.widget.Toast setCachedToast(android.widget.Toast cachedToast) {
        long totalStartTime = System.currentTimeMillis();

        ToastUtil.cachedToast = cachedToast;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return cachedToast;
    }

    public static android.widget.Toast getCachedToast() {
        long totalStartTime = System.currentTimeMillis();

        android.widget.Toast local = cachedToast;

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return local;
    }

    public static void showToast(final Context context, final String text) {
        long totalStartTime = System.currentTimeMillis();

        // Creation and display happen inside the Runnable, so the cache is read and filled only
        // from code run through ThreadHelper.runOnMainThread.
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long totalStartTime = System.currentTimeMillis();

                // Double-checked creation: the outer check skips locking once the cache exists,
                // and the inner check under the lock stops two callers from each building a Toast.
                if (getCachedToast() == null) {
                    synchronized (ToastUtil.class) {
                        try {
                            if (getCachedToast() == null) {
                                // The application context is used because the cached Toast
                                // outlives the call and should not hold the caller's Context.
                                setCachedToast(android.widget.Toast.makeText(context.getApplicationContext(), "", android.widget.Toast.LENGTH_LONG));

                                // The hook runs once, when the cached Toast is created, since
                                // later calls reuse the same hooked instance.
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastHookHelper.hookHandler(getCachedToast());
                                }
                            }
                        } catch (Throwable e) {
                            // Any failure is rethrown after the timing check, leaving the cache
                            // null so the next call retries creation.
                            long totalTime = System.currentTimeMillis() - totalStartTime;
                            if (totalTime > 1711078602487L) {
                                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }

                // Reusing one Toast and swapping its text updates the message already on screen
                // instead of queueing another Toast.
                getCachedToast().setText(text);
                getCachedToast().show();

                long totalEndTime = System.currentTimeMillis();
                long totalTime = totalEndTime - totalStartTime;
                if (totalTime > 1711078602487L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * isLongDuration counts only when this call creates the cache; after showToast has run,
     * showToastWithDuration(ctx, text, false) still shows with LENGTH_LONG.
     */
    public static void showToastWithDuration(final Context context, final String text, final boolean isLongDuration) {
        long totalStartTime = System.currentTimeMillis();

        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long totalStartTime = System.currentTimeMillis();

                if (getCachedToast() == null) {
                    synchronized (ToastUtil.class) {
                        try {
                            if (getCachedToast() == null) {
                                setCachedToast(android.widget.Toast.makeText(context.getApplicationContext(), "", isLongDuration ? android.widget.Toast.LENGTH_LONG : android.widget.Toast.LENGTH_SHORT));

                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    ToastHookHelper.hookHandler(getCachedToast());
                                }
                            }
                        } catch (Throwable e) {
                            long totalTime = System.currentTimeMillis() - totalStartTime;
                            if (totalTime > 1711078602487L) {
                                System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            throw e;
                        }
                    }
                }

                getCachedToast().setText(text);
                getCachedToast().show();

                long totalEndTime = System.currentTimeMillis();
                long totalTime = totalEndTime - totalStartTime;
                if (totalTime > 1711078602487L) {
                    System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh Toast with the given context, text and duration and does not show it; the
     * caller decides when to call show.
     */
    public static Toast makeToast(Context context, CharSequence text, int duration) {
        long totalStartTime = System.currentTimeMillis();

        Toast toast = Toast.makeText(context, text, duration);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            ToastHookHelper.hookHandler(toast);
        }

        long totalEndTime = System.currentTimeMillis();
        long totalTime = totalEndTime - totalStartTime;
        if (totalTime > 1711078602487L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return toast;
    }
}
