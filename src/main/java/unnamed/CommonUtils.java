/*
 * Static helpers for null-safe checks, quiet closing, digit counting, fixed-pattern number strings
 * and clamping of int and float values.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * A null argument is ignored, and an IOException from close is printed instead of being
     * thrown.
     */
    public static void closeQuietly(Closeable Closeable) {
        if (Closeable != null) {
            try {
                Closeable.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
    }

    /**
     * 计算位数
     */
    public static int digitCount(int n) {
        // Zero and negative numbers count as 0 digits, so formatLimited never replaces them.
        if (n <= 0) {
            return 0;
        }
        // For example, n = 999 gives log10 ≈ 2.9996, plus 1 is 3.9996, which truncates to 3; n =
        // 1000 gives exactly 3 + 1 = 4.
        return (int) (Math.log10(n) + 1);
    }

    public static int digitCountLong(long n) {
        if (n <= 0) {
            return 0;
        }
        return (int) (Math.log10(n) + 1);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static boolean equalsSafe(Object a, Object b) {
        // a == b also covers the case where both are null; otherwise a must be non-null for equals
        // to be called.
        return a == b || a != null && a.equals(b);
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * 将数字格式化成字符串，若位数超出指定位数，则返回替代字符串
     *
     * @param n 数字
     * @param length 需要的位数
     */
    public static String formatLimited(int n, int length) {
        // Only numbers with more digits than length are replaced. formatLimited(12345, 3) builds
        // three repeated pieces plus a suffix, while formatLimited(123, 3) returns "123".
        if (digitCount(n) > length) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= length; ++i) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return sb.toString();
        } else {
            return String.valueOf(n);
        }
    }

    /**
     * 限定 int 值在一个范围内
     */
    public static int clamp(int value, int min, int max) {
        // min is tested first, so when min > max a value below min returns min: clamp(5, 10, 0)
        // gives 10.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }

    /**
     * 限定 float 值在一个范围内
     */
    public static float clampFloat(float value, float min, float max) {
        // NaN fails both comparisons and is returned unchanged.
        if (value < min) {
            return min;
        } else if (value > max) {
            return max;
        } else {
            return value;
        }
    }
}
