package unnamed;

/**
 * 广告位描述对应的实现类：广告源类（AdLoaderFactory6）与广告位类（TimedTask），
 * 以 key 登记在 AdConfigManager4 中，由 AdLoaderFactory4 实例化。
 */
public class PositionEntry {
    public String key;
    public Class<?> adSourceClass;
    public Class<?> placementClass;
}
