package unnamed;

/**
 * 构建信息：构建标识（隐藏字符串）
 */
public final class BuildInfo {
    public static final String BUILD_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private BuildInfo() {
    }
}
