/*
 * Keeps a server-supplied clock running from a single sync point, and groups timestamps into days
 * that begin at 16:00 on the epoch-based (UTC) day. setServerTime records the server time together
 * with SystemClock.elapsedRealtime, and getServerTime adds the time elapsed since then. Until
 * setServerTime has been called, getServerTime falls back to the device's
 * System.currentTimeMillis. The state is held in two static fields shared by all callers.
 */
package unnamed;

import android.os.SystemClock;

public class ServerTime {
    /**
     * Dividing epoch milliseconds by these splits them into whole days and hours. Because the
     * epoch starts at midnight UTC, the resulting hour is a UTC hour, not local time.
     */
    private static final long DAY_MILLIS = 86400000L;
    private static final long HOUR_MILLIS = 3600000L;

    // 初始化的时间，用于计算当前服务器时间
    private static long serverTimeBase = Integer.MIN_VALUE;
    // 初始化时的系统启动时间，用于计算服务器时间
    private static long elapsedBase = Integer.MIN_VALUE;

    // 初始化本地基准时间和应用启动基准时间
    public static void setServerTime(long serverTime) {
        long currentTimeMillis = System.currentTimeMillis();
        // Both fields start at Integer.MIN_VALUE, widened to long, which getServerTime treats as
        // not set; a serverTime equal to that value is therefore treated as unset too.
        serverTimeBase = serverTime;
        // elapsedRealtime is monotonic and keeps counting in deep sleep, so the later offset is
        // not affected by changes to the device's wall clock.
        elapsedBase = SystemClock.elapsedRealtime();
        long times = System.currentTimeMillis() - currentTimeMillis;
        if(times > 1711078602480L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断两个时间戳是否在同一天内
     * 这里“同一天”的定义是基于16:00作为一天的开始时间
     * 从16:00开始到次日15:59的时间段内，都被视为同一天
     *
     * @param timestamp1 第一个时间戳，以毫秒为单位
     * @param timestamp2 第二个时间戳，以毫秒为单位
     * @return 如果两个时间戳在同一天内，则返回true；否则返回false
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        long currentTimeMillis = System.currentTimeMillis();

        // 计算第一个时间戳对应的日期开始时间
        long dayStart = (timestamp1 / DAY_MILLIS) * DAY_MILLIS;
        // 计算第二个时间戳对应的日期开始时间
        long dayStartTimestamp = (timestamp2 / DAY_MILLIS) * DAY_MILLIS;
        // 计算第一个时间戳距离当天开始时间的毫秒数
        long timeInCurrentDay = timestamp1 % DAY_MILLIS;
        // 如果第一个时间戳已经过了16:00，则日期开始时间加一天
        if (timeInCurrentDay / HOUR_MILLIS >= 16) {
            // At or after 16:00 a timestamp counts toward the next day, so day N 16:00 through day
            // N+1 15:59:59.999 share one day start.
            dayStart += DAY_MILLIS;
        }
        // Example: t1 = 147,600,000 (day 1, 17:00) moves to 172,800,000. t2 = 183,600,000 (day 2,
        // 03:00) is before 16:00, so its start of 172,800,000 stays and the result is true.
        boolean sameDay = (timestamp2 % DAY_MILLIS) / HOUR_MILLIS >= 16 ? (dayStartTimestamp + DAY_MILLIS) == dayStart : dayStartTimestamp == dayStart;
        long times = System.currentTimeMillis() - currentTimeMillis;
        if (times > 1711078602480L) {
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sameDay;
    }

    // 获取当前服务器时间（毫秒为单位）
    public static long getServerTime() {
        // Example: setServerTime(1,000,000) at elapsedRealtime 5,000 and a call at 65,000 gives
        // 1,060,000.
        long currentTimeMillis = System.currentTimeMillis();
        // 未初始化时直接返回系统时间

        if (serverTimeBase == Integer.MIN_VALUE || elapsedBase == Integer.MIN_VALUE) {
            // If either field still holds the Integer.MIN_VALUE marker, the device's current
            // wall-clock time is returned instead.
            long currentTimeMillisRest = System.currentTimeMillis();
            long times = System.currentTimeMillis() - currentTimeMillis;
            if(times > 1711078602480L){
                System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return currentTimeMillisRest;
        }

        // 计算程序运行到现在的时间
        long elapsedTime = SystemClock.elapsedRealtime() - elapsedBase;
        // 加上运行时间后的新的时间
        long newTime = serverTimeBase + elapsedTime;
        long times = System.currentTimeMillis() - currentTimeMillis;
        if(times > 1711078602480L){
            System.out.println(times + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return newTime;
    }

}
