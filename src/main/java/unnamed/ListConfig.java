package unnamed;

import java.util.List;

/**
 * 服务端下发的三组字符串名单（见 {@link JsonModelParser#parseListConfig(String)}）
 */
public class ListConfig {
    public List<String> primaryList;
    public List<String> secondaryList;
    public List<String> tertiaryList;
}
