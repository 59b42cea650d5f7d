/*
 * Adapts an ImageView for Universal Image Loader's ViewAware. It writes bitmaps and drawables
 * straight into the view and starts animated drawables. When the inherited size lookup gives no
 * positive width or height, it falls back to the view's maximum width or height, read by
 * reflection from private ImageView fields. The scale type comes from the view while the weak
 * reference still holds it.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import java.lang.reflect.Field;

/**
 * 包装 ImageView 的图片显示目标
 */
public class ImageViewTarget extends ViewAware {

    /**
     * Reads a private int field of ImageView by reflection. Only values strictly between 0 and
     * Integer.MAX_VALUE count; any other value gives 0, and so does any reflection failure, which
     * is also logged.
     */
    private static int getMaxDimension(Object imageView, String fieldName) {
        int width = 0;
        try {
            boolean isSuccess = true;
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(isSuccess);
            int fieldValue = ((Integer) field.get(imageView)).intValue();
            if (fieldValue > 0 && fieldValue < 2147483647) {
                width = fieldValue;
            }
        } catch (Exception ignore) {
            LogUtils.logError(ignore);
        }
        return width;
    }

    public ImageViewTarget(ImageView imageView) {
        super(imageView);
    }

    public ImageViewTarget(ImageView imageView, boolean checkActualViewSize) {
        super(imageView, checkActualViewSize);
    }

    @Override
    public void setImageDrawableInto(Drawable drawable, View view) {
        ((ImageView) view).setImageDrawable(drawable);
        // Starting an AnimationDrawable here makes a frame animation play once it is set; other
        // drawables are only set.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public int getHeight() {
        int height = super.getHeight();
        // The reflective fallback runs only when the inherited height is zero or negative and the
        // view has not been collected; otherwise the result stays as it is, possibly 0.
        if (height <= 0) {
            ImageView imageView = (ImageView) this.viewRef.get();
            if (imageView != null) {
                height = getMaxDimension(imageView, "mMaxHeight");
            }
        }
        return height;
    }

    @Override
    public void setImageBitmapInto(Bitmap bitmap, View view) {
        ((ImageView) view).setImageBitmap(bitmap);
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView imageView = (ImageView) this.viewRef.get();
        // Once the view has been collected, the inherited scale type is used.
        if (imageView != null) {
            return ViewScaleType.fromImageView(imageView);
        }
        return super.getScaleType();
    }

    @Override
    public int getWidth() {
        int width = super.getWidth();
        // Same fallback as getHeight, using mMaxWidth.
        if (width <= 0) {
            ImageView imageView = (ImageView) this.viewRef.get();
            if (imageView != null) {
                width = getMaxDimension(imageView, "mMaxWidth");
            }
        }
        return width;
    }

    @Override
    public ImageView getWrappedView() {
        return (ImageView) super.getWrappedView();
    }
}
