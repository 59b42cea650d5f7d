package unnamed;

/**
 * 业务模块交给宿主的附加信息（{@code IMainBusinessService.getExtraInfo}；本模块不提供，返回 null）
 */
public class ExtraInfo {
}
