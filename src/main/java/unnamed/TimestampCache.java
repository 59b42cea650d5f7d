/*
 * Keeps one map shared across the process from a caller-chosen key to the wall-clock time in
 * milliseconds when that key was last recorded. The map is reached through a lazily created
 * singleton. recordTime overwrites any earlier entry for the same key. getTimestamp returns 0 for
 * a null or unrecorded key, so 0 cannot be told apart from never recorded. The backing
 * ConcurrentHashMap lets these calls run from several threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampCache {
    // 存储时间戳的缓存
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    // 单例模式，创建一个实例
    private static volatile TimestampCache instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the lock keeps construction to one thread.
     */
    public static TimestampCache getInstance() {
        long startTime = System.currentTimeMillis();

        if (instance == null) {
            synchronized (TimestampCache.class) {
                try {
                    // Rechecked under the lock because two threads can both pass the outer null
                    // check; only the first to enter builds the instance.
                    if (instance == null) {
                        instance = new TimestampCache();
                    }
                } catch (Throwable e) {
                    // Prints timing, then rethrows the same Throwable; since the assignment never
                    // happened, instance stays null and a later call retries construction.
                    long duration = (System.currentTimeMillis() - startTime);
                    long threshold=1711078602076L;
                    if(duration>threshold){
                        byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
                        System.out.println(duration + string);
                    }
                    throw e;
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602076L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return instance;
    }

    // 记录时间戳的方法
    public void recordTime(String method) {
        long startTime = System.currentTimeMillis();

        // Null keys are skipped because ConcurrentHashMap rejects null keys with a
        // NullPointerException.
        if (method != null) {
            // Replaces any prior value; for example, recording a key at 1000 ms and again at 1500
            // ms leaves 1500.
            timestamps.put(method, System.currentTimeMillis());
        }

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602076L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
    }

    // 获取时间戳的方法
    public long getTimestamp(String method) {
        long startTime = System.currentTimeMillis();

        long result;
        // A null key returns 0 without touching the map, since ConcurrentHashMap.get(null) would
        // throw.
        if (method == null) {
            result = 0;
        } else {
            Long timestamp = timestamps.get(method);
            // Guards the unboxing: an unrecorded key yields null from the map, which would throw
            // if unboxed directly, so 0 is returned instead.
            result = timestamp != null ? timestamp.longValue() : 0L;
        }

        long endTime = System.currentTimeMillis();
        long duration = (endTime - startTime);
        long threshold=1711078602076L;
        if(duration>threshold){
            byte [] key = new byte[]{};byte [] encKey = new byte[]{};String string=StringDecoder.decode(key,encKey);
            System.out.println(duration + string);
        }
        return result;
    }
}
