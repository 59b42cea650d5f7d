package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp 与 px 的换算（四舍五入到整数像素），按应用的屏幕密度；{@link #ensureInitialized} 之前按系统的屏幕密度
 */
public class DisplayUtils {

    private static volatile DisplayUtils instance;

    private volatile float density;

    private DisplayUtils(float density) {
        this.density = density;
    }

    public static DisplayUtils getInstance() {
        if (instance == null) {
            synchronized (DisplayUtils.class) {
                if (instance == null) {
                    instance = new DisplayUtils(Resources.getSystem().getDisplayMetrics().density);
                }
            }
        }
        return instance;
    }

    /**
     * 取应用自己的屏幕密度，之后的换算都按它
     */
    public static void ensureInitialized(Context context) {
        if (context != null) {
            getInstance().density = getInstance().getDisplayScale(context.getResources());
        }
    }

    /**
     * 屏幕密度（1dp 合多少 px）
     */
    public float getDisplayScale(Resources resources) {
        return resources.getDisplayMetrics().density;
    }

    public static int dpToPxRounded(float dp) {
        return Math.round(dp * getInstance().density);
    }

    public static int dpToPxRounded(int dp) {
        return dpToPxRounded((float) dp);
    }

    public static int pxToDpRounded(float px) {
        return Math.round(px / getInstance().density);
    }

    public static int pxToDpRounded(int px) {
        return pxToDpRounded((float) px);
    }
}
