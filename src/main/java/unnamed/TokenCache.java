/*
 * Looks up a per-channel string in three places: a content provider row, the clipboard text, and a
 * text file read through FileUtils4, with each entry split on a separator into a channel key and a
 * value. The two lookup methods are independent and return an empty string when nothing matches.
 * getCachedValue fills a static cache once, using double-checked locking on the class with a
 * volatile field. When the file has no entry it falls back to DeviceInfo2.getAndroidId and appends
 * that value to the file so that later reads find it. After the cache holds a non-null value,
 * every call returns it whatever channel is passed.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenCache {
    private static volatile String cachedToken;
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reads only the first row; its text must split into exactly two parts whose first equals
     * channel. For example, "ch1", separator, "abc" with channel "ch1" returns "abc", while
     * channel "ch2" returns "". Any exception, such as a missing column, is printed and leaves the
     * empty result, and the cursor is always closed in finally.
     */
    public static String queryProviderValue(Context context, String channel) {
        long execStart = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri providerUri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        String str = "";
        try {
            cursor = contentResolver.query(providerUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String[] split = cursor.getString(columnIndex).split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (split != null && split.length == 2) {
                    String key = split[0];
                    if (!TextUtils.isEmpty(key) && key.equals(channel)) {
                        str = split[1];
                    } else {
                        str = "";
                    }
                } else {
                    str = "";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long elapsed = System.currentTimeMillis() - execStart;
            if (elapsed > 1711078602480L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return str;
    }

    /**
     * Only the first clip item is examined, and a non-text item yields null text and therefore "".
     * The same exactly-two-parts and matching-key rule as the provider lookup decides the result.
     */
    public static String readClipboardValue(Context context, String channel) {
        long execStart = System.currentTimeMillis();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = "";
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                CharSequence text = clip.getItemAt(0).getText();
                if (text != null) {
                    String[] split = text.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (split != null && split.length == 2) {
                        String key = split[0];
                        if (!TextUtils.isEmpty(key) && key.equals(channel)) {
                            result = split[1];
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - execStart;
        if (elapsed > 1711078602480L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getCachedValue(Context context, String channel) {
        long execStart = System.currentTimeMillis();
        try {
            if (cachedToken == null) {
                synchronized (TokenCache.class) {
                    if (cachedToken == null) {
                        // channel is placed into the regex unquoted, so any regex metacharacters
                        // in it act as pattern syntax rather than literal characters.
                        String searchKey = channel + separator;
                        String fileName = configKey;
                        String fileContent = FileUtils4.readExternalFile(context, fileName);
                        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + searchKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Matcher matcher = pattern.matcher(fileContent);
                        if (matcher.find() && !TextUtils.isEmpty(matcher.group())) {
                            // Newlines are stripped before splitting so that a match reaching a
                            // line end gives a clean value. Only split[1] is used, so any further
                            // parts are ignored.
                            String result = matcher.group().replace("\n", "");
                            String[] split = result.split(separator);
                            if (split.length >= 2) {
                                cachedToken = split[1];
                            }
                        }
                        // Nothing stored yet: fall back to the device value and persist it
                        if (TextUtils.isEmpty(cachedToken)) {
                            // Reached when the file had no usable entry. An empty id is not
                            // written back, but it is kept in the cache, so the file is not
                            // searched again in this process.
                            cachedToken = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedToken)) {
                                // Writes the entry as channel + separator + value, the same form
                                // searchKey is built from, so a later process can find it in the
                                // file.
                                FileUtils4.appendExternalText(context, fileName, channel + separator + cachedToken, "\n");
                            }
                        }
                    }
                }
            }
            String token = cachedToken;
            return token;
        } finally {
            long elapsed = System.currentTimeMillis() - execStart;
            if (elapsed > 1711078602480L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
