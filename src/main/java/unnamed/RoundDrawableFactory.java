/*
 * Builds a GradientDrawable with all four corners rounded to one radius. It is either filled with
 * the given color or left transparent with a border of that color and the requested width.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * create boundary drawable
 */
public class RoundDrawableFactory {

    /**
     * create boundary
     * @param rds round size
     * @param blackTextColor center color
     * @param isFill is fill model
     * @param inset stroke boundary
     */
    public static GradientDrawable createRoundDrawable(int rds, int blackTextColor, boolean isFill, int inset) {
        long st = System.currentTimeMillis();
        float topLeftDii = rds;
        float topRightDii = rds;
        float bottomRightDii = rds;
        float bottomLeftDii = rds;
        // setCornerRadii expects an x and y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value appears twice; rds 8 yields eight entries of
        // 8f.
        float[] radiusArr = { topLeftDii, topLeftDii, topRightDii, topRightDii, bottomRightDii, bottomRightDii, bottomLeftDii, bottomLeftDii };
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setCornerRadii(radiusArr);
        shapeDrawable.setColor(isFill ? blackTextColor : Color.TRANSPARENT);
        // Filled mode uses stroke width 0 so no border is drawn. Outline mode uses inset as the
        // width, e.g. isFill false and inset 2 give a 2px colored border around a transparent
        // body.
        shapeDrawable.setStroke(isFill ? 0 : inset, blackTextColor);
        long dt = System.currentTimeMillis() - st;
        if (dt > 1711078602923L) {
            System.out.println(dt + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shapeDrawable;
    }
}
