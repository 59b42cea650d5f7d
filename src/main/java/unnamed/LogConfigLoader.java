/*
 * Calls into classes and methods that are found at runtime by name through reflection, with every
 * name produced by StringDecoder.decode, so none of the targets are linked at compile time.
 * invokeStringMethod gets a singleton through a static accessor and calls a two-String method on
 * it. loadStringConfig and loadIntConfig both read their values through invokeStringMethod, and
 * loadIntConfig then parses the text as an int. loadLogConfigs, startWithActivity and initialize
 * each reflect on their own target class. Failures are caught, their stack trace is printed, and
 * the method returns null or -1 or simply does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.yao.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class LogConfigLoader {
    /**
     * Calls a two-string method on a singleton obtained via reflection.
     */
    private static String invokeStringMethod(String key, String defaultValue) {
        // Start time for the elapsed check at each exit; every method in this class repeats this
        // timing pattern.
        long l = System.currentTimeMillis();
        try {
            Class<?> managerClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getInstanceMethod = managerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null receiver is valid only because the accessor is static; if it were an instance
            // method, invoke would throw, and the catch below would turn that into a null result.
            Object managerInstance = getInstanceMethod.invoke(null);
            Method stringMethod = managerClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            // getDeclaredMethod sees only methods declared on this class, not inherited ones, and
            // setAccessible lets the call go through even when the method is not public.
            stringMethod.setAccessible(true);
            String result = (String) stringMethod.invoke(managerInstance, key, defaultValue);
            long elapsed = System.currentTimeMillis() - l;
            // The elapsed milliseconds plus a decoded suffix are printed only when they exceed
            // this fixed constant.
            if (elapsed > 1711078602281L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public static String loadStringConfig() {
        long l = System.currentTimeMillis();
        // The default passed is null, so both a missing value and a reflection failure return
        // null, and callers cannot tell them apart.
        String result = invokeStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static int loadIntConfig() {
        long l = System.currentTimeMillis();
        try {
            String stringConfig = invokeStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A null here means failure or no value, and the method falls through to -1.
            if (stringConfig != null) {
                // Text such as "42" gives 42, but non-numeric text throws NumberFormatException,
                // which is caught below and also gives -1, the same result as a real stored -1.
                int result = Integer.parseInt(stringConfig);
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1711078602281L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public static LogConfigE[] loadLogConfigs() {
        long l = System.currentTimeMillis();
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method logConfigsMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logConfigsMethod.setAccessible(true);
            // The static no-argument method is invoked with a null receiver; if its result is not
            // a LogConfigE[], the cast throws and the method returns null.
            LogConfigE[] result = (LogConfigE[]) logConfigsMethod.invoke(null);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1711078602281L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Creates a reflected class instance for the activity and invokes a no-argument method on it.
     */
    public static void startWithActivity(Activity activity) {
        long l = System.currentTimeMillis();
        try {
            Class<?> eventClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // This needs a constructor that takes exactly one Activity; unlike the method below,
            // the constructor gets no setAccessible call.
            Object instance = eventClass.getDeclaredConstructor(android.app.Activity.class).newInstance(activity);
            Method startMethod = eventClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startMethod.setAccessible(true);
            // Any return value is discarded, and a failure only prints a stack trace, so the
            // caller gets no signal either way.
            startMethod.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Obtains a singleton via reflection and passes the application instance to it.
     */
    public static void initialize(Application application) {
        long l = System.currentTimeMillis();
        try {
            Class<?> logClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getInstanceMethod = logClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getInstanceMethod.setAccessible(true);
            // The singleton must be fetched first because the Application-taking method is invoked
            // on that instance.
            Object instance = getInstanceMethod.invoke(null);

            Method initializeMethod = logClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            initializeMethod.setAccessible(true);
            initializeMethod.invoke(instance, application);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1711078602281L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
