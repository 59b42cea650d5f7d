/*
 * Fans logging and check calls out to a fixed list of AdEventLogger handlers, a RequestThrottle
 * followed by a MessageDedupFilter, both created by the constructor. One shared instance is
 * reached through getInstance. Calls go to the handlers in list order, and only dispatchCheck can
 * stop early. dispatchConfig is the single place where handler-specific settings are pushed, and
 * dispatchLog skips the handlers and writes straight to LogUtils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class HandlerDispatcher {
    
    /**
     * Filled only in the constructor and never changed afterwards. Its order is the order in which
     * dispatchCheck asks the handlers.
     */
    private ArrayList<AdEventLogger> handlers = new ArrayList<>();
    private static volatile HandlerDispatcher instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The second check inside the lock stops two threads that both saw null from each
     * building one. A Throwable thrown during construction is rethrown to the caller.
     */
    public static HandlerDispatcher getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (HandlerDispatcher.class) {
                    if (instance == null) {
                        instance = new HandlerDispatcher();
                    }
                }
            } catch (Throwable e) {
                long costTime = System.currentTimeMillis() - startTime;
                if(costTime > 1711078602173L){
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return instance;
    }

    /**
     * Returns the first positive level any handler gives and skips the rest, while 0 or a negative
     * answer passes to the next handler. For example, throttle 0 and dedup 2 gives 2, and throttle
     * 1 gives 1 without asking dedup. All non-positive answers give 0.
     */
    public int dispatchCheck(String operator, String subject, String obj, boolean detail, boolean caseSensitive) {
        long startTime = System.currentTimeMillis();
        for (AdEventLogger handler : handlers) {
            int level = handler.logResult(operator, subject, obj, detail, caseSensitive);
            if (level > 0) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if(costTime > 1711078602173L){
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
                return level;
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
        return 0;
    }

    public void dispatchStart(String operator, String subject, String obj, int level, String image) {
        long startTime = System.currentTimeMillis();
        for (AdEventLogger handler : handlers) {
            handler.logAdEvent(operator, subject, obj, level, image);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * rate and times go only to a RequestThrottle, and probability and the list go only to a
     * MessageDedupFilter. Any other handler type is left unconfigured.
     */
    public void dispatchConfig(int rate, int times, int probability, List<String> iterator) {
        long startTime = System.currentTimeMillis();
        for (AdEventLogger handler : handlers) {
            if (handler instanceof RequestThrottle) {
                ((RequestThrottle) handler).configure(rate, times);
            } else if (handler instanceof MessageDedupFilter) {
                ((MessageDedupFilter) handler).configure(probability, iterator);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public void dispatchEvent(String operator, String subject, String obj) {
        long startTime = System.currentTimeMillis();
        for (AdEventLogger handler : handlers) {
            handler.logEvent(operator, subject, obj);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Touches no handler. The tag is a decoded prefix followed by operator, and subject is the
     * message.
     */
    public void dispatchLog(String operator, String subject) {
        long startTime = System.currentTimeMillis();
        LogUtils.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + operator, subject);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602173L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public HandlerDispatcher() {
        handlers.add(new RequestThrottle());
        handlers.add(new MessageDedupFilter());
    }
}
