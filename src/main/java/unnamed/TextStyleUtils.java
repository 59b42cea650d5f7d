/*
 * Changes how a TextView draws its text by editing its Paint directly: fake bold on or off,
 * fill-and-stroke with a stroke width, or strike-through. The four level helpers call applyStroke
 * with fixed widths 1 to 4.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextStyleUtils {
    public static void setBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    public static void clearBold(TextView textView) {
        textView.getPaint().setFakeBoldText(false);
    }

    public static void applyStrokeLevel1(TextView textView) {
        applyStroke(textView, 1);
    }

    public static void applyStrokeLevel2(TextView textView) {
        applyStroke(textView, 2);
    }

    public static void applyStrokeLevel3(TextView textView) {
        applyStroke(textView, 3);
    }

    public static void applyStrokeLevel4(TextView textView) {
        applyStroke(textView, 4);
    }

    /**
     * Negative levels clamp to 0, so -2 gives width 0 while 3 gives width 3; the style is always
     * set to FILL_AND_STROKE.
     */
    public static void applyStroke(TextView textView, int level) {
        int strokeWidth;
        if (level < 0) {
            strokeWidth = 0;
        } else {
            strokeWidth = level;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
    }

    public static void applyFillAndStroke(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
    }

    /**
     * setFlags replaces every Paint flag, so flags set earlier other than strike-through and
     * anti-alias are cleared.
     */
    public static void setStrikeThrough(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
