/*
 * Opens the system screen where the user manages this app's notifications, and reports whether
 * notifications are enabled for it. openNotificationSettings picks the intent action and extras by
 * first asking isTargetModel whether the device model matches a fixed name, then by SDK level.
 * isNotificationEnabled takes one of three routes: it reports enabled below KITKAT, queries
 * AppOpsManager through reflection from KITKAT up to M, and asks NotificationManagerCompat from N
 * on. The two static names serve only the reflective route and are resolved once, when the class
 * initializes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationPermissionHelper {

    /**
     * Name of the AppOpsManager method looked up with an (int, int, String) parameter list and
     * invoked reflectively.
     */
    private static final String checkOpMethodName =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Name of the AppOpsManager field whose int value becomes the first argument of that
     * reflective call.
     */
    private static final String opModeFieldName =
            StringDecoder.decode(new byte[]{}, new byte[]{});


    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because context may not be an Activity; starting an activity from any other
        // context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The model check runs first, so a matching device uses the package-URI form whatever its
        // SDK level.
        if (isTargetModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        } else {
            // LOLLIPOP is API 21, so API 22 to 25 take this extras branch, while API 21 and below
            // fall back to the package URI.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }

        // Not guarded: if no activity resolves the intent, ActivityNotFoundException reaches the
        // caller.
        context.startActivity(intent);
        // 耗时统计，阈值远超实际耗时，正常不会输出
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602275L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * NewApi is suppressed because the SDK checks below only reach newer APIs on devices that have
     * them.
     */
    @SuppressLint("NewApi")
    public static boolean isNotificationEnabled(Context context) {
        long startTime = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602275L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Below KITKAT nothing is queried, and notifications are reported as enabled.
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ApplicationInfo appInfo = context.getApplicationInfo();

            String pkg = context.getApplicationContext().getPackageName();

            int uid = appInfo.uid;

            Class<?> appOpsClass;

            try {
                // Resolves to AppOpsManager itself. getMethod then finds only public methods,
                // while getDeclaredField also sees non-public fields.
                appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethodName,
                        int.class, int.class, String.class);

                Field opValue = appOpsClass.getDeclaredField(opModeFieldName);

                // The field is read as a static field, so Field.get ignores the Integer.class
                // argument; unboxing the result gives the op value.
                int value = (Integer) opValue.get(Integer.class);

                Object invoke = checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkg);

                // Only MODE_ALLOWED counts as enabled, and any other mode yields false. The cast
                // unboxes an Integer result.
                boolean enabled = ((int) invoke) == AppOpsManager.MODE_ALLOWED;

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1711078602275L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return enabled;

            } catch (Exception e) {
                // Any failure lands here, and the method falls through to false: a missing method
                // or field, denied access, a null manager, or a non-Integer result.
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602275L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);

            // From N on, the support library asks the system directly, with no reflection.
            boolean enabled = notificationManagerCompat.areNotificationsEnabled();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602275L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
    }

    public static boolean isTargetModel() {
        long startTime = System.currentTimeMillis();
        // Exact, case-sensitive comparison with Build.MODEL. Since equals is called on the decoded
        // string, a null Build.MODEL simply yields false.
        boolean matches = StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1711078602275L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }
}
