/*
 * Works out the app's channel string and caches it in the static field channel. getChannel first
 * asks ChannelReader. It then falls back to the name of an APK zip entry that starts with a
 * prefix, keeping the second piece after a split. If the result is not an integer, it tries a
 * debug-only setting and then an int saved in the default SharedPreferences. setChannel writes
 * that int and clears the cache. channelEntry is filled once per process: null means the APK has
 * not been scanned, and an empty string means it was scanned and nothing matched.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader {
    private static String channelEntry;
    public static String channel = null;
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static int defaultChannel = SdkConfigKeys.buildNumber;

    /**
     * Walks the installed APK's entries from sourceDir, and the last entry starting with the
     * prefix wins. A name containing the marker throws, and the catch swallows it, which ends the
     * scan with whatever earlier match was found. The finally block leaves channelEntry non-null,
     * so the split below never sees null and the scan is not repeated.
     */
    private static synchronized void scanApkEntries(Context context) {
        String str = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(str);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (name.startsWith(prefix)) {
                    channelEntry = name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (channelEntry == null) {
                channelEntry = "";
            }
        }
    }

    public static String getChannel(Context ctx) {
        // A null or empty cache falls through and is recomputed.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        channel = ChannelReader.getChannel(ctx);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntry == null) {
                scanApkEntries(ctx);
            }
            String[] split2 = channelEntry.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            channel = "";
            // Fewer than two pieces, as with an empty channelEntry, leaves channel as "".
            if (split2.length >= 2) {
                channel = split2[1];
            }
        }
        // parseInt throws on "" or non-digits, so only those reach the fallbacks. When
        // DebugConfig.isDebug() is false, a non-empty non-numeric value is returned unchanged.
        try {
            Integer.parseInt(channel);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                MediaStoreSettings mediaStoreSettings = MediaStoreSettings.getInstance();
                channel = mediaStoreSettings.get(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (TextUtils.isEmpty(channel)) {
                channel = String.valueOf(loadSavedChannel(ctx));
            }
        }
        return channel;
    }

    /**
     * Returns the saved int, or SdkConfigKeys.buildNumber when nothing has been saved under
     * prefKey.
     */
    private static int loadSavedChannel(Context ctx) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
        String str = prefKey;
        int i = defaultChannel;
        return defaultSharedPreferences.getInt(str, i);
    }

    public static void setChannel(Context ctx, int i) {
        // -1 resets the saved value to the default instead of storing -1.
        if (i == -1) {
            saveChannel(ctx, defaultChannel);
        } else {
            saveChannel(ctx, i);
        }
    }

    private static void saveChannel(Context ctx, int i) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ctx).edit();
        edit.putInt(prefKey, i);
        edit.apply();
        // Clearing the cache makes the next getChannel recompute. The saved int is read only when
        // the earlier sources give nothing numeric.
        channel = null;
    }
}
