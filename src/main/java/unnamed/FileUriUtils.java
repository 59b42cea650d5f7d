/*
 * Builds Uris for local files that other apps can open through Intents. On Android N (API 24) and
 * later it uses a FileProvider content Uri, and on older versions a plain file Uri. The provider
 * authority is the package name plus a decoded suffix, so it must name a provider that the app
 * declares. ensureFile creates a file and any missing parent directories. The intent helpers
 * attach the Uri, the MIME type and the read or write grant flags.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUriUtils {
    private FileUriUtils() {
    }

    public static Uri getFileUri(Context context, File file) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for that authority.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}), file);
    }

    public static Uri getCompatUri(Context context, File file) {
        // From N on, handing a file Uri to another app raises FileUriExposedException, so content
        // Uris are used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return getFileUri(context, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * On any exception the stack trace is printed and the File is still returned, so the caller
     * may get a path that does not exist on disk; the results of mkdirs and createNewFile are not
     * checked.
     */
    public static File ensureFile(String dirPath, String fileName) {
        File file = new File(dirPath + File.separator + fileName);
        if (!file.exists()) {
            try {
                File parentFile = file.getParentFile();
                if (parentFile != null && !parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void setIntentData(Intent intent, String mimeType, Uri uri, boolean grantWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION and 2 is
            // FLAG_GRANT_WRITE_URI_PERMISSION; they are added only from N on, where content Uris
            // need them.
            intent.addFlags(1);
            if (grantWrite) {
                intent.addFlags(2);
            }
        }
        intent.setDataAndType(uri, mimeType);
    }

    public static void addGrantFlags(Intent intent, boolean grantWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(1);
            if (grantWrite) {
                intent.addFlags(2);
            }
        }
    }

    /**
     * Combines getFileUri with the grant flags from N on; before N it sets a file Uri and adds no
     * flags.
     */
    public static void setFileIntentData(Context context, Intent intent, String mimeType, File file, boolean grantWrite) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context, file), mimeType);
            intent.addFlags(1);
            if (grantWrite) {
                intent.addFlags(2);
                return;
            }
            return;
        }
        intent.setDataAndType(Uri.fromFile(file), mimeType);
    }
}
