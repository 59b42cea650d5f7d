package unnamed;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * AnswerCheckPermissionActivity 的权限请求，按它的 NeedsPermission、OnShowRationale、OnPermissionDenied、
 * OnNeverAskAgain 注解写成 PermissionsDispatcher 生成的样子：全部权限（存储读写与电话状态）与只要存储读写两种请求。
 */
public final class PermissionDispatcher {
    private static final int REQUEST_ALL_PERMISSIONS = 0;
    private static final int REQUEST_STORAGE_PERMISSION_ONLY = 1;

    private static final String[] PERMISSION_ALL = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};

    private static final String[] PERMISSION_STORAGE_ONLY = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionDispatcher() {
    }

    public static void requestAllPermissionsWithPermissionCheck(@NonNull AnswerCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ALL)) {
            target.checkStorageNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALL)) {
                target.onStorageShowRationale(new PendingRequest(target, false));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ALL, REQUEST_ALL_PERMISSIONS);
            }
        }
    }

    public static void requestStoragePermissionOnlyWithPermissionCheck(@NonNull AnswerCheckPermissionActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STORAGE_ONLY)) {
            target.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGE_ONLY)) {
                target.onStorageNotPhoneStateShowRationale(new PendingRequest(target, true));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_STORAGE_ONLY, REQUEST_STORAGE_PERMISSION_ONLY);
            }
        }
    }

    public static void onPermissionsResult(@NonNull AnswerCheckPermissionActivity target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ALL_PERMISSIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ALL)) {
                        target.onStorageNeverAskAgain();
                    } else {
                        target.onStorageDenied();
                    }
                }
                break;
            case REQUEST_STORAGE_PERMISSION_ONLY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STORAGE_ONLY)) {
                        target.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        target.onStorageNotPhoneStateDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /** The request a rationale hands on: storage and phone state, or storage only. */
    private static final class PendingRequest implements PermissionRequest {
        private final WeakReference<AnswerCheckPermissionActivity> weakTarget;
        private final boolean storageOnly;

        private PendingRequest(@NonNull AnswerCheckPermissionActivity target, boolean storageOnly) {
            this.weakTarget = new WeakReference<>(target);
            this.storageOnly = storageOnly;
        }

        @Override
        public void proceed() {
            AnswerCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            if (storageOnly) {
                ActivityCompat.requestPermissions(target, PERMISSION_STORAGE_ONLY, REQUEST_STORAGE_PERMISSION_ONLY);
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ALL, REQUEST_ALL_PERMISSIONS);
            }
        }

        @Override
        public void cancel() {
            AnswerCheckPermissionActivity target = weakTarget.get();
            if (target == null) {
                return;
            }
            if (storageOnly) {
                target.onStorageNotPhoneStateDenied();
            } else {
                target.onStorageDenied();
            }
        }
    }
}
