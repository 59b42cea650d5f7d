package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 检查到新版本后给用户看的对话框的提供者：{@link #createDialog} 做出对话框，
 * 用户的选择（下载、忽略此版本、稍后再说）交回给发起检查的一方放进来的动作
 */
public abstract class BaseDialogProvider {
    public Runnable downloadTask;
    public Runnable ignoreTask;
    public Runnable postponeTask;

    public abstract Dialog createDialog(Activity activity);

    public final void startDownload() {
        run(downloadTask);
    }

    public final void ignoreVersion() {
        run(ignoreTask);
    }

    public final void postponeUpdate() {
        run(postponeTask);
    }

    private static void run(Runnable task) {
        if (task != null) {
            task.run();
        }
    }
}
