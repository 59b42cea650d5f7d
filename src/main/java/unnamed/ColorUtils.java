package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

public class ColorUtils {

  /** Create a new color with the same RGB channels as {@code color} and given {@code alpha}. */
  public static int withAlpha(@ColorInt int color, float alpha) {
    return applyAlpha(color, alpha, true);
  }

  /** Blends between two colors, alpha included. */
  public static int blendColors(@ColorInt int fromColor, @ColorInt int toColor, float ratio) {
    float newRatio = CommonUtils.clampFloat(ratio, 0.0F, 1.0F);
    int a = Color.alpha(fromColor) + (int) ((Color.alpha(toColor) - Color.alpha(fromColor)) * newRatio);
    int r = Color.red(fromColor) + (int) ((Color.red(toColor) - Color.red(fromColor)) * newRatio);
    int g = Color.green(fromColor) + (int) ((Color.green(toColor) - Color.green(fromColor)) * newRatio);
    int b = Color.blue(fromColor) + (int) ((Color.blue(toColor) - Color.blue(fromColor)) * newRatio);
    return Color.argb(a, r, g, b);
  }

  /** Formats a color as a string. */
  public static String formatColor(@ColorInt int color) {
    return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), color);
  }

  /** Scales either full alpha or the color's own alpha by {@code alpha}. */
  public static int applyAlpha(@ColorInt int color, float alpha, boolean restore) {
    int newAlpha = restore ? 255 : ((color >> 24) & 0xFF);
    newAlpha = (int) (newAlpha * alpha);
    return (color & 0xFFFFFF) | (newAlpha << 24);
  }
}
