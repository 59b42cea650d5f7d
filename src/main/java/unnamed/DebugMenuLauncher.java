/*
 * Shows the debug menu only after a runtime permission request succeeds. The request asks again
 * after a rationale. On grant, it builds the debug models from the host activity, adds them to the
 * manager that AdManagerProvider returns, and refreshes that manager. On denial it tells the user,
 * and adds a dialog when a permission was denied permanently.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.yao.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugMenuLauncher {

    /**
     * Builds and sends the request in one chain; request() comes last, after the rationale,
     * callback and theme are set.
     */
    public static void showDebugMenu(final Activity host) {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Passing true asks the library to request again after the rationale, so
                        // the user is prompted instead of the request stopping there.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {

                        // These models are built before any is added; the model passed first to
                        // the manager is built inline and holds one item from
                        // InformationEdit.createEditItem.
                        DebugModel defaultDeviceInfo = InformationDisplay.createDebugModel(host);
                        DebugModel debugCreateRoute = new DebugCreateRoute()
                                .getDebugModel(host);
                        DebugModel debugCreateJump = new DebugCreateJump().createDebugModel(host);
                        DebugModel debugCreateJumpAd = new DebugCreateJumpAd().createDebugModel(host);
                        DebugModel debugModelManagerConsole = InformationEdit.createDebugModel(host);
                        // The manager is looked up from the application, not from host, and
                        // addModel returns it. That lets one chain add the inline model first,
                        // then the prebuilt models, then the function switch model.
                        DebugModelManager modelManager = AdManagerProvider.getManager(AppUtils4.getApplication())
                                .addModel(
                                        DebugModel.newDebugModel(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .appendItem(InformationEdit.createEditItem(host))

                                )
                                .addModel(debugCreateJumpAd)
                                .addModel(defaultDeviceInfo)
                                .addModel(debugCreateRoute)
                                .addModel(debugCreateJump)
                                .addModel(debugModelManagerConsole)
                                .addModel(FunctionSwitch.createDebugModel());


                        // The main service may return no debug model; a null result is skipped
                        // instead of added.
                        DebugModel mainDebugModel = ComponentManager.Companion.getInstance().getMainService().getDebugModel();
                        if (mainDebugModel != null) {
                            modelManager.addModel(mainDebugModel);
                        }

                        // Refresh runs once, after every model, including the optional one, has
                        // been added.
                        modelManager.refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A dialog appears only when something was denied permanently; the toast
                        // below is shown on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils4.showMessageDialog(host, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtil.showToast(host, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
