/*
 * Produces a numeric build number for the running app and caches it in the static buildNumber. The
 * first source is ChannelReader.getChannel. If that yields nothing, the number is taken from the
 * name of an entry inside the installed package file. The package scan is skipped once
 * zipEntryName is set, and a scan never leaves it null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BuildNumberReader {

    /**
     * A non-empty cached value short-circuits later calls, while an empty one makes the next call
     * try both sources again.
     */
    public static String buildNumber;
    private static final String entryPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static String zipEntryName;

    /**
     * Opens the package at sourceDir and walks every entry. The last name starting with the
     * decoded prefix wins, because later matches overwrite earlier ones.
     */
    private static synchronized void loadZipEntryName(Context context) {
        long startTime = System.currentTimeMillis();
        String sourceDir = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                String entryName = entries.nextElement().getName();
                if (entryName.startsWith(prefix)) {
                    zipEntryName = entryName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Falling back to an empty name keeps the split in getBuildNumber from dereferencing
            // null, and it marks the scan as done so it is not repeated.
            if (zipEntryName==null){
                zipEntryName="";
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711078602273L) {
                System.out.println(endTime +(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
    }


    public static String getBuildNumber(Context context) {
        long startTime = System.currentTimeMillis();
        String result;
        if (!TextUtils.isEmpty((buildNumber))) {
            result = buildNumber;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1711078602273L) {
                System.out.println(endTime +(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return result;
        }

        buildNumber = ChannelReader.getChannel(context);
        if (TextUtils.isEmpty((buildNumber))) {
            // Only a null name triggers a scan; an empty name from an earlier failed scan is
            // reused.
            if (zipEntryName== null) {
                //如果还没有去读取zip，则去读取并赋值
                loadZipEntryName(context);
            }
            // The second piece after splitting on the decoded separator is the candidate, so
            // pieces ["x", "42", "y"] give "42". Fewer than two pieces leave the result empty.
            String[] split = zipEntryName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            buildNumber = "";
            if (split.length >= 2) {
                buildNumber = split[1];
            }
            try {
                // Only text that Integer.parseInt accepts survives. Letters, or values beyond int
                // range, reset the result to empty.
                Integer.parseInt(buildNumber);
            } catch (Exception e) {
                buildNumber = "";
            }
        }
        result = buildNumber;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1711078602273L) {
            System.out.println(endTime +(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return result;
    }


}
