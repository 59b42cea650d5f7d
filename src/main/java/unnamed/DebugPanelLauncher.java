/*
 * Asks for a runtime permission through PermissionUtils. Once it is granted, two debug models are
 * added to the manager from AdManagerProvider and the manager is refreshed. If it is denied, a
 * toast is shown, and a dialog is shown as well when some permission was denied forever. The
 * rationale callback always asks again, and the theme callback puts the permission screen in
 * full-screen mode.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.yao.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPanelLauncher {
    public static void launch(final Activity hostActivity) {
        // The permission name comes from StringDecoder. The rationale answers again(true), so the
        // request is shown again after an ordinary denial.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})
        ).rationale((activity , shouldRequest) -> shouldRequest.again(true)
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                DebugModel InformationDisplay1 = InformationDisplay.createDebugModel(hostActivity);

                DebugModel extraTableInfo = DebugModel.newDebugModel(hostActivity ,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) ,
                        () -> SdkInformationDisplay.showSdkInformation(hostActivity));

                // Both models are added in one chain before refresh() is called.
                AdManagerProvider.getManager(AppUtils4.getApplication())
                        .addModel(InformationDisplay1).addModel(extraTableInfo)
                        .refresh();

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever,
                                 List<String> permissionsDenied) {
                // The dialog appears only when at least one permission is denied for good. The
                // toast below is shown on every denial.
                if (!permissionsDeniedForever.isEmpty()) {
                    //被永久拒绝时弹出提示对话框
                    AppUtils4.showMessageDialog(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                ToastUtil.showToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


        }).theme(activity -> {
            ScreenUtils.setFullScreen(activity);
        }).request();

    }
}
