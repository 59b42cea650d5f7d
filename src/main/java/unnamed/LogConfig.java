package unnamed;

/**
 * AppLogger 的构建参数（当前实例以 null 构建，不带设置）。
 */
public class LogConfig {
}
