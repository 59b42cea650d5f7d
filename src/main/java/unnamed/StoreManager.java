/*
 * Hands out one shared PreferenceStore per name from a lazily created singleton. Stores are built
 * on first request, named from the app package, a fixed suffix and the given name, and cached in a
 * map guarded by the map itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class StoreManager {
    /**
     * Put between the package name and the store name to build each store's name.
     */
    private static final String storeSuffix = StringDecoder.decode(new byte[] {}, new byte[] {});
    private HashMap<String, PreferenceStore> stores;
    private Context appContext;
    private static StoreManager instance;

    /**
     * The instance is created without a lock, and only the context of the first call is used;
     * later contexts are ignored.
     */
    public static StoreManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new StoreManager(context);
        }

        StoreManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602296L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    private StoreManager(Context context) {
        this.stores = new HashMap();
        Context applicationContext = context.getApplicationContext();
        // Keeps the application context when there is one, so the long-lived singleton does not
        // hold a shorter-lived context passed in.
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    /**
     * Returns null for a null or empty name; otherwise returns the cached store, building it on
     * the first request. The same name always yields the same instance.
     */
    public PreferenceStore getStore(String name) {
        try {
            long startTime = System.currentTimeMillis();
            if (TextUtils.isEmpty(name)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602296L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                return null;
            } else {
                HashMap<String, PreferenceStore> lock = this.stores;
                Throwable error;
                lookup: {
                    PreferenceStore store;
                    synchronized (lock) {
                        try {
                            store = this.stores.get(name);
                            if (store == null) {
                                // For package "app.pkg" and name "user", the store name is
                                // "app.pkg" + storeSuffix + "user".
                                store = new PreferenceStore(this.appContext, this.appContext.getPackageName() + storeSuffix + name);
                                this.stores.put(name, store);
                            }
                        } catch (Throwable caught) {
                            // A failure while building the store leaves the labelled block, so the
                            // error is rethrown after the lock is released and nothing is cached
                            // for that name.
                            error = caught;
                            break lookup;
                        }
                    }

                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1711078602296L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    return store;
                }

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602296L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }

                throw error;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
