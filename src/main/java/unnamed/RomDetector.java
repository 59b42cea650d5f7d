/*
 * Identifies the device's system build and checks whether a floating-window permission is granted.
 * A static initializer reads two system properties once at class load and stores them lower-cased
 * in romName and romVersion. On devices below API 26 it first tries a properties file under the
 * system root directory, and otherwise it uses a property getter found by reflection. The
 * isRomType, marker, brand and model checks compare those cached values, or Build fields, against
 * decoded constants. isVersionAtLeast and isLegacyRomVersion parse the cached version, and when
 * their version test passes they still require isKnownRom.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Allows the by-name reflective class lookup done in the static initializer without a lint error.
 */
@SuppressLint({"PrivateApi"})
public class RomDetector {
    private static final String PRIMARY_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SECONDARY_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TERTIARY_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String VERSION_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MODEL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ALT_MODEL_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String BRAND_MARKER = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String[] BOARDS = new String[0];
    // largeScreenChecked records whether isLargeScreenCached has filled largeScreen; once it is
    // set, later calls reuse the first result even if the configuration changes.
    private static boolean largeScreenChecked = false;
    private static boolean largeScreen = false;
    // Lower-cased once at class load, so every brand check below works on lower-case text.
    private static final String BRAND = Build.BRAND.toLowerCase();
    // Both are set only by the static initializer and stay null if the lookup fails or the
    // property is absent.
    private static String romName;
    private static String romVersion;

    // Loads properties from a system file (below API 26) and falls back to a reflective property getter
    static {
        // Stays empty on API 26 and above, so getSystemProperty then falls through to the
        // reflective getter for every key.
        Properties properties = new Properties();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fileInputStream = null;
            try {
                // A missing or unreadable file is logged and leaves properties empty instead of
                // aborting class initialization.
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                properties.load(fileInputStream);
            } catch (Exception e) {
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } finally {
                // fileInputStream may still be null here if the constructor threw.
                CommonUtils.closeQuietly(fileInputStream);
            }
        }
        // If the class or method lookup fails, both fields stay null, and every check below then
        // returns false.
        try {
            Class systemPropertiesClass = Class.forName(StringDecoder.decode(new byte[]{76, 89, 80, 69, 92, 80, 92, 22, 86, 70, 3, 100, 77, 68,
                    71, 92, 85, 104, 75, 90, 93, 82, 70, 67, 90, 92, 75}, new byte[]{}));
            // The method takes one String and is invoked with a null receiver in
            // getSystemProperty.
            Method method = systemPropertiesClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            romName = getSystemProperty(properties, method, StringDecoder.decode(new byte[]{95, 88, 26, 90, 90, 76, 81, 22, 76, 92,
                    3, 65, 81, 69, 64, 80, 87, 86, 23, 91, 76, 90, 81}, new byte[]{}));
            romVersion = getSystemProperty(properties, method, StringDecoder.decode(new byte[]{95, 88, 26, 85, 70, 80, 84, 92, 23,
                    81, 68, 68, 68, 91, 82, 64, 22, 81, 93}, new byte[]{}));
        } catch (Exception e) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean isBoardInList(String[] boards) {
        String currentBoard = Build.BOARD;
        if (currentBoard == null) {
            return false;
        }
        for (String board : boards) {
            if (currentBoard.equals(board)) {
                return true;
            }
        }
        return false;
    }

