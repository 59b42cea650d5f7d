package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp 换算成像素（按给定上下文的屏幕密度）
 */
public class ViewUtils2 {

    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
