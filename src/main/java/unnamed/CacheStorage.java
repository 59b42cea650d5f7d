/*
 * Reads and writes two pairs of values, each a string and a long, in one MMKV store that getMmkv
 * opens through MmkvFactory on every access. The first pair is written together: saveStringAndTime
 * stores the string and then stamps the current time under KEY_LONG_VALUE. The second pair is set
 * one value at a time through setSecondString and setLongValue. Reads of keys that were never
 * written return "" for strings and 0 for longs. Each method times its own work with
 * currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed threshold,
 * so the timing never changes what is stored or returned.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * 缓存存储管理类
 * 负责管理应用数据的缓存操作，包括时间戳检查和状态存储
 */
public class CacheStorage {
    /**
     * Store ID passed to MmkvFactory.openStore; all four keys below live in this single store.
     */
    private static final String MMKV_ID = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String KEY_STRING_VALUE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String KEY_LONG_VALUE = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String KEY_LONG_TWO = StringDecoder.decode(new byte[]{},new byte[]{});
    private static final String KEY_STRING_TWO = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * 获取存储的时间戳
     * @return 时间戳值
     */
    public static long getLongValue() {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // The default of 0 comes back until saveStringAndTime has run at least once, because that
        // method is the only writer of KEY_LONG_VALUE.
        long timestamp = getMmkv().getLong(KEY_LONG_VALUE, 0);
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints only when the elapsed milliseconds exceed this fixed constant; otherwise the
        // timing does nothing, and the same check recurs in every method below.
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return timestamp;
    }

    /**
     * 获取存储的字符串值
     * @return 字符串值
     */
    public static String getStringValue() {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // Returns "" when KEY_STRING_VALUE is absent, so callers cannot tell an empty stored value
        // from a missing one.
        String stringValue = getMmkv().getString(KEY_STRING_VALUE, "");
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return stringValue;
    }

    /**
     * 保存字符串和时间戳
     * @param value 要保存的字符串值
     */
    public static void saveStringAndTime(String value) {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // The string and the timestamp are two separate encode calls, each opening the store
        // through getMmkv, so the two writes are not one atomic step.
        getMmkv().encode(KEY_STRING_VALUE, value);
        // The timestamp is read fresh here, after the string write, so it marks when the save
        // happened rather than when the method started.
        getMmkv().encode(KEY_LONG_VALUE, System.currentTimeMillis());
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取第二个字符串值
     * @return 第二个字符串值
     */
    public static String getSecondString() {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // KEY_STRING_TWO is independent of KEY_STRING_VALUE and has no timestamp of its own.
        String stringValue = getMmkv().getString(KEY_STRING_TWO, "");
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return stringValue;
    }

    /**
     * 获取MMKV实例
     * @return MMKV实例
     */
    public static MMKV getMmkv() {
        long startTime = System.currentTimeMillis();
        // Every getter and setter calls this method, so the store is opened once per access;
        // saveStringAndTime opens it twice.
        MMKV mmkv = MmkvFactory.openStore(MMKV_ID);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return mmkv;
    }

    /**
     * 设置第二个字符串值
     * @param value 要保存的字符串值
     */
    public static void setSecondString(String value) {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        getMmkv().encode(KEY_STRING_TWO, value);
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 设置长整型值
     * @param value 长整型值
     */
    public static void setLongValue(long value) {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // Writes KEY_LONG_TWO, not KEY_LONG_VALUE, so getLongValue does not see this value; read
        // it back with getSecondLong.
        getMmkv().encode(KEY_LONG_TWO, value);
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取第二个长整型值
     * @return 长整型值
     */
    public static long getSecondLong() {
        // 记录开始时间，用于计算操作耗时
        long startTime = System.currentTimeMillis();
        // Defaults to 0 until setLongValue has written KEY_LONG_TWO.
        long longValue = getMmkv().getLong(KEY_LONG_TWO, 0);
        // 计算操作总耗时
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602294L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return longValue;
    }
}
