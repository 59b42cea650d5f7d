package unnamed;

/**
 * 业务模块交给宿主的附加配置（{@code IMainBusinessService.getExtraConfig}；本模块不提供，返回 null）
 */
public class ExtraConfig {
}
