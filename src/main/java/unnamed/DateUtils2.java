package unnamed;

import com.syvetor.basis.utils.date.DateStyle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 按 {@link DateStyle} 的格式把日期转成文字，及两个日期文字相隔的天数
 */
public class DateUtils2 {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String format(Date date, DateStyle style) {
        if (date == null || style == null) {
            return null;
        }
        return new SimpleDateFormat(style.getValue(), Locale.getDefault()).format(date);
    }

    /**
     * 按年-月-日格式
     */
    public static String formatDate(Date date) {
        return format(date, DateStyle.YYYY_MM_DD);
    }

    /**
     * 两个年-月-日格式的日期相隔的天数；有一个解析不了时为 -1
     */
    public static int diffBetween(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getValue(), Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date firstDate = format.parse(first);
            Date secondDate = format.parse(second);
            return (int) (Math.abs(firstDate.getTime() - secondDate.getTime()) / DAY_MILLIS);
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }
}
