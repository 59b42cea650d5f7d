package unnamed;

/**
 * 把宿主交来的明文按 SDK 的密钥加密（{@link AppBootstrap#transformString(String)}），空值或加密失败时给空串
 */
public class StringTransformer {

    public static String transform(String value) {
        try {
            return StringCipher.encrypt(value);
        } catch (Exception e) {
            e.printStackTrace();
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
