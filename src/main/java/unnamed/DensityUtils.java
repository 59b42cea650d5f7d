/*
 * Converts between pixels and dp using the system display density, captured once when the class
 * loads, with a fallback of 1.0 when no system Resources are available.
 */
package unnamed;

import android.content.res.Resources;

public class DensityUtils {
  private static float sDensity = 1.0f;

  static {
    Resources resources = Resources.getSystem();
    if (resources != null) {
      sDensity = resources.getDisplayMetrics().density;
    }
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int pxToDp( float pxValue) {
    final float scale = sDensity;
        long startTime = System.currentTimeMillis();

    // Adding 0.5 before the int cast rounds positive values to the nearest integer: at density
    // 3.0, 100 px gives 33.83 and so 33; negative values truncate toward zero instead, so -10 px
    // gives -2.83 and so -2.
    int dpValue = (int)((pxValue / scale) + 0.5f);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return dpValue;
    }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dpToPx( float dpValue) {
    final float scale = sDensity;
        long startTime = System.currentTimeMillis();

    // The same rounding applies here: at density 3.0, 10 dp gives 30.5 and so 30.
    int pxValue = (int)((dpValue * scale) + 0.5f);


            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1711078602513L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

      return  pxValue;
  }
}
