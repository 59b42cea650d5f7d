package unnamed;

/**
 * {@link ApiClient3} 加密请求用的密钥（隐藏字符串）
 */
public class KeyProvider {

    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String loadKey() {
        return KEY;
    }
}
