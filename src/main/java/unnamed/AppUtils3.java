/*
 * Static helpers that query and act on installed packages, running tasks and processes through the
 * Context's PackageManager and ActivityManager. Most package lookups catch every exception and
 * fall back to a default (false, 0, null or an empty string) instead of throwing. getProcessName
 * tries up to four lookups in a fixed order, stops at the first usable name, and can end in
 * getProcessNameByReflection. showNotification posts a notification and starts a background thread
 * that cancels it two seconds later using the same tag and id.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils3 {

    /**
     * Resolves the package's launch intent and starts it, returning true only when startActivity
     * returns without throwing; any exception gives false.
     */
    public static boolean launchApp(Context context, String packageName) {
        boolean flag = false;
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static void showNotification(@DrawableRes int icon, Context context, String title, String content) {
        try {
            // The system service fetched with the decoded name is cast to NotificationManager; any
            // failure anywhere in this method is swallowed silently.
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));


            Notification notification = new NotificationCompat.Builder(context)
                    .setSmallIcon(icon)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setPriority(Notification.PRIORITY_HIGH) //重要消息
                    .setAutoCancel(true) //点击后自动取消
                    .build();
            // The app name is the tag and 65670 the id; the cancel call below must use the same
            // pair or the notification would stay.
            String groupName = context.getString(R.string.app_name);
            int id = 65670;
            notificationManager.notify(groupName, id, notification);

            // Reports the posted notification to the analytics helper with the same manager, tag,
            // id and notification.
            PushAutoTrackHelper.onNotify(notificationManager, groupName, id, notification);

            // 2 秒后自动移除该通知
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Sleeping on a separate thread keeps the caller from blocking; if
                        // interrupted, the sleep ends early and the cancel still runs.
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The app name is read again so the tag matches the one given to notify; the
                    // literal 65670 must stay equal to id above.
                    notificationManager.cancel(context.getString(R.string.app_name), 65670);
                }
            }).start();
        } catch (Exception e) {
        }
    }


    /**
     * Returns the package's versionCode, or 0 when getPackageInfo throws, for example for an
     * unknown package.
     */
    public static int getVersionCode(Context context, String sAppPkgName) {
        int code = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(sAppPkgName, 0);
            code = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;

    }

    /**
     * Walks up to 50 running tasks in the order returned and moves the first task whose top
     * activity belongs to this app to the front; if none matches, nothing happens.
     */
    public static void bringAppToFront(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> RunningTask = am.getRunningTasks(50);
        ActivityManager.RunningTaskInfo ar;
        for (int i = 0; i < RunningTask.size(); i++) {
            ar = RunningTask.get(i);
            if (ar.topActivity.getPackageName().equals(context.getPackageName())) {
                am.moveTaskToFront(ar.id, 0);
                return;
            }
        }
    }

    /**
     * Returns the package label loaded through the PackageManager, or null when the package is not
     * found or loading fails.
     */
    public static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added first;
     * returns false instead of throwing when startActivity fails.
     */
    public static boolean startIntentSafely(final Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取本应用所在任务栈顶的类名；找不到本应用时取第一个任务
     *
     * @param context 上下文
     * @return 栈顶 Activity 的类名，无任务时返回 null
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
        String packName = context.getPackageName();
        // n starts at 0, so when none of the first 10 tasks matches this package by top or base
        // activity, the first task's top class is returned; with tasks [other, ours], n becomes 1.
        int n = 0;
        if (taskInfo != null && !taskInfo.isEmpty()) {
            final int size = taskInfo.size();
            for (int i = 0; i < size; i++) {
                if (taskInfo.get(i).topActivity.getPackageName().equals(packName) || taskInfo.get(i).baseActivity.getPackageName().equals(packName)) {
                    n = i;
                    break;
                }
            }
            return taskInfo.get(n).topActivity.getClassName();
        }
        return null;
    }

    /**
     * 判断程序是否在前端运行
     */
    public static boolean isAppInForeground(Context context) {
        // Only a process with foreground importance whose name equals this app's processName
        // counts as foreground.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infoList) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName.equals(context.getApplicationInfo().processName)) {
                return true;
            }
        }
        return false;
    }


    public static Drawable getAppIcon(Context context, String packageName) {
        // A null context or empty package name returns null before the PackageManager is touched.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        Drawable appIcon;
        try {
            appIcon = pm.getApplicationInfo(packageName, 0)
                    .loadIcon(pm);
        } catch (Exception e) {
            appIcon = null;
        }
        return appIcon;
    }


    /**
     * 获取当前进程的名字
     *
     * @param context context
     * @return 进程名或null
     */
    public static String getProcessName(Context context) {
        // From API 28, Application.getProcessName answers directly; an empty result falls through
        // to the file lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        try {
            // The second lookup reads and trims the first line of a file whose path is built
            // around this process's pid; any exception moves on to the ActivityManager scan.
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            String processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The third lookup matches this pid against running processes; only a null list leads on
        // to reflection, while a non-null list with no match returns null.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        } else {
            return getProcessNameByReflection();
        }
        return null;
    }

    /**
     * 通过反射调用静态方法获取进程名
     */
    public static String getProcessNameByReflection() {
        try {
            // Loads a class by name without initialising it, calls its declared no-argument static
            // method with a null receiver, and keeps the result only if it is a String; any
            // Throwable gives null.
            Class<?> activityThreadClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = activityThreadClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object processName = method.invoke(null);
            if (processName instanceof String) {
                return (String) processName;
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 判断应用是否已安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null context or empty name counts as not installed; otherwise the package is installed
        // exactly when getPackageInfo returns without throwing.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
        }
        return packageInfo != null;
    }

    /**
     * 判断安装包文件能否解析出包名
     *
     * @param context
     * @param filePath
     * @return
     */
    public static Boolean isPackageArchiveValid(Context context, String filePath) {
        // packname stays empty when parsing returns null or throws, giving false; true needs a
        // non-empty package name read from the archive.
        String packname = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                packname = packageInfo.applicationInfo.packageName;
            }
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(packname);
    }

    /**
     * Same scan as bringAppToFront over up to 50 tasks, but it only reports whether any task has
     * this app's activity on top.
     */
    public static boolean isAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> RunningTask = am.getRunningTasks(50);
        ActivityManager.RunningTaskInfo ar;
        for (int i = 0; i < RunningTask.size(); i++) {
            ar = RunningTask.get(i);
            if (ar.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static String getVersionName(Context context, String sAppPkgName) {
        // Starts as an empty string, so a failed lookup returns "" rather than null.
        String vName = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(sAppPkgName, 0);
            vName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vName;

    }

}
