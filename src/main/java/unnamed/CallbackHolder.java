package unnamed;

import android.app.Activity;

/**
 * 下载通知持有的完成动作：下载完成后交给它在当前界面上继续（如安装）。
 */
public class CallbackHolder {

    public interface Callback {

        void onComplete(Activity activity);
    }

    private final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }
}
