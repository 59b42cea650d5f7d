package unnamed;

import java.util.Calendar;

/**
 * 按本地日历算日期
 */
public class DateUtils3 {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 两个时刻所在的日历日相差几天（同一天为 0）
     */
    public static long calendarDaysBetween(long startMillis, long endMillis) {
        return Math.round((double) (startOfDay(endMillis) - startOfDay(startMillis)) / DAY_MILLIS);
    }

    /**
     * 今天的日期，写成 yyyyMMdd 的数字
     */
    public static String getTodayString() {
        Calendar calendar = Calendar.getInstance();
        int value = calendar.get(Calendar.YEAR) * 10000
                + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
        return String.valueOf(value);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
