package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * SDK 拿到 Application 时的钩子（{@link AdContextHolder#init(Application)} 调用）
 */
public class ApplicationHooks {

    public static class InitListener {

        /**
         * 拿到 Application 后先交给工具库，SDK 各处用到的工具类（取栈顶 Activity、应用信息等）从此可用
         */
        public static void onInit(Application application) {
            if (application != null) {
                Utils.init(application);
            }
        }
    }
}