    // Calls the AppOpsManager method reflectively with the op, the calling uid and the package
    // name, and treats a result of 0 (MODE_ALLOWED) as granted. Outside a binder call,
    // getCallingUid returns this process's own uid.
    @TargetApi(19)
    private static boolean checkOp(Context context, int op) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }
        // A null service makes getClass throw inside the try below, which is caught and returns
        // false.
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            if (((Integer) appOpsManager.getClass().getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(appOpsManager, new Object[]{Integer.valueOf(op), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // The mask 15 keeps the screen size bits, where 3 is large and 4 is xlarge. For example, a
    // normal size of 2 gives false.
    private static boolean isLargeScreen(Context context) {
        if ((context.getResources().getConfiguration().screenLayout & 15) < 3) {
            return false;
        }
        return true;
    }

    // Below API 19 the decision rests on bit 134217728 (1 << 27) of ApplicationInfo.flags.
    public static boolean isOverlayAllowed(Context context) {
        boolean allowed = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return checkOp(context, 24);
        }
        try {
            // Comparing with the mask tests that single bit. For example, flags 0x08000044 contain
            // it and give true.
            if ((context.getApplicationInfo().flags & 134217728) == 134217728) {
                allowed = true;
            }
            return allowed;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Each type check compares a decoded constant with the lower-cased romName. Calling equals on
    // the constant makes a null romName return false.
    public static boolean isRomTypeOne() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomTypeTwo() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomTypeThree() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomTypeFour() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    public static boolean isRomTypeFive() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(romName);
    }

    // An empty string from the getter counts as no name here.
    public static boolean hasRomName() {
        return !TextUtils.isEmpty(romName);
    }

    // MANUFACTURER is lower-cased on each call, while BRAND is cached at class load.
    public static boolean isTargetManufacturer() {
        return Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isLargeScreenCached(Context context) {
        if (largeScreenChecked) {
            return largeScreen;
        }
        // The Context is used only on the first call, and later calls ignore it.
        largeScreen = isLargeScreen(context);
        largeScreenChecked = true;
        return largeScreen;
    }

    // Fails only for a parsed version below 5.2.4. A missing version, an unmatched version or a
    // match that does not split into three parts passes on to isKnownRom. A part that is not an
    // integer makes parseInt throw NumberFormatException out of this method.
    public static boolean isVersionAtLeast() {
        int versionMatch;
        boolean knownRom = false;
        String version = romVersion;
        if (version == null || version.equals("")) {
            versionMatch = 1;
        } else {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group == null || group.equals("")) {
                    versionMatch = 1;
                } else {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split.length != 3) {
                        versionMatch = 1;
                    } else if (Integer.parseInt(split[0]) < 5) {
                        versionMatch = 0;
                    } else if (Integer.parseInt(split[0]) != 5) {
                        versionMatch = 1;
                    } else if (Integer.parseInt(split[1]) < 2 || (Integer.parseInt(split[1]) == 2 && Integer.parseInt(split[2]) < 4)) {
                        versionMatch = 0;
                    } else {
                        versionMatch = 1;
                    }
                }
            } else {
                versionMatch = 1;
            }
        }
        // A failed version test returns false without consulting isKnownRom.
        if (versionMatch == 0) {
            return false;
        }
        if (isKnownRom()) {
            knownRom = true;
        }
        return knownRom;
    }

    // Defaults the opposite way to isVersionAtLeast: a missing or unmatched version fails. Only
    // the first part is read, and a value below 8 passes on to isKnownRom, so parts 7, 1 pass and
    // 8 fails.
    public static boolean isLegacyRomVersion() {
        int legacyMatch;
        boolean knownRom = false;
        String version = romVersion;
        if (version == null || version.equals("")) {
            legacyMatch = 0;
        } else {
            Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(romVersion);
            if (matcher.find()) {
                String group = matcher.group();
                if (group == null || group.equals("")) {
                    legacyMatch = 0;
                } else {
                    String[] split = group.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // split returns an empty array when the match is made only of separator text,
                    // and the length test catches this before index 0 is read.
                    if (split.length < 1 || Integer.parseInt(split[0]) >= 8) {
                        legacyMatch = 0;
                    } else {
                        legacyMatch = 1;
                    }
                }
            } else {
                legacyMatch = 0;
            }
        }
        if (legacyMatch == 0) {
            return false;
        }
        if (isKnownRom()) {
            knownRom = true;
        }
        return knownRom;
    }

    // Either an exact, case-sensitive Build.BOARD match or the version marker is enough.
    public static boolean isKnownRom() {
        return isBoardInList(BOARDS) || versionContainsMarker();
    }

    public static boolean versionContainsMarker() {
        // The emptiness test runs first, so contains is never called on a null version.
        return !TextUtils.isEmpty(romVersion) && romVersion.contains(VERSION_MARKER);
    }

    public static boolean isModelMatch() {
        String model = Build.MODEL;
        // The model is lower-cased before the substring test, so a marker matches regardless of
        // case only if the marker itself is lower-case.
        return model != null && model.toLowerCase().contains(MODEL_MARKER);
    }

    public static boolean isAltModelMatch() {
        String model = Build.MODEL;
        return model != null && model.toLowerCase().contains(ALT_MODEL_MARKER);
    }

    public static boolean isBrandMatch() {
        // These are substring tests, so any brand that contains the marker text matches.
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandAlt() {
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isBrandVariant() {
        return BRAND.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean brandContainsMarker() {
        return BRAND.contains(BRAND_MARKER);
    }

    // A value from the file takes priority. The reflective getter is tried only when the key is
    // absent there, and its exceptions are swallowed, which leaves null. Whatever is found is
    // lower-cased, so the rom checks compare lower-case text.
    @Nullable
    private static String getSystemProperty(Properties properties, Method method, String key) {
        String property = properties.getProperty(key);
        if (property == null) {
            try {
                property = (String) method.invoke(null, new Object[]{key});
            } catch (Exception unused) {
            }
        }
        if (property != null) {
            property = property.toLowerCase();
        }
        return property;
    }
}
