/*
 * Keeps a static name-to-class registry of ApplicationContextProvider implementations and turns it
 * into live instances. Classes are added with register. initModules creates one instance per class
 * through its no-argument constructor and gives it the Application. getModule returns the instance
 * stored under a class's canonical name. Calls to register must come before the first successful
 * initModules.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {

    /**
     * Keys are the names passed to register, so a repeated name replaces the earlier class.
     */
    private static final Map<String, Class<?>> classRegistry = new HashMap<>();
    private static final Map<String, ApplicationContextProvider> moduleInstances = new HashMap<>();

    public static void register(String interfaceName, Class<?> implClazz) {
        long startTime = System.currentTimeMillis();
        classRegistry.put(interfaceName, implClazz);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602474L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void initModules(Application context) {
        long startTime = System.currentTimeMillis();
        // Once any instance exists, the whole call is skipped, so classes registered later are
        // never instantiated. If every instantiation failed, the map stays empty and a later call
        // retries.
        if(!moduleInstances.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602474L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry: classRegistry.entrySet()) {
            String key = entry.getKey();
            Class<?> implClass = entry.getValue();
            ApplicationContextProvider module = null;
            try {
                // A class that cannot be built, or that is not an ApplicationContextProvider, is
                // logged and skipped without stopping the others.
                module = (ApplicationContextProvider)implClass.newInstance();
            } catch (Exception e) {
                LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + implClass
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if(module != null) {
                module.setApplication(context);
                moduleInstances.put(key, module);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602474L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Nullable
    public static <T extends ApplicationContextProvider> T getModule(Class<T> interfaceClass) {
        long startTime = System.currentTimeMillis();
        // Lookup uses the canonical name, so it finds a module only if register used that exact
        // string. It returns null before initModules has run or when that class failed to
        // instantiate.
        ApplicationContextProvider module = moduleInstances.get(interfaceClass.getCanonicalName());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602474L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return (T) module;
    }
}
