/*
 * Small static helpers: a conditional string suffix and a drawable loaded with its intrinsic size
 * as bounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils2 {
    /**
     * Appends the suffix only when the first marker is present and both other markers are absent;
     * a null value throws.
     */
    public static String appendSuffix(final String value) {
        if (value.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !value.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) && !value.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return value + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return value;
    }
    
    public static Drawable loadDrawableWithBounds(final Context context, final int resId) {
        final Drawable drawable = context.getResources().getDrawable(resId);
        // Without bounds, a drawable draws at zero size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
