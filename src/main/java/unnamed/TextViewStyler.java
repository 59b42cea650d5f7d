/*
 * Changes how a TextView draws its text by editing the Paint returned by getPaint. It can turn
 * fake bold on or off, draw a filled-and-stroked outline of a set pixel width, or set the
 * strike-through flag. The four width presets all go through applyStrokeWidth, which sets the
 * FILL_AND_STROKE style and clamps the width.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 文本样式工具，支持设置文本描边、文本加粗、文本删除线
 */
public class TextViewStyler {

    public static void setBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        // Fake bold thickens the glyphs on the Paint without switching the typeface, and it
        // applies to all text this view's paint draws.
        textView.getPaint().setFakeBoldText(true);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void clearBold(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setFakeBoldText(false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Width 1 is the smallest preset; medium is 2, heavy is 3 and thick is 4, all in Paint pixel
     * units rather than density-scaled units.
     */
    public static void setThinStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 1);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Gives the same result as applyStrokeWidth(textView, 0): the style stays FILL_AND_STROKE and
     * only the outline width drops to zero.
     */
    public static void resetStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void setThickStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 4);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void setMediumStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        applyStrokeWidth(textView, 2);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void setStrikeFlags(TextView textView) {
        long startTime = System.currentTimeMillis();
        // setFlags replaces every Paint flag, leaving only anti-alias and strike-through. Fake
        // bold is itself a Paint flag, so setBold must be called after this method, not before, to
        // keep both.
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void setHeavyStroke(TextView textView) {
        long startTime = System.currentTimeMillis();
        // 3 sits between the medium preset (2) and the thick preset (4).
        applyStrokeWidth(textView, 3);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public static void applyStrokeWidth(TextView textView, int width) {
        long startTime = System.currentTimeMillis();
        // Negative widths become 0, so -3 draws as 0. Any positive value is used as given, so
        // callers are not limited to the four presets.
        if (width < 0) {
            width = 0;
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if(costTime > 1711078602480L){
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

}
