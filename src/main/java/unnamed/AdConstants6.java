package unnamed;

/**
 * 配置键常量接口
 */
public interface AdConstants6 {

    /**
     * 第一个配置键
     */
    String primaryKey = StringDecoder.decode(new byte[] {},
            new byte[] {});

    /**
     * 第二个配置键
     */
    String secondaryKey = StringDecoder.decode(new byte[] {},
            new byte[] {});
}
