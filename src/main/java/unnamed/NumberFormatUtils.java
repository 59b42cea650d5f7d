/*
 * Turns numbers into display strings and runs small numeric checks, with no shared state between
 * methods. The three one-line formatters pass the value to String.format with a decoded pattern.
 * formatFileSize divides by 1024 until the quotient drops below 1, then rounds half-up with
 * BigDecimal and appends a decoded unit. roundToOneDecimal rounds to one place, findMax scans an
 * int array, and isNumeric tests a string character by character.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatUtils {
    /**
     * 格式化小数
     *
     * @param num 浮点类型的数值
     */
    public static String formatDecimal(double num) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), num);
    }

    // 转换文件大小，保留指定位数的小数
    public static String formatFileSize(double fileS, int count) {
        // Each level divides by 1024 and the first quotient below 1 picks the level, e.g. 2048
        // gives 2.0 here and about 0.00195 next, so "2.00" (count 2) plus the suffix is returned.
        double fileSizeLong = fileS / 1024;
        if (fileSizeLong < 1) {
            // Values under 1024 are concatenated unrounded, so 500 gives "500.0" before the suffix
            // and count is ignored.
            return fileS + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double fileSizeString = fileSizeLong / 1024;
        if (fileSizeString < 1) {
            // Building from Double.toString rounds the shortest decimal text of the double, not
            // its exact binary expansion.
            BigDecimal round_0 = new BigDecimal(Double.toString(fileSizeLong));
            return round_0.setScale(count, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            double round_1 = fileSizeString / 1024;
            if (round_1 < 1) {
                BigDecimal round_2 = new BigDecimal(Double.toString(fileSizeString));
                return round_2.setScale(count, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                double round_3 = round_1 / 1024;
                if (round_3 < 1) {
                    BigDecimal round_4 = new BigDecimal(Double.toString(round_1));
                    return round_4.setScale(count, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    // Quotients of 1024^4 and above are not scaled further; this branch builds the
                    // BigDecimal from the exact binary value of the double.
                    BigDecimal lastPlainString = new BigDecimal(round_3);
                    return lastPlainString.setScale(count, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    public static double roundToOneDecimal(double num) {
        // The exact binary value is rounded, so 0.25 gives 0.3, while 0.15, stored slightly below
        // 0.15, gives 0.1.
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }


    public static int findMax(int array[]) {
        int i;
        // Reading element 0 first means an empty array throws ArrayIndexOutOfBoundsException and
        // null throws NullPointerException; the loop then compares index 0 with itself, which
        // changes nothing.
        int max = array[0];
        for (i = 0; i < array.length; i++) {
            if (array[i] > max)
                max = array[i];
        }
        return max;
    }

    public static String formatNumber(double price) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumeric(String str) {
        if (str == null)
            return false;
        // An empty string returns true because the loop never runs; Character.isDigit also accepts
        // non-ASCII Unicode digits, while a sign or decimal point gives false.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * 格式化金额
     */
    public static String formatAmount(double amount) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
    }
}
