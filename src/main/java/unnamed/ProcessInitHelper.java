package unnamed;

import com.blankj.utilcode.util.ProcessUtils;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * 按进程做的初始化：非主进程的 WebView 用以进程名为后缀的数据目录（Android P 起多进程不能共用一个目录）
 */
public class ProcessInitHelper {

    public static void initAppProcess(Application application) {
        if (application == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        if (ProcessUtils.isMainProcess()) {
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        if (!TextUtils.isEmpty(processName)) {
            WebView.setDataDirectorySuffix(processName);
        }
    }
}
