/*
 * Returns an empty string for null and any other value unchanged; the timing around it prints only
 * when the elapsed time exceeds the fixed threshold.
 */
package unnamed;

/**
 * @file StringUtils.java
 * @brief 字符串处理工具。
 */
public class StringUtils {
    public static String nullToEmpty(String value) {
        long startTime = System.currentTimeMillis();
        String result = value == null ? "" : value;
        long costTime = System.currentTimeMillis() - startTime;
        long marker = 1711078602480L;
        if (costTime > marker) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
