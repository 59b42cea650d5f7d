/*
 * Static helpers that format, round and check numbers for display. The formatting methods use
 * decoded format strings, and formatFileSize steps through powers of 1024 to choose a unit suffix.
 * Rounding relies on BigDecimal with half-up mode. Every method is wrapped in the same
 * elapsed-time check, which never changes the value it returns.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberFormatter
{

    public static String format(double number) {
        long startTime = System.currentTimeMillis();
        // String.format without a Locale uses the device default, so the decimal separator can
        // differ between devices.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), number);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Divides by 1024 at each step and keeps the first unit whose next division would drop below
     * 1. For example, fileS = 1536 gives kilo = 1.5 and mega of about 0.0015, so 1.5 is scaled to
     * sipSize decimals.
     */
    public static String formatFileSize(double fileS, int sipSize) {
        long startTime = System.currentTimeMillis();
        double kilo = fileS / 1024f;
        if(kilo < 1) {
            // Below 1024, the raw double is appended without rounding, for example 512.0, and
            // sipSize is ignored.
            String result = fileS + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602274L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        double mega = kilo / 1024f;
        if(mega < 1) {
            // Double.toString gives the shortest decimal form, so the shown value is what gets
            // rounded. Mode 4 is BigDecimal.ROUND_HALF_UP, so 1.25 with sipSize 1 becomes 1.3.
            String result = new BigDecimal(Double.toString(kilo)).setScale(sipSize, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602274L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        double giga = mega / 1024f;
        if(giga < 1) {
            String result = new BigDecimal(Double.toString(mega)).setScale(sipSize, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602274L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        double tera = giga / 1024f;
        if(tera < 1) {
            String result = new BigDecimal(Double.toString(giga)).setScale(sipSize, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602274L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }

        // There is no unit above this one, so 1024 or more of it stays here. Unlike the other
        // branches, this one builds the BigDecimal straight from the double's exact binary value.
        String result = new BigDecimal(tera).setScale(sipSize, 4).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static double roundToOneDecimal(double itemLength) {
        long startTime = System.currentTimeMillis();
        // new BigDecimal(double) keeps the exact binary value. So 0.15, stored slightly below
        // 0.15, rounds half up to 0.1 rather than 0.2.
        double rounded = new BigDecimal(itemLength).setScale(1, 4).doubleValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return rounded;
    }

    public static int maxOf(int[] argArray) {
        long startTime = System.currentTimeMillis();
        // An empty array throws ArrayIndexOutOfBoundsException and a null one throws
        // NullPointerException. Index 0 is compared again in the loop, which leaves max unchanged.
        int max = argArray[0];

        for(int value: argArray) {
            if(value > max) {
                max = value;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return max;
    }

    public static String formatValue(double taskSpeed) {
        long startTime = System.currentTimeMillis();
        // Shares the locale-dependent formatting of format, with its own decoded pattern.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), taskSpeed);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * The empty string returns true because the loop never runs. Signs and decimal points return
     * false, for example for -1 or 2.5, while Character.isDigit also accepts non-ASCII digits.
     */
    public static boolean isNumeric(String str) {
        long startTime = System.currentTimeMillis();

        if(str == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1711078602274L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        int index = 0;
        while(index < str.length()) {
            if(!Character.isDigit(str.charAt(index))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if(elapsed > 1711078602274L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }

            ++index;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    public static String formatAmount(double pAmount) {
        long startTime = System.currentTimeMillis();
        // Also formats in the default Locale, so the output can vary by device.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), pAmount);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1711078602274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
