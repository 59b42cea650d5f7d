/*
 * Reads channel data from the app's own installed package. Each public method gets the package
 * path from the context's ApplicationInfo and hands that file to ApkChannelReader2, which returns
 * either a parsed ChannelInfo2 or a raw key-value map. getChannel and getChannelOrDefault go
 * through readChannelInfo, while getChannelValue goes through readChannelMap. Nothing is cached,
 * so every call reads the package file again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * 从应用安装包中读取渠道信息
 */

public final class ChannelReader {

    /**
     * Private constructor, since the class offers only static methods.
     */
    private ChannelReader() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so a failed read gives null.
        return getChannelOrDefault(context, null);
    }

    /**
     * 获取应用包的路径
     */
    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        // Any throwable while reading the application info is swallowed and turns into null, just
        // as a missing ApplicationInfo does.
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            if (ai != null) {
                return ai.sourceDir;
            } else {
                return null;
            }
        } catch (Throwable exp) {
        }
        return null;
    }

    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> map = readChannelMap(context);
        if (map == null) {
            return null;
        }
        return map.get(key);
    }

    @Nullable
    public static ChannelInfo2 readChannelInfo(@NonNull Context context) {
        String sourcePath = getSourceDir(context);
        // A null or empty path ends the lookup with null instead of opening a file.
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        return ApkChannelReader2.readInfo(new File(sourcePath));

    }

    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        String sourcePath = getSourceDir(context);
        if (TextUtils.isEmpty(sourcePath)) {
            return null;
        }
        return ApkChannelReader2.readMap(new File(sourcePath));
    }


    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        // Only a missing ChannelInfo2 gives the default; an info that was found but whose channel
        // is null still returns null.
        ChannelInfo2 channelInfo2 = readChannelInfo(context);
        if (channelInfo2 == null) {
            return defaultChannel;
        }
        return channelInfo2.getChannel();
    }
}
