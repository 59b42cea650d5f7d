package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * BigDecimal 工具类，用于解决 double 运算精度丢失问题
 */
public class BigDecimalUtils {

    // 默认精度（保留位数）
    private static final int defaultScale = 10;

    // -------------------- 生成随机数方法 --------------------

    /**
     * 生成指定范围内的随机 int 数字
     */
    public static int randomInt(int min, int max) {
        if (max == min) return max;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * 生成指定范围内的随机 int 数字，最小值为 0
     */
    public static int randomIntUpTo(int max) {
        return randomInt(0, max);
    }

    /**
     * 乘法运算（double），结果保留指定小数位
     */
    public static double multiplyDoublesScaled(double d1, double d2, int scale) {
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return roundDouble(bd1.multiply(bd2).doubleValue(), scale);
    }

    /**
     * 减法运算（double）
     */
    public static double subtractDoubles(double d1, double d2) {
        return new BigDecimal(Double.toString(d1))
                .subtract(new BigDecimal(Double.toString(d2)))
                .doubleValue();
    }

    /**
     * 乘法运算（double）
     */
    public static double multiplyDoubles(double d1, double d2) {
        return new BigDecimal(Double.toString(d1))
                .multiply(new BigDecimal(Double.toString(d2)))
                .doubleValue();
    }

    // -------------------- 其他方法 --------------------

    /**
     * 加法运算（double）
     */
    public static double addDoubles(double d1, double d2) {
        return new BigDecimal(Double.toString(d1))
                .add(new BigDecimal(Double.toString(d2)))
                .doubleValue();
    }

    /**
     * 除法运算（double），结果保留默认小数位（四舍五入）
     */
    public static double divideDoublesDefaultScale(double d1, double d2) {
        return divideDoublesScaled(d1, d2, defaultScale);
    }

    /**
     * 乘法运算（String），结果保留指定小数位
     */
    public static String multiplyStringsScaled(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return bd1.multiply(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 剩余值计算（String），结果保留指定小数位
     */
    public static String remainderStringsScaled(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return bd1.remainder(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 加法运算（String）
     */
    public static BigDecimal addDecimals(String s1, String s2) {
        return new BigDecimal(s1).add(new BigDecimal(s2));
    }

    /**
     * 除法运算（double），结果保留指定小数位（四舍五入）
     */
    public static double divideDoublesScaled(double d1, double d2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 解决 double 运算四舍五入失真问题
     */
    public static double roundDouble(double d, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(Double.toString(d));
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 剩余值计算（BigDecimal），结果保留指定小数位
     */
    public static BigDecimal remainderDecimalsScaled(BigDecimal bd1, BigDecimal bd2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bd1.remainder(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 四舍五入（String），结果保留指定小数位
     */
    public static String roundString(String s, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(s);
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addAndFormat(String a, String b) {
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.add(bigDecimal2);

        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return df.format(result.doubleValue());
    }

    public static String divideStringsScaled(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    public static String divideStringsDefaultScale(String s1, String s2) {
        return divideStringsScaled(s1, s2, defaultScale);
    }

    public static boolean isGreaterThan(String a, String b) {
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        return bigDecimal1.compareTo(bigDecimal2) > 0;
    }

    public static String formatCount(long count) {
        if (count <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            return new BigDecimal((double) count / 10000)
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                    .doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatAmount(double amount) {
        return formatDouble(amount);
    }

    public static String subtractStringsScaled(String s1, String s2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return bd1.subtract(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addStringsScaled(String s1, String s2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(s1);
        BigDecimal bd2 = new BigDecimal(s2);
        return bd1.add(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static BigDecimal subtractDecimals(String s1, String s2) {
        return new BigDecimal(s1).subtract(new BigDecimal(s2));
    }

    public static String formatDouble(double value) {
        // 使用 DecimalFormat 格式化
        DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format.format(value);
    }

    /**
     * 格式化数字字符串，无法解析时原样返回
     */
    public static String formatNumberString(String number) {
        try {
            return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static BigDecimal multiplyDecimals(String s1, String s2) {
        return new BigDecimal(s1).multiply(new BigDecimal(s2));
    }
}
