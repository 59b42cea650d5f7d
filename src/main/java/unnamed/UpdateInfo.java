package unnamed;

/**
 * 最近一次检查到的新版本信息（{@link UpdateDialog} 展示它）：更新说明、版本提示、能否忽略、是否强制更新
 */
public class UpdateInfo {
    private static volatile String changeLog = "";
    private static volatile String updateHint = "";
    private static volatile boolean ignorable;
    private static volatile boolean forced;

    public static synchronized void update(String newChangeLog, String newUpdateHint, boolean canIgnore, boolean isForced) {
        changeLog = newChangeLog == null ? "" : newChangeLog;
        updateHint = newUpdateHint == null ? "" : newUpdateHint;
        ignorable = canIgnore;
        forced = isForced;
    }

    public static String getChangeLog() {
        return changeLog;
    }

    public static String getUpdateHint() {
        return updateHint;
    }

    public static boolean canIgnore() {
        return ignorable;
    }

    public static boolean isForced() {
        return forced;
    }
}
