package unnamed;

import com.blankj.utilcode.util.Utils;

import android.app.Application;

import androidx.annotation.DimenRes;

/**
 * 读取尺寸资源（像素值）
 */
public class DimenUtil {

    public static float getDimen(@DimenRes int resId) {
        Application app = Utils.getApp();
        return app.getResources().getDimension(resId);
    }
}
