/*
 * Shows a permission statement screen, requests storage access and, on some devices, phone-state
 * access, then reports the result through a static callback. A caller checks
 * needRequestPermission, then calls requestPermission, which stores the callback and starts this
 * activity. onCreate picks one of two generated request paths. The annotated grant, deny and
 * never-ask-again handlers end in allowAndFinish or rejectAndFinish, and both of these finish
 * before calling the callback. A denial timestamp in SharedPrefs blocks new requests for one day;
 * needRequestPermission and onCreate both check it through hasDenied.
 */
package com.syvetor.answer.permission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityOrientationFixer;
import unnamed.AppSettings;
import unnamed.AppUtils4;
import unnamed.EventTracker;
import permissions.dispatcher.PermissionRequest;
import unnamed.PermissionDispatcher;
import unnamed.SharedPrefs;
import unnamed.StringDecoder;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {
    
    /**
     * Static and shared by all instances. Each requestPermission call replaces it, and nothing
     * here clears it after use.
     */
    public static PermissionCallback mAnswerPermissionCallback;
    private static boolean hasDenied() {
        final SharedPrefs preferences = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        // With no saved denial the default is 0, so the interval is the whole epoch time and the
        // method returns false.
        final long timestamp = preferences.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        final long interval = System.currentTimeMillis() - timestamp;
        // One day in milliseconds (86,400,000). A denial saved 23 hours ago gives an interval
        // below this, so the result is true; after 25 hours it is false.
        final long tab = (1000 * 60 * 60 * 24);
        return interval < tab;
    }

    public static boolean hasPermission(Context context) {
        // The two-permission check is used when phone-state access is not needed; otherwise the
        // three-permission check is used.
        if(isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasPhoneStatePermission() {
        // Returns only this single permission's grant state.
        boolean imeiPermission = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + imeiPermission;
        return imeiPermission;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        // True on Android 10 (API 29) and later, or when the stored AppSettings value is not
        // valid; either case drops the phone-state permission.
        boolean notNeedImeiPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || !AppSettings.getInstance().isStoredValueValid();
        if (notNeedImeiPermission) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return notNeedImeiPermission;
    }

    public static boolean needRequestPermission(Context context) {
        // Example: permissions missing and no denial in the last day gives true; a denial 2 hours
        // ago gives false even though permissions are still missing.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(PermissionCallback callback) {
        // The callback must be set before the activity starts, because onCreate may reject right
        // away.
        mAnswerPermissionCallback = callback;
        final Intent intent = new Intent(AppUtils4.getApplication(), AnswerCheckPermissionActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityOrientationFixer.applyOrientationFix(this);
        super.onCreate(savedInstanceState);
        // The check is repeated here because the activity can be started without
        // needRequestPermission. Inside the denial window it closes at once and calls onRejected.
        if (hasDenied()) {
            rejectAndFinish();
            return;
        }
        setContentView(R.layout.permission_statement);
        TextView tvTitle = this.findViewById(R.id.title);
        //权限内容展示，首要部分需要加粗
        if (tvTitle != null) {
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TextView storagePermissionText = findViewById(R.id.permission_storage);
        SpannableString spannableStoragePermissionStr = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first 5 characters. The decoded text must be at least 5 characters long, or
        // setSpan throws.
        spannableStoragePermissionStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        storagePermissionText.setText(spannableStoragePermissionStr);

        TextView readPhoneStatePermissionText = findViewById(R.id.permission_phonestate);
        SpannableString spannableRPhoneStateermissionStr = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bolds the first 8 characters, so the decoded text must be at least that long.
        spannableRPhoneStateermissionStr.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        readPhoneStatePermissionText.setText(spannableRPhoneStateermissionStr);

        // Uses the same condition as hasPermission, so the requested set matches the set that was
        // checked.
        if(isNotNeedImeiPermission()){
            readPhoneStatePermissionText.setVisibility(View.GONE);
            PermissionDispatcher.requestStoragePermissionOnlyWithPermissionCheck(this);
            EventTracker.reportStage21();
        } else {
            PermissionDispatcher.requestAllPermissionsWithPermissionCheck(this);
            EventTracker.reportStage21();
            EventTracker.reportInitEvent();
        }
    }

    /**
     * finish() runs first, so the closing event is reported before the caller is notified.
     */
    public void allowAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onAllowed();
        }
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        // All three permissions were granted, so both the storage and phone-state results are
        // reported as true.
        EventTracker.reportVariant211(true);
        EventTracker.reportVariant221(true);
        allowAndFinish();
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventTracker.reportVariant211(true);
        allowAndFinish();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        // Starts the one-day block. Each permission's real state is then reported, since the user
        // may have granted some and refused others.
        saveDenied();
        EventTracker.reportVariant211(hasStoragePermission());
        EventTracker.reportVariant221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        EventTracker.reportVariant211(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain(){
        // Unlike the denied handlers, this path saves no denial timestamp, so hasDenied does not
        // block the next request.
        EventTracker.reportVariant211(hasStoragePermission());
        EventTracker.reportVariant221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain(){
        EventTracker.reportVariant211(false);
        rejectAndFinish();
    }

    /**
     * 权限请求没通过，记录拒绝时间
     */
    private static void saveDenied() {
        SharedPrefs preferences = SharedPrefs.getAltPreferences(AppUtils4.getApplication());
        // Records when the user refused; hasDenied measures the one-day window from this value.
        preferences.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preferences.apply();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        // Continues the system request right away, without showing an extra explanation.
        request.proceed();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final PermissionRequest request) {
        // Same as the storage-only variant: the request proceeds immediately.
        request.proceed();
    }
    

    /**
     * 权限请求没通过
     */
    public void rejectAndFinish() {
        finish();
        if (mAnswerPermissionCallback != null) {
            mAnswerPermissionCallback.onRejected();
        }
    }

    @Override
    public void finish() {
        // This runs on every exit, whether allowed, rejected or an early return from onCreate.
        EventTracker.reportBoolEventThree(true);
        super.finish();
        // Zero resources turn off the closing animation.
        overridePendingTransition(0, 0);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the generated dispatcher, which matches the request code and calls
        // the annotated handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        PermissionDispatcher.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * onAllowed comes only from allowAndFinish and onRejected only from rejectAndFinish; both are
     * called after finish().
     */
    public interface PermissionCallback {
        void onRejected();

        void onAllowed();
    }

}
