/*
 * Asks for a runtime permission and, once it is granted, adds a debug model with an
 * information-edit item to the ad manager and refreshes it. If it is refused, the user is told.
 * The held Activity hosts the edit item and any dialog or toast. The static resolveState
 * separately maps the device channel to a label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.yao.guang.debugtools.model.DebugModel;

import java.util.List;

public class DebugPermissionHelper {
    /**
     * Used only inside the permission callbacks, so it must still be valid when the result
     * arrives.
     */
    private Activity activity;

    public DebugPermissionHelper(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Gets the channel with getChannel(true) and compares it against four known values in order.
     * The first match returns its own decoded label; if none match, the result is the empty
     * string.
     */
    public static String resolveState() {
        String channel = DeviceInfoHelper.getChannel(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (SdkConfigKeys.certFingerprint.equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * The rationale handler always asks again straight away instead of showing an explanation. The
     * request screen is made full screen through setFullScreen.
     */
    public void requestPermission() {
        PermissionUtils.permission(
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Builds the model with the application context, but creates the edit item
                        // from the stored Activity.
                        AdManagerProvider.getManager(AppUtils4.getApplication())
                                .addModel(DebugModel.newDebugModel(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .appendItem(InformationEdit.create(activity)))
                                .refresh();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Only permanent denials get the dialog, since asking again would not
                        // bring back the system prompt.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppUtils4.showMessageDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        // Every denial, permanent or not, ends with this toast.
                        ToastUtil.showToast(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
