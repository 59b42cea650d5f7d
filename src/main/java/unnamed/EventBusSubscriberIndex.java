/*
 * Supplies EventBus with prebuilt subscriber descriptions, so it can find the handler methods for
 * SplashScreen and MainActivity by a lookup in a static map. The map is filled once in the static
 * initializer and afterwards only read through getSubscriberInfo. Each entry gives a handler
 * method name, its event type and delivery on the main thread, and some entries also give a
 * priority and a sticky flag.
 */
package unnamed;

import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventBusSubscriberIndex implements SubscriberInfoIndex {

    /**
     * Keyed by subscriber class; a plain HashMap that is written only during class initialization.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {

        // The true argument tells EventBus to also check the subscriber's superclasses; this
        // handler has priority 0 and is sticky, so on registration it receives the last
        // PolicyChangedEvent posted as sticky.
        register(new SimpleSubscriberInfo(SplashScreen.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), PolicyChangedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Four of the six handlers are sticky with priority 0; the MainEvent and MainPageEvent
        // handlers use the shorter constructor, so they are not sticky.
        register(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[]{
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainStickyEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainPageStickyEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainPageEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StatusChangedEvent.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), MainActivityStickyEvent.class, ThreadMode.MAIN, 0, true),
        }));

    }

    /**
     * Registering the same class a second time replaces the first entry.
     */
    private static void register(SubscriberInfo subscriberInfo) {
        subscriberInfoMap.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Classes not registered here yield null.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
