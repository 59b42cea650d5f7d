/*
 * Lazily creates one shared ContextSingleton with double-checked locking, and each of its public
 * methods prints its own elapsed milliseconds when they exceed a fixed threshold. Callers obtain
 * the object through getInstance before using logEvent or checkpoint.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class ContextSingleton {
    /**
     * Volatile so a thread that sees a non-null value in the unlocked first check also sees the
     * fully constructed object.
     */
    private static volatile ContextSingleton instance;

    private ContextSingleton(Context context) {
    }

    public static ContextSingleton getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ContextSingleton.class) {
                try {
                    // Checked again under the lock because another thread may have created the
                    // instance while this one waited.
                    if (instance == null) {
                        instance = new ContextSingleton(context);
                    }
                } catch (Throwable e) {
                    // timing is still reported when creation fails
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1711078602086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    throw e;
                }
            }
        }
        // Read once into a local so the timing print below cannot change which value is returned.
        ContextSingleton result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void logEvent(String eventName) {
        long start = System.currentTimeMillis();
        // Nothing runs between the two clock reads, so elapsed covers only that gap.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void checkpoint() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1711078602086L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
