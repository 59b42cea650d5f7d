package unnamed;

import android.graphics.Bitmap;

/**
 * 位图处理器接口，用于对加载的图片进行二次处理。
 */
public interface BitmapProcessor {
    /**
     * 处理图像。
     * 
     * @param originalImage 原始图像
     * @return 返回处理后的Bitmap
     */
    Bitmap process(Bitmap originalImage);
}
