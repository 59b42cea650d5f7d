/*
 * Static helpers that all reach the platform through the Application returned by AppBootstrap:
 * sharing text, opening this app's settings page, permission and message dialogs, listing
 * non-system apps, reading device identifiers, installing an APK and keeping a persisted generated
 * id. The flag methods all route into isFeatureEnabled, which in debug builds may take an override
 * from MediaStoreSettings and otherwise asks AppUtils3 whether the feature string is an installed
 * package. showAlert reaches openAppSettings through the positive button of showMessageDialog.
 * getUniqueId creates its id lazily with generateRandomId and stores it for later calls.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppUtils4 {
    private AppUtils4() {
    }

    public static void shareText(String subject, String content) {
        // The action, two extras and MIME type all come from decoded constants, and content and
        // subject go into the two extras in that order.
        Intent shareIntent = new Intent();
        shareIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
        shareIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), subject);
        shareIntent.setType(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent chooseIntent = Intent.createChooser(shareIntent, null);
        // The start goes through the Application, not an Activity, so the new-task flag is
        // required for the platform to accept the launch.
        chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(chooseIntent);
    }

    public static void openAppSettings() {
        Context context = getApplication();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The data URI is a decoded prefix followed by this app's package name, so the target is
        // always the running app.
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Returns package name to label for installed non-system packages; a null context gives an
     * empty map.
     */
    public static Map<String, String> getUserAppLabels(Context context) {
        Map<String, String> userApps = new HashMap<String, String>();

        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);

            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo packageInfo = packageInfoList.get(i);

                // FLAG_SYSTEM is a single bit, so the masked value is either 0 (kept) or the flag
                // itself (skipped as a system app).
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
                    String packageName = packageInfo.packageName;
                    CharSequence label = packageManager.getApplicationLabel(packageInfoList.get(i).applicationInfo);

                    // Packages whose label is the same as their package name are left out of the
                    // map.
                    if (!label.equals(packageName)) {
                        userApps.put(packageName, String.valueOf(label));
                    }
                }
            }
        }

        return userApps;
    }
    public static void showPermissionRationale(Activity activity, String permissionarationale, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        new AlertDialog.Builder(activity)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setMessage(permissionarationale)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button tells PermissionUtils to go on with the request, and
                        // the negative one tells it to stop; the click is reported to analytics
                        // after the callback.
                        shouldRequest.again(true);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        shouldRequest.again(false);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .show();
    }

    public static Application getApplication() {

        return AppBootstrap.getApplication();
    }

    public static void showAlert(Context context, String message) {
        // Passes false, so neither button closes the Activity behind the dialog.
        showMessageDialog(context, message, false);
    }

    public static boolean isFlagEnabledDefault() {
        return isFeatureEnabled(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The context argument is not used; the Application is passed instead.
     */
    public static boolean isFlagEnabledForContext(Context context) {
        return isFeatureEnabled(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the current time in milliseconds followed by five random digits; a 13-digit time
     * value plus digits 4, 0, 2, 1, 7 gives an 18-character string.
     */
    private static String generateRandomId() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.valueOf(System.currentTimeMillis()));

        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            int randomNumber = random.nextInt(10);
            stringBuilder.append(String.valueOf(randomNumber));
        }

        return stringBuilder.toString();
    }

    /**
     * Slot 0 holds the device id and slot 1 the MAC. Both stay null for a null context. If the
     * first call throws, both stay null; if only the second throws, slot 0 is kept and slot 1
     * stays null.
     */
    public static String[] getDeviceIds(Context context) {
        String[] deviceIdInfo = new String[2];

        if (context != null) {
            try {
                String deviceIdHashed = DeviceConfig.getDeviceId(context);
                deviceIdInfo[0] = deviceIdHashed;

                String macHashed = DeviceConfig.getMac(context);
                deviceIdInfo[1] = macHashed;
            } catch (Exception e) {
            }
        }

        return deviceIdInfo;
    }
    public static void installApk(String apkFilePath, Context context) {
        Intent installIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        File targetFile = new File(apkFilePath);
        String mimeType = StringDecoder.decode(new byte[]{}, new byte[]{});
        // FileUriUtils attaches the file and its decoded MIME type to the intent before it is
        // started.
        FileUriUtils.setFileIntentData(context, installIntent, mimeType, targetFile, false);

        AppUtils3.startIntentSafely(context, installIntent);
    }
    public static boolean isFlagEnabledAlt() {
        return isFeatureEnabled(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * When b is true, either button also finishes the Activity found from the context, if there is
     * one. The positive button then opens the settings page. The order is always dismiss, optional
     * finish, settings, analytics.
     */
    public static void showMessageDialog(final Context context, String message, final boolean b) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.setMessage(message);
        builder.setNegativeButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (b) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        builder.setPositiveButton(StringDecoder.decode(new byte[]{}, new byte[]{}), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (b) {
                    Activity activity = ActivityUtils.getActivityByContext(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
                openAppSettings();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        });
        // Back presses and outside touches cannot close the dialog, so the user must choose one of
        // the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    public static boolean isFeatureEnabled(Context context, String feature) {

        // In debug builds, a feature matching one of four decoded names reads a stored value with
        // its own key and default. A value equal to the first decoded constant forces true, and
        // one equal to the second forces false. Any other value, or a name that matches none of
        // the four, falls through. A null feature throws here.
        if (DebugConfig.isDebug()) {
            String flagValue = "";
            if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagValue = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagValue = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagValue = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (feature.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flagValue = MediaStoreSettings.getInstance().get(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flagValue)) {
                return true;
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(flagValue)) {

                return false;
            }
        }

        // Without an override the feature string is treated as a package name, and the result is
        // whether that package is installed.
        return AppUtils3.isPackageInstalled(context, feature);
    }
    public static boolean isFlagEnabledThird() {
        return isFeatureEnabled(AppUtils4.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    public static String getUniqueId() {
        SharedPrefs sharedPreferences = SharedPrefs.getAltPreferences(getApplication());
        String userIdentityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The stored value defaults to an empty string, so a missing entry and an empty entry both
        // lead to a new id.
        String storedId = sharedPreferences.getString(userIdentityKey, "");

        if (TextUtils.isEmpty(storedId)) {
            String newId = generateRandomId();
            // The new id is written back, so later calls return the same value instead of
            // generating another.
            sharedPreferences.putString(userIdentityKey, newId);
            sharedPreferences.apply();
            return newId;
        }

        return storedId;
    }

}
