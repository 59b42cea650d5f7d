/*
 * Turns the trailing hex characters of a code string into small check values and compares them
 * with a value taken from the device identifier. getCheckDigit maps the last character to 1–8, and
 * computeChecksum maps the last three to a page from 1 to 100. buildChecksumString joins the two
 * with a decoded separator. generateToken runs the mapping backwards, and isCodeValid matches a
 * separator-joined list against getSavedChecksum.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 码校验工具
 */
public class CodeChecksumUtils {

    /**
     * 非法校验值
     */
    public static final int INVALID = -1;

    /**
     * 拼接校验位与校验符
     * @param codeStr 码
     * @return 校验位 + 分隔符 + 校验符
     */
    public static String buildChecksumString(String codeStr) {
        // An empty or null code yields 777 for the digit and 1 for the page.
        return getCheckDigit(codeStr) + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeChecksum(codeStr);
    }

    /**
     * 计算码字符串的校验符
     * @param codeStr 码，取最后三位十六进制字符计算，非法传参结果是1
     * @return 当前码字符串的校验符
     */
    public static int computeChecksum(String codeStr) {
        try {
            if (TextUtils.isEmpty(codeStr) || codeStr.length() < 3) {
                return 1;
            }

            char x2 = codeStr.charAt(codeStr.length() - 3);
            char y1 = codeStr.charAt(codeStr.length() - 2);
            char y2 = codeStr.charAt(codeStr.length() - 1);
            // The three characters form a value v from 0 to 4095, and v / 41 + 1 splits that range
            // into pages of 41 values, numbered 1 to 100; for "abc", v = 2748 and 2748 / 41 = 67,
            // so the result is 68.
            return (charValueMod16(x2) * 16 * 16
                    + charValueMod16(y1) * 16
                    + charValueMod16(y2)) / 41 + 1;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 码对 8 取余后加 1，结果为 1~8
     * @param token 码(十六进制)
     * @return 码对 8 取余加 1
     */
    public static int charValueMod8(char token) {
        //十六进制字符 a~f
        if (token >= 97) {
            token -= 87;//映射到 10~15
        }

        try {
            // Digits '0' to '9' are chars 48 to 57, so the modulo still yields their digit value;
            // 'f' becomes 15, giving 15 % 8 + 1 = 8.
            return 1 + token % 8;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 码对 16 取余
     * @param token 码(十六进制)
     * @return 码对 16 取余
     */
    public static int charValueMod16(char token) {
        if (token >= 97) {
            token -= 87;
        }

        try {
            return token % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 判断给定的校验值列表中是否包含本机的校验值
     * @return 是否包含
     */
    public static boolean isCodeValid(String token) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }

        // The comparison is on the decimal string, so an unavailable device value compares as
        // "-1".
        String lastDigitOfOaid = String.valueOf(getSavedChecksum());

        //支持多值
        try {
            String[] checksums = token.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String checksum : checksums) {
                if (lastDigitOfOaid.equals(checksum)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 获取本机的校验位
     * @return  1~8，-1 非法
     */
    public static int getSavedChecksum() {
        String deviceId = DeviceInfoHelper.getOaidOrFallback(AppUtils4.getApplication());
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            return INVALID;
        }

        return charValueMod8(deviceId.charAt(deviceId.length() - 1));
    }

    /**
     * 取最后一位十六进制字符算校验位
     * @param token 码
     * @return 校验位，空串时为 777
     */
    public static int getCheckDigit(String token) {
        if (TextUtils.isEmpty(token) || token.length() < 1) {
            return 777;
        }

        return charValueMod8(token.charAt(token.length() - 1));
    }

    /**
     * 构建 Token
     * @param token 通过码
     */
    public static String generateToken(String token) {
        String ret = "";
        try {
            String[] strings = token.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 取第一位为校验值，第二位为页数
            int checksumToMatch = Integer.parseInt(strings[0]);
            int pageToReach = Integer.parseInt(strings[1]) - 1;
            // 构建匹配范围
            int aHex = pageToReach * 41;
            // Page p covers the 41 values from (p - 1) * 41 upward, the same range that
            // computeChecksum maps back to p; for "3" and "68" the loop starts at 2747 and stops
            // at 2754, hex "ac2", whose '2' gives 50 % 8 + 1 = 3.
            int zHex = aHex + 41 - 1;
            for (int value = aHex; value <= zHex; value++) {
                String hex = Integer.toHexString(value);
                // 校验符取最后三位十六进制字符，不足三位时补 0
                while (hex.length() < 3) {
                    // Zero padding keeps the three-character window read by computeChecksum
                    // aligned with the value.
                    hex = '0' + hex;
                }
                if (charValueMod8(hex.charAt(hex.length() - 1)) != checksumToMatch) {
                    continue;
                }

                String timestamp = String.valueOf(System.currentTimeMillis());
                ret = timestamp + hex;
                break;
            }

        } catch (Exception e) {
        }

        // The result stays empty when splitting or parsing fails, when there are fewer than two
        // parts, or when no value matches, e.g. a digit outside 1 to 8.
        return ret;
    }
}
