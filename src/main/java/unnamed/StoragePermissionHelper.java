/*
 * Runtime permission flow for two groups, storage and phone state, with every outcome reported to
 * a MustCheckPermissionActivity. A check method calls the granted callback if the group is held,
 * hands over a rationale object if the system says one should be shown, and otherwise requests the
 * group with its own request code. The Activity must forward its results to
 * onRequestPermissionsResult, which picks the group by request code and tells granted, denied and
 * never-ask-again apart. Rationale objects hold the Activity weakly and re-request with the same
 * code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    /**
     * onRequestPermissionsResult tells the two groups apart only by these codes, so they must
     * differ.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final int REQUEST_CODE_PHONE_STATE = 1;

    /**
     * The getters hand out these shared arrays directly, so callers must not modify them.
     */
    private static final String[] STORAGE_PERMISSIONS = {};

    private static final String[] PHONE_STATE_PERMISSIONS = {};

    private StoragePermissionHelper() {
    }


    /**
     * 检查手机存储读写权限
     *
     * @param activity 申请权限的 Activity
     */
    public static void checkStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.checkStorageNeedPermission();
        } else {
            // The permissions are not held yet: a rationale is offered only when the system
            // reports one is warranted, usually after an earlier denial, and otherwise the system
            // dialog opens directly.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                activity.onStorageShowRationale(new StorageRationale(activity));
            } else {
                ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
            }
        }
    }

    /**
     * 获取 电话状态 权限
     */
    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * 获取 存储 读写 权限
     */
    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    /**
     * 回调结果处理
     *
     * @param activity      申请权限的 Activity
     * @param requestCode   请求码
     * @param grantedResult 允许结果
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int
            requestCode, int[] grantedResult) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE:
                if (PermissionUtils.verifyPermissions(grantedResult)) {
                    activity.checkStorageNeedPermission();
                } else {
                    // After a denial, a false rationale flag is read as never-ask-again and a true
                    // one as an ordinary denial that may be asked again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity,
                            STORAGE_PERMISSIONS)) {
                        // 用户点击拒绝后并在弹出的权限申请对话框中勾选不再询问时的处理（禁止再次询问）
                        activity.onStorageNeverAskAgain();
                    } else {
                        activity.onStorageDenied();
                    }
                }

                break;
            case REQUEST_CODE_PHONE_STATE:
                // The phone-state group has the same three outcomes, reported through its own
                // callbacks.
                if (PermissionUtils.verifyPermissions(grantedResult)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        activity.onStorageNotPhoneStateDenied();
                    }
                }

                break;
            default:
                // Unknown request codes, e.g. from other requests made by the same Activity, are
                // ignored.
                break;
        }
    }

    /**
     * 检查手机状态读取权限
     *
     * @param activity 申请权限的 Activity
     */
    public static void checkPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                activity.onStorageNotPhoneStateShowRationale(new PhoneStateRationale(activity));
            } else {
                ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, REQUEST_CODE_PHONE_STATE);
            }
        }
    }

    /**
     * Handed to the Activity when a storage rationale is due; the Activity calls proceed to
     * request again or cancel to treat the prompt as a denial.
     */
    public static final class StorageRationale implements PermissionRequest {

        /**
         * Held weakly so a pending rationale does not keep a finished Activity alive; once that
         * Activity is collected, both actions do nothing.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Reuses the storage request code so the answer comes back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity,
                    getStoragePermissions(), REQUEST_CODE_STORAGE);
        }

        /**
         * The constructor is private, so only this helper creates rationales.
         */
        private StorageRationale(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }


    /**
     * Phone-state counterpart of StorageRationale: cancel reports onStorageNotPhoneStateDenied,
     * and proceed requests again with REQUEST_CODE_PHONE_STATE.
     */
    public static final class PhoneStateRationale implements PermissionRequest {

        private final WeakReference<MustCheckPermissionActivity> activityRef;

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageNotPhoneStateDenied();
        }

        @Override
        public void proceed() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            ActivityCompat.requestPermissions(activity,
                    getPhoneStatePermissions(), REQUEST_CODE_PHONE_STATE);
        }

        private PhoneStateRationale(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }

}
