package unnamed;

/**
 * 由地址得出缓存文件名（见 {@link ProxyCacheHolder.UrlFileNameGenerator}）
 */
public interface FileNameGenerator {
    String generate(String url);
}
