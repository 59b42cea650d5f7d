/*
 * Thin wrappers over the default EventBus that time each register, unregister and post call.
 * postEvent wraps an int status in an IntEvent, so only subscribers registered through register2
 * (or directly on the default bus) with a handler for IntEvent receive it.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    public static void unregister2(Object subscriber) {
        long t1 = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078602449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each call builds a new IntEvent, so subscribers receive only that object's status value, not
     * shared state.
     */
    public static void postEvent(int status) {
        long t1 = System.currentTimeMillis();
        EventBus.getDefault().post(new IntEvent(status));
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078602449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void register2(Object subscriber) {
        long t1 = System.currentTimeMillis();
        EventBus.getDefault().register(subscriber);
        long elapsed = System.currentTimeMillis() - t1;
        if (elapsed > 1711078602449L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
