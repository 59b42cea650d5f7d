package unnamed;

/**
 * 宿主交给主业务模块权限检查（IMainBusinessService.checkPermission）的回调：要弹出权限页时先报 onRequesting，
 * 检查结束（已有权限，或权限页关闭）后报 onGranted，宿主据此继续启动。
 */
public interface PermissionCallback {

    void onRequesting();

    void onGranted();
}
