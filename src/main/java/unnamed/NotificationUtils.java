/*
 * Reports whether the app may show notifications, either overall or for one channel, opens the
 * matching system settings screen, and collapses the status bar through reflection.
 * isChannelEnabled first defers to areNotificationsEnabled2, which picks its check by API level:
 * true before KitKat, NotificationManagerCompat from N on, and a reflective app-op query in
 * between. openNotificationSettings picks its intent by device model and API level, and falls back
 * to the app details screen if the launch fails.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * Name of the app-op check method that areNotificationsEnabled2 looks up by reflection for API
     * 19 through 23.
     */
    private static final String checkOpMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the static field whose integer value is passed as the op code to that method.
     */
    private static final String opPostNotificationField = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean isChannelEnabled(Context context, String str) {
        if (!areNotificationsEnabled2(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = ((NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getNotificationChannel(str);
            // A channel id the system does not know counts as enabled, so only an existing channel
            // set to importance 0 (IMPORTANCE_NONE) reports false.
            if (notificationChannel == null) {
                return true;
            }
            if (notificationChannel.getImportance() == 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSpecialDevice() {
        // True only when Build.MODEL equals one fixed decoded string; openNotificationSettings
        // uses this to choose a data-URI intent.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }

    public static void collapseStatusBar(Context context) {
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without the service there is nothing to invoke, so the method returns silently.
        if (systemService == null) {
            return;
        }
        try {
            // The system service method is looked up by reflection; its name depends on the API level.
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = null;
            // Up to API 16 one method name is used and later levels use another; any lookup or
            // invoke failure is printed and swallowed, leaving the status bar as it was.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            method.setAccessible(true);
            method.invoke(systemService, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which is needed because the
        // context may not be an Activity.
        intent.addFlags(268435456);
        if (isSpecialDevice()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            // API 26 and up, and API 22 through 25, each pass the package name and uid as extras;
            // API 21 and below use a package data URI, as the special-device branch does.
            int i = Build.VERSION.SDK_INT;
            if (i >= 26) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (i > 21) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }

    @SuppressLint(value={"NewApi"})
    public static boolean areNotificationsEnabled2(Context context) {
        // Before API 19 no per-app switch is queried, so notifications are reported as enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        // Before API 24 the app op is queried by reflection on AppOpsManager.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int i = applicationInfo.uid;
        try {
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            // The op code is read from a static field, where the argument to get is ignored. The
            // check method is then called with the op code, the uid and the package name, and mode
            // 0 (MODE_ALLOWED) means enabled.
            return ((Integer) cls.getMethod(checkOpMethodName, Integer.TYPE, Integer.TYPE, String.class).invoke(appOpsManager, Integer.valueOf(((Integer) cls.getDeclaredField(opPostNotificationField).get(Integer.class)).intValue()), Integer.valueOf(i), packageName)).intValue() == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
