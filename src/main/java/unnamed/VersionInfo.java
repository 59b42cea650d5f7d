/*
 * Reads the app's versionName through PackageManager once and keeps it, along with its parsed
 * major, minor and patch numbers, in static fields. Each number getter splits the cached name and
 * parses one part, and -1 marks a part not parsed yet. getVersionKey joins the major and minor
 * numbers with a separator and caches that result as well.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionInfo {

    /**
     * Null means not read yet; a failed lookup leaves it null, so the next call tries again.
     */
    private static String cachedVersionName;
    private static String cachedVersionKey;
    private static int cachedMajor = -1;
    private static int cachedMinor = -1;
    private static int cachedPatch = -1;

    public static String getVersionName(Context context) {
        if (cachedVersionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Callers get an empty string instead of null when the name could not be read.
        return cachedVersionName == null ? "" : cachedVersionName;
    }

    public static String getVersionKey(Context context) {
        // Rebuilt while null or empty, so a key is computed again until one has been stored.
        if (cachedVersionKey == null || cachedVersionKey.equals("")) {
            cachedVersionKey = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        }
        return cachedVersionKey;
    }

    private static int getMajorVersion(Context context) {
        if (cachedMajor == -1) {
            String versionName = getVersionName(context);
            String[] nums = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (nums.length != 0) {
                // If versionName splits into the parts 3, 12 and 5, major is 3, minor 12 and patch
                // 5; a part that is not a number makes parseInt throw NumberFormatException to the
                // caller.
                cachedMajor = Integer.parseInt(nums[0]);
            }
        }
        return cachedMajor;
    }

    public static int getPatchVersion(Context context) {
        if (cachedPatch == -1) {
            String versionName = getVersionName(context);
            String[] nums = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With fewer than three parts cachedPatch stays -1, so -1 is returned and the name is
            // split again on the next call.
            if (nums.length >= 3) {
                cachedPatch = Integer.parseInt(nums[2]);
            }
        }

        return cachedPatch;
    }

    private static int getMinorVersion(Context context) {
        if (cachedMinor == -1) {
            String versionName = getVersionName(context);
            String[] nums = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With a single part cachedMinor stays -1, and getVersionKey then builds its key with
            // -1 as the minor number.
            if (nums.length >= 2) {
                cachedMinor = Integer.parseInt(nums[1]);
            }
        }
        return cachedMinor;
    }
}
