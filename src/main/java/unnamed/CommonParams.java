package unnamed;

import com.blankj.utilcode.util.Utils;

import android.app.Application;

/**
 * 请求和分享里共用的应用参数
 */
public class CommonParams {

    /**
     * 应用在系统里显示的名称
     */
    public static String getAppLabel() {
        Application app = Utils.getApp();
        if (app == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : label.toString();
    }
}
