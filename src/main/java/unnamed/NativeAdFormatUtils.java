/*
 * Formatting helpers for feed ads described by the mobads SDK's NativeResponse: a completeness
 * check for download ads, a relative "time ago" label and a compact count label. Every method is
 * stateless. The two labels are built from decoded text pieces placed around computed numbers.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * MSSP feeds 相关格式化方法
 *
 *
 */
public class NativeAdFormatUtils {
    /**
     * 判断一个信息流广告是否为信息齐全的下载类广告
     * 1、是AppAD（actionType 为 2），
     * 2、版本号、开发者、权限链接、隐私协议链接均不为空
     * @return 是否满足上述条件
     */
    public static boolean isValidAppAd(NativeResponse nativeResponse) {
        // Evaluation stops at the action type, so a non-download ad never reaches the metadata
        // getters.
        return nativeResponse.getAdActionType() == 2
                && !TextUtils.isEmpty(nativeResponse.getAppVersion())
                && !TextUtils.isEmpty(nativeResponse.getPublisher())
                && !TextUtils.isEmpty(nativeResponse.getAppPermissionLink())
                && !TextUtils.isEmpty(nativeResponse.getAppPrivacyLink());
    }


    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 60 * SECONDS_PER_MINUTE;
    private static final long SECONDS_PER_DAY = 24 * SECONDS_PER_HOUR;
    /**
     * Months are fixed at 30 days and years at 365 days, so 40 days (3,456,000 s) shows as 1 month
     * and 360 days shows as 12 months.
     */
    private static final long SECONDS_PER_MONTH = 30 * SECONDS_PER_DAY;
    private static final long SECONDS_PER_YEAR = 365 * SECONDS_PER_DAY;

    /**
     * 按与当前时间的差值（分钟/小时/天/月/年）格式化时间
     *
     * @param timestamp 时间字符串
     * @return 格式化后的相对时间；无法解析或晚于当前时间时返回原字符串
     */
    public static String formatTimeAgo(String timestamp) {
        String appTimeToShow = timestamp;
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe; a
            // parse failure throws ParseException into the catch, and the original string is
            // returned.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date publishTime = simpleDateFormat.parse(appTimeToShow);
            if (publishTime == null) {
                return timestamp;
            }
            long pastTimestamp = publishTime.getTime();
            long currentTimestamp = System.currentTimeMillis();
            // A publish time in the future is returned unchanged instead of producing a negative
            // difference.
            if (currentTimestamp < pastTimestamp) {
                return timestamp;
            }

            // Integer division truncates each unit, e.g. 7,199 seconds gives 1 hour.
            long timeDifferenceSeconds = (currentTimestamp - pastTimestamp) / 1000; // Convert milliseconds to seconds
            if (timeDifferenceSeconds < SECONDS_PER_MINUTE) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (timeDifferenceSeconds < SECONDS_PER_HOUR) {
                long minutes = timeDifferenceSeconds / SECONDS_PER_MINUTE;
                return (int) minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (timeDifferenceSeconds < SECONDS_PER_DAY) {
                long hours = timeDifferenceSeconds / SECONDS_PER_HOUR;
                return (int) hours + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (timeDifferenceSeconds < SECONDS_PER_MONTH) {
                long days = timeDifferenceSeconds / SECONDS_PER_DAY;
                return (int) days + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (timeDifferenceSeconds < SECONDS_PER_YEAR) {
                long months = timeDifferenceSeconds / SECONDS_PER_MONTH;
                return (int) months + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                long years = timeDifferenceSeconds / SECONDS_PER_YEAR;
                return (int) years + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable t) {
        }

        return appTimeToShow;
    }

    /**
     * 格式化下载量或点赞量
     * @param count 数量；不小于 10000 时以万为单位，余数不为 0 时再追加千位数字
     */
    public static String formatCount(int count) {
        // The builder starts with a decoded prefix, and each branch appends only numbers and
        // decoded pieces.
        StringBuilder ret = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (count < 0) {
            ret.append(0);
        } else if (count < 10000) {
            ret.append(count);
        } else {
            // For 12,345 this emits 12345 / 10000 = 1, then a decoded piece, then 2345 / 1000 = 2,
            // then a closing piece; 30,000 has a zero remainder and emits only 3 and the closing
            // piece.
            ret.append(count / 10000);
            int unit = count % 10000;
            if (unit > 0) {
                ret.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ret.append(unit / 1000);
            }
            ret.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret.toString();
    }
}
