/*
 * Performs decimal arithmetic for double and String operands through BigDecimal, so sums,
 * products, quotients and remainders come out as written in decimal rather than in binary. Doubles
 * are first turned into text with Double.toString. Results are returned as double, String or
 * BigDecimal depending on the method. The scaled variants round half up and reject a negative
 * scale before parsing anything, and division without a scale falls back to defaultScale. The
 * formatting helpers hand values to DecimalFormat or build short count strings.
 */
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
        // Equal bounds return at once. Otherwise Math.random() in [0,1) is scaled by the number of
        // values and truncated, so min 2 and max 5 gives 2 + [0,4), that is results 2 through 5
        // inclusive.
        if (max == min) return max;
        return (int) (Math.random() * (max - min + 1) + min);
    }

    /**
     * 生成指定范围内的随机 int 数字，最小值为 0
     */
    public static int randomIntUpTo(int max) {
        // Max itself is included, so randomIntUpTo(3) yields 0, 1, 2 or 3.
        return randomInt(0, max);
    }

    /**
     * 乘法运算（double），结果保留指定小数位
     */
    public static double multiplyDoublesScaled(double multiplicand, double multiplier, int scale) {
        // Double.toString gives the shortest decimal text of the double, which BigDecimal then
        // holds exactly. NaN or infinite inputs become text the constructor rejects with
        // NumberFormatException.
        BigDecimal bd1 = new BigDecimal(Double.toString(multiplicand));
        BigDecimal bd2 = new BigDecimal(Double.toString(multiplier));
        // The product goes back to double and through roundDouble, which re-reads it as text, so
        // 1.005 * 1 at scale 2 becomes 1.01.
        return roundDouble(bd1.multiply(bd2).doubleValue(), scale);
    }

    /**
     * 减法运算（double）
     */
    public static double subtractDoubles(double minuend, double subtrahend) {
        // The difference is exact in decimal and only then converted, so 0.3 - 0.1 returns 0.2
        // rather than 0.19999999999999998.
        return new BigDecimal(Double.toString(minuend))
                .subtract(new BigDecimal(Double.toString(subtrahend)))
                .doubleValue();
    }

    /**
     * 乘法运算（double）
     */
    public static double multiplyDoubles(double multiplicand, double multiplier) {
        // No rounding is done, and the product's scale is the sum of both scales, so 1.1 * 1.1 is
        // exactly 1.21 before conversion to double.
        return new BigDecimal(Double.toString(multiplicand))
                .multiply(new BigDecimal(Double.toString(multiplier)))
                .doubleValue();
    }

    // -------------------- 其他方法 --------------------

    /**
     * 加法运算（double）
     */
    public static double addDoubles(double augend, double addend) {
        // 0.1 + 0.2 returns 0.3 here instead of 0.30000000000000004.
        return new BigDecimal(Double.toString(augend))
                .add(new BigDecimal(Double.toString(addend)))
                .doubleValue();
    }

    /**
     * 除法运算（double），结果保留默认小数位（四舍五入）
     */
    public static double divideDoublesDefaultScale(double dividend, double divisor) {
        // With scale 10, 1 / 3 yields 0.3333333333.
        return divideDoublesScaled(dividend, divisor, defaultScale);
    }

    /**
     * 乘法运算（String），结果保留指定小数位
     */
    public static String multiplyStringsScaled(String multiplicand, String multiplier, int scale) {
        if (scale < 0) {
            // A negative scale throws before the operands are parsed, with a message from
            // StringDecoder.decode.
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(multiplicand);
        BigDecimal bd2 = new BigDecimal(multiplier);
        // HALF_UP rounds halves away from zero, so "1.5" * "1.01" = 1.515 gives "1.52" at scale 2.
        // toString can use exponent form for tiny values, for example 0.0000001 at scale 7 prints
        // as "1E-7".
        return bd1.multiply(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 剩余值计算（String），结果保留指定小数位
     */
    public static String remainderStringsScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(dividend);
        BigDecimal bd2 = new BigDecimal(divisor);
        // The remainder keeps the dividend's sign, so "-7" and "3" give -1, printed at scale 2 as
        // "-1.00". A zero divisor throws ArithmeticException.
        return bd1.remainder(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 加法运算（String）
     */
    public static BigDecimal addDecimals(String augend, String addend) {
        // No rounding is done, and the result keeps the larger scale, so "1.5" + "2.25" = 3.75.
        return new BigDecimal(augend).add(new BigDecimal(addend));
    }

    /**
     * 除法运算（double），结果保留指定小数位（四舍五入）
     */
    public static double divideDoublesScaled(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(Double.toString(dividend));
        BigDecimal bd2 = new BigDecimal(Double.toString(divisor));
        // Rounding happens inside the divide, so non-terminating quotients do not throw: 2 / 3 at
        // scale 4 gives 0.6667. A zero divisor still throws ArithmeticException.
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 解决 double 运算四舍五入失真问题
     */
    public static double roundDouble(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reading the double back as text keeps 2.675 as written, so scale 2 rounds it up to 2.68
        // instead of following the binary value just below it.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 剩余值计算（BigDecimal），结果保留指定小数位
     */
    public static BigDecimal remainderDecimalsScaled(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The sign and zero-divisor rules are the same as in remainderStringsScaled, but the
        // rounded BigDecimal is returned as is.
        return dividend.remainder(divisor).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 四舍五入（String），结果保留指定小数位
     */
    public static String roundString(String number, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(number);
        // setScale pads as well as rounds, so "2" at scale 2 becomes "2.00".
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String addAndFormat(String a, String b) {
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        BigDecimal result = bigDecimal1.add(bigDecimal2);

        // The addition is exact, but the sum passes through double before DecimalFormat applies
        // the decoded pattern, so very long sums can lose digits there.
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return df.format(result.doubleValue());
    }

    public static String divideStringsScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(dividend);
        BigDecimal bd2 = new BigDecimal(divisor);
        // The result is returned as text with trailing zeros kept, so "1" / "4" at scale 3 gives
        // "0.250".
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    public static String divideStringsDefaultScale(String dividend, String divisor) {
        // With scale 10, "1" / "3" gives "0.3333333333".
        return divideStringsScaled(dividend, divisor, defaultScale);
    }

    public static boolean isGreaterThan(String a, String b) {
        BigDecimal bigDecimal1 = new BigDecimal(a);
        BigDecimal bigDecimal2 = new BigDecimal(b);
        // compareTo ignores scale, so "2.0" is not greater than "2".
        return bigDecimal1.compareTo(bigDecimal2) > 0;
    }

    public static String formatCount(long count) {
        // Zero and negative counts return decoded text instead of a number.
        if (count <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (count < 10000) {
            return String.valueOf(count);
        } else {
            // Counts from 10000 up are shown in units of 10000 with one decimal, followed by a
            // decoded suffix. For example, 12345 becomes 1.2345 and then 1.2, and 99999 prints as
            // 10.0. new BigDecimal(double) takes the quotient's exact binary value, so a halfway
            // tenth is rounded by that value.
            return new BigDecimal((double) count / 10000)
                    .setScale(1, BigDecimal.ROUND_HALF_UP)
                    .doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String formatAmount(double amount) {
        return formatDouble(amount);
    }

    /**
     * A negative scale here throws the checked IllegalAccessException rather than
     * IllegalArgumentException, so callers must catch it or declare it.
     */
    public static String subtractStringsScaled(String minuend, String subtrahend, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(minuend);
        BigDecimal bd2 = new BigDecimal(subtrahend);
        return bd1.subtract(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * The sum is rounded half up at the given scale, so "1.005" + "0" at scale 2 gives "1.01".
     */
    public static String addStringsScaled(String augend, String addend, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(augend);
        BigDecimal bd2 = new BigDecimal(addend);
        return bd1.add(bd2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    public static BigDecimal subtractDecimals(String minuend, String subtrahend) {
        // The difference is exact, and its scale is the larger of the two operands' scales.
        return new BigDecimal(minuend).subtract(new BigDecimal(subtrahend));
    }

    public static String formatDouble(double value) {
        // 使用 DecimalFormat 格式化
        DecimalFormat format = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // DecimalFormat rounds HALF_EVEN unless told otherwise, so dropped digits can round
        // differently from the HALF_UP helpers above.
        return format.format(value);
    }

    /**
     * 格式化数字字符串，无法解析时原样返回
     */
    public static String formatNumberString(String number) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms like "1e3". Any
            // text it rejects makes the catch return the input unchanged.
            return new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .format(Double.parseDouble(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static BigDecimal multiplyDecimals(String multiplicand, String multiplier) {
        // The product's scale is the sum of the operands' scales, so "1.5" * "2.25" = 3.375.
        return new BigDecimal(multiplicand).multiply(new BigDecimal(multiplier));
    }
}
