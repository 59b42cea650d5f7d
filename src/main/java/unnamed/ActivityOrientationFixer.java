/*
 * On Android 8.0 (API 26) only, resets an activity's requested screen orientation to unspecified
 * when a reflectively invoked ActivityInfo check on the activity's styled attributes returns true.
 * applyOrientationFix is the entry point: it runs the check first and writes into the Activity's
 * ActivityInfo field only if the check passes. Every reflection failure is caught and printed, so
 * each step falls back to doing nothing: a failed check yields false and a failed write returns
 * false.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityOrientationFixer {
    /**
     * Reads the int[] attribute set from a static field found by name on a class found by name,
     * styles the activity with it, then passes the TypedArray to a static ActivityInfo method
     * looked up by name; result stays false if any lookup, cast or invocation throws.
     */
    private static boolean shouldClearOrientation(Activity activity) {
        boolean result = false;
        try {
            TypedArray typedArray = activity.obtainStyledAttributes(
                    (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));

            Method method = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void applyOrientationFix(Activity activity) {
        // The && short-circuits, so the reflective check runs only on API 26 and never on other
        // versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldClearOrientation(activity)) {
            clearScreenOrientation(activity);
        }
    }

    /**
     * The ActivityInfo read from the field is the Activity's own object, so assigning
     * screenOrientation changes the live activity's setting in place; returns true on success,
     * false after printing the exception, and applyOrientationFix ignores this result.
     */
    private static boolean clearScreenOrientation(Activity activity) {
        try {
            // 通过反射获取Activity的ActivityInfo字段
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);

            // 清除screenOrientation字段
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            // 恢复字段访问权限
            field.setAccessible(false);

            // 成功清除方向
            return true;
        } catch (Exception e) {
            // 捕获异常并打印堆栈信息
            e.printStackTrace();
        }
        return false;
    }


}
