/*
 * Holds shared constants: a debug flag, a fixed result code, and three string keys decoded once
 * when the class is first loaded.
 */
package unnamed;

/**
 * 常量配置类
 */
public final class AdConfig {

    public static final boolean DEBUG = false;

    public static final int RESULT_CODE = 30002;

    public static final String KEY_PRIMARY;
    public static final String KEY_SECONDARY;
    public static final String KEY_TERTIARY;

    static {
        KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }


}
