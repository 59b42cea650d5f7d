/*
 * Static helpers for three jobs: reshaping bitmaps, drawing an image into a rectangle of a
 * caller's Canvas, and turning a content or document Uri into a file path. The bitmap helpers
 * cover rounded corners, scale-and-crop, rotation and overlaying one drawable on another. Loading
 * runs through decodeRotatedBitmap, which reads the EXIF angle with getExifOrientation, decodes a
 * downsampled bitmap with decodeSampledBitmap and then turns it with rotateBitmap. Path lookup
 * runs from getLegacyFilePath to getDocumentFilePath, which sorts Uris by authority and scheme and
 * queries the content resolver through getDataColumn. The class keeps no state between calls, and
 * the drawBitmap helpers save and restore the canvas they are given.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Mode codes read by drawDrawableWithMode; any other value makes it draw nothing for a bitmap
     * drawable.
     */
    public static final int MODE_REPEAT = 0;
    public static final int MODE_STRETCH = 1;

    public static final int MODE_CONTAIN = 2;

    /**
     * Scales src so that it covers dstWidth by dstHeight, keeps the centred part that fits, and
     * clips it to a rounded rectangle with corner radius roundPx. A null src is returned as null.
     */
    public static Bitmap cropToRoundedBitmap(Bitmap src, float roundPx, int dstWidth, int dstHeight) {

        if (src == null)
            return src;

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        Rect src_rect = new Rect(0, 0, srcWidth, srcHeight);
        // When the sizes already match, src_rect stays the whole bitmap and is drawn 1:1.
        if (srcWidth == dstWidth && srcHeight == dstHeight) {
            // do nothing
        } else {
            // scale to fill short side
            float scaleHeight = dstHeight / (float)srcHeight;
            float scale = scaleHeight;
            // Fitting the height first and switching to the width scale only when the width would
            // fall short gives the larger of the two scales, so both sides cover the target. For
            // example, 200x100 into 50x50 gives 0.5 from the height, and 200*0.5 = 100 is not
            // below 50, so 0.5 is kept.
            if (srcWidth * scale < dstWidth) {
                float scaleWidth = dstWidth / (float)srcWidth;
                scale = scaleWidth;
            }

            // crop
            if (srcWidth * scale - dstWidth > 0 || srcHeight * scale - dstHeight > 0) {
                // crop left
                float dx = (srcWidth - (dstWidth / scale));
                // dx is how many source pixels too wide the source is at this scale, and half of
                // it is cut from each side. Continuing 200x100 to 50x50: dx = 200 - 50/0.5 = 100,
                // so left = 50.
                int left;
                if (dx > 0) {
                    left = (int)dx / 2;
                } else {
                    left = 0;
                }
                // crop top
                float dy = (srcHeight - (dstHeight / scale));
                int top;
                if (dy > 0) {
                    top = (int)dy / 2;
                } else {
                    top = 0;
                }
                // The same example yields dy = 100 - 100 = 0 and src_rect (50, 0, 150, 100), a
                // centred 100x100 square that drawBitmap then scales down to 50x50.
                src_rect.set(left, top, srcWidth - left, srcHeight - top);
            }
        }

        Bitmap dst = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        Paint paint = new Paint();
        Rect dst_rect = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        RectF rectF = new RectF(dst_rect);

        paint.setAntiAlias(true);

        // The destination starts fully transparent, so only the rounded shape drawn next has any
        // alpha.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle serves as a mask. Only its opaque coverage matters, because SRC_IN
        // below replaces its colour with the bitmap's.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps source pixels only where the destination already has alpha, so the image
        // shows inside the rounded shape and the corners stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, src_rect, dst_rect, paint);

        return dst;
    }

    /**
     * Each of these checks compares the Uri's authority with a decoded constant; a Uri without an
     * authority gives false.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Overlay one drawable on top of another
     */
    public static Drawable overlayDrawables(Context context, Drawable bgDrawable, Drawable fgDrawable) {
        // bw holds the background's intrinsic height and bh its width, so the result is bh wide
        // and bw tall. Both drawables need positive intrinsic sizes, since the bitmap and bounds
        // come from them. The foreground is drawn at its own intrinsic size from the top-left
        // corner.
        int bw = bgDrawable.getIntrinsicHeight();
        int bh = bgDrawable.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(bh, bw, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int fw = fgDrawable.getIntrinsicHeight();
        int fh = fgDrawable.getIntrinsicWidth();

        bgDrawable.setBounds(0, 0, bh, bw);
        bgDrawable.draw(canvas);
        fgDrawable.setBounds(0, 0, fh, fw);
        fgDrawable.draw(canvas);

        // Setting the target density makes the returned drawable report sizes for the current
        // display instead of the default density.
        Drawable result = new BitmapDrawable(bitmap);
        ((BitmapDrawable) result).setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Draws the background at full size, then puts the foreground at its intrinsic size inset 5dp
     * from the right edge and 5dp from the top edge.
     */
    public static Drawable overlayDrawableBottomRight(Context context, Drawable bgDrawable, Drawable fgDrawable) {
        int bw = bgDrawable.getIntrinsicHeight();
        int bh = bgDrawable.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(bh, bw, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int fw = fgDrawable.getIntrinsicHeight();
        int fh = fgDrawable.getIntrinsicWidth();
        int dy = DisplayUtils.dpToPxRounded(5.0f);
        int dx = DisplayUtils.dpToPxRounded(5.0f);
        // fx puts the foreground's right edge 5dp inside the background's right edge. For example,
        // a background 100 wide, a foreground 20 wide and 5dp = 10px give fx = 70 and fy = 10.
        int fx = bh - fh - dy;
        int fy = dx;

        bgDrawable.setBounds(0, 0, bh, bw);
        bgDrawable.draw(canvas);
        // save and restore keep the translation local to the foreground draw.
        canvas.save();
        canvas.translate(fx, fy);
        fgDrawable.setBounds(0, 0, fh, fw);
        fgDrawable.draw(canvas);
        canvas.restore();
        Drawable result = new BitmapDrawable(bitmap);
        ((BitmapDrawable) result).setTargetDensity(context.getResources().getDisplayMetrics());
        return result;
    }

    /**
     * Resolves a document, content or file Uri to a filesystem path, or null when no branch
     * matches. Document Uris are recognised only from KitKat on, because DocumentsContract is
     * used.
     */
    @TargetApi(19)
    public static String getDocumentFilePath(Context context, Uri uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Document ids are split on a decoded separator. split[0] is the type and split[1]
                // the remainder, and the code expects both to exist.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // An external-storage id whose type does not match falls through to the final
                    // return null.
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads id is parsed with Long.valueOf, so an id that is not numeric
                // throws NumberFormatException.
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                // contentUri stays null when the type matches none of the three media kinds, and
                // that null goes on to getDataColumn.
                Uri contentUri = null;
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The remainder of the id becomes the only selection argument for the decoded
                // selection clause.
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[]{
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // For this authority the last path segment is returned directly, with no query.
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();

            return getDataColumn(context, uri, null, null);
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For the remaining scheme match the Uri's own path is the answer.
            return uri.getPath();
        }

        return null;
    }

    /**
     * Rotates by angle degrees with filtering on. The new bitmap is sized to the rotated bounds,
     * so 90 or 270 swaps width and height.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmapSrc) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmapSrc, 0, 0,
                bitmapSrc.getWidth(), bitmapSrc.getHeight(), matrix, true);
    }

    /**
     * @param uri     The Uri to query.
     * @return The value of the queried column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

        // Returns the named column from the first row the query returns, or null when the cursor
        // is null or empty.
        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is not in
                // the result.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            // The finally block closes the cursor on every path, including the early return with a
            // value.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees (0, 90, 180 or 270). Flipped or
     * transposed orientations, a missing tag and an IOException all give 0.
     */
    public static int getExifOrientation(String path) {
        int ret = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    ret = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    ret = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    ret = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    ret = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The resulting angle is logged on every call, including when reading failed.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ret);
        return ret;
    }

    /**
     * From KitKat on this only delegates to getDocumentFilePath; the query below runs only on
     * older versions.
     */
    public static String getLegacyFilePath(Context context, Uri uri) {
        String filePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            return getDocumentFilePath(context, uri);

        // The prefix test starts at character 10 of the Uri string, so the Uri needs at least 10
        // characters. A match returns null without any query.
        if (uri != null && uri.toString().substring(10, uri.toString().length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }

        String[] projection = {};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // The value comes from the cursor's first row; filePath stays null when the query
            // returns no cursor.
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
        }
        return filePath;
    }

    /**
     * Same rounded-corner masking as cropToRoundedBitmap but without scaling: the output has the
     * input's size and all its pixels. A null bitmap gives null.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap, float roundPx) {
        Bitmap output;

        if (bitmap == null) {
            return null;
        } else {
            output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Scales the bitmap uniformly so it covers the target rectangle, centres it and clips off the
     * overflow. A null bitmap draws nothing.
     */
    public static void drawBitmapCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {
        if (bitmap == null)
            return;

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int dstWidth = right - left;
        int dstHeight = bottom - top;
        canvas.save();
        // The clip stops the scaled image from drawing outside the target rectangle.
        canvas.clipRect(left, top, right, bottom);

        // check whether need to first scale up to fill at least a short side
        boolean needScale = dstWidth * srcHeight < dstHeight * srcWidth;
        // Comparing cross-products avoids division: true means the target is relatively narrower
        // than the bitmap, so scaling to the height leaves the width too wide. For example, a
        // 200x100 bitmap into 100x100 gives 10000 < 20000, so scale = 1.0.
        if (needScale) {
            float scale = dstHeight / (float)srcHeight;
            int scaleWidth = (int)(srcWidth * scale); // >= dstWidth
            // dx is negative when the image overflows; with 200 scaled width in 100, dx = -50, so
            // the image shifts left by half the overflow.
            int dx = (dstWidth - scaleWidth) / 2;
            canvas.translate(left + dx, top + (dstHeight - (int)(srcHeight * scale)) / 2);
            canvas.scale(scale, scale);
        } else {
            float scale = dstWidth / (float)srcWidth;
            // Here the width sets the scale and the surplus height is split evenly above and
            // below.
            int scaleHeight = (int)(srcHeight * scale); // >= dstHeight
            int dy = (dstHeight - scaleHeight) / 2;
            canvas.translate(left + (dstWidth - (int)(srcWidth * scale)) / 2, top + dy);
            canvas.scale(scale, scale);
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
    }

    /**
     * Fits the whole bitmap inside the target rectangle, centred and never enlarged. The bitmap
     * must be non-null; drawDrawableWithMode checks this before calling.
     */
    public static void drawBitmapContain(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        int dstWidth = right - left;
        int dstHeight = bottom - top;

        canvas.save();

        // A bitmap that already fits is only centred, keeping its own pixel size.
        if (srcWidth <= dstWidth && srcHeight <= dstHeight) {
            // translate to center, but don't zoom to fill dst rect
            int dx = left + (dstWidth - srcWidth) / 2;
            int dy = top + (dstHeight - srcHeight) / 2;
            canvas.translate(dx, dy);
        } else {
            // True when the target is relatively wider than the bitmap, so the height limits the
            // scale. For example, a 400x200 bitmap in 100x100 gives 20000 > 40000, false, so the
            // width branch scales by 0.25 to 100x50, with dy = 25.
            if (dstWidth * srcHeight > dstHeight * srcWidth) {
                // scale to fit (fill short side)
                float scale = dstHeight / (float)srcHeight;
                int scaleWidth = (int)(srcWidth * scale); // <= dstWidth
                int dx = (dstWidth - scaleWidth) / 2;
                canvas.translate(left + dx, top + (dstHeight - (int)(srcHeight * scale)) / 2);
                canvas.scale(scale, scale);
            } else {
                // scale to fit (fill long side; show letterboxed)
                float scale = dstWidth / (float)srcWidth;
                int scaleHeight = (int)(srcHeight * scale); // <= dstHeight
                int dy = (dstHeight - scaleHeight) / 2;
                canvas.translate(left + (dstWidth - (int)(srcWidth * scale)) / 2, top + dy);
                canvas.scale(scale, scale);
            }
        }

        canvas.drawBitmap(bitmap, 0, 0, paint);

        canvas.restore();
    }

    /**
     * Tiles the bitmap across the rectangle from its top-left corner. When the bitmap is larger
     * than the rectangle on either side it is stretched instead.
     */
    public static void drawBitmapRepeat(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        int srcWidth = bitmap.getWidth();
        int dstWidth = right - left;
        if (srcWidth > dstWidth) {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }
        int srcHeight = bitmap.getHeight();
        int dstHeight = bottom - top;
        if (srcHeight > dstHeight) {
            drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
            return;
        }

        // The rectangle is in local coordinates; the translate below moves it, and the tiling
        // origin, to (left, top).
        Rect shaderRect = new Rect(0, 0, dstWidth, dstHeight);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        // The caller's paint is changed only for this draw, and its previous shader is put back
        // afterwards.
        Shader oldShader = paint.getShader();
        // set repeat pattern
        paint.setShader(shader);
        canvas.save();

        canvas.translate(left, top);
        canvas.drawRect(shaderRect, paint);

        // restore previous shader
        paint.setShader(oldShader);

        canvas.restore();
    }

    /**
     * Scales width and height independently to fill the rectangle exactly, so the aspect ratio is
     * not kept. For example, 50x20 into 100x100 gives scales 2 and 5.
     */
    public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint paint) {

        float scaleWidth = (float)(right - left) / bitmap.getWidth();
        float scaleHeight = (float)(bottom - top) / bitmap.getHeight();

        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleWidth, scaleHeight);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    // helper for drawing int bounds
    // mode: 0:repeat, 1:stretch, 2:contain
    public static void drawDrawableWithMode(Canvas canvas, Drawable drawable, int mode, int left, int top, int right, int bottom, Paint paint) {

        // Only bitmap and nine-patch drawables are drawn; any other drawable type draws nothing.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            // Null or recycled bitmaps are skipped, which gives the drawBitmap helpers a non-null
            // bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                switch (mode) {
                    case MODE_REPEAT:
                        drawBitmapRepeat(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_STRETCH:
                        drawBitmapStretch(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                    case MODE_CONTAIN:
                        drawBitmapContain(canvas, bitmap, left, top, right, bottom, paint);
                        break;
                }
            }
        } else if (drawable instanceof NinePatchDrawable) {
            // A nine-patch ignores mode and stretches by its own patch rules to the given bounds.
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
    }

    /**
     * Scales src uniformly to cover dstWidth by dstHeight, then cuts out the centred part of that
     * size. A null src gives null, and equal sizes return src itself, not a copy.
     */
    public static Bitmap scaleCropBitmap(Bitmap src, int dstWidth, int dstHeight) {

        if (src == null)
            return src;

        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        if (srcWidth == dstWidth && srcHeight == dstHeight)
            return src;

        Matrix matrix = new Matrix();

        float scaleHeight = dstHeight / (float) srcHeight;
        float scale = scaleHeight;
        // The scale choice works as in cropToRoundedBitmap, taking the larger of the height and
        // width scales.
        if (srcWidth * scale < dstWidth) {
            float scaleWidth = dstWidth / (float) srcWidth;
            scale = scaleWidth;
        }
        matrix.postScale(scale, scale);

        boolean shouldCrop = (srcWidth * scale - dstWidth > 0 || srcHeight * scale - dstHeight > 0);

        // The whole source is scaled in one step, and the crop then comes from the scaled bitmap.
        Bitmap scaledBitmap = Bitmap.createBitmap(src, 0, 0, srcWidth, srcHeight, matrix, true);

        if (!shouldCrop)
            return scaledBitmap;

        // With 200x100 to 50x50: scale 0.5 gives 100x50, dx = 50, so cropLeft = 25 and cropTop =
        // 0, and the 50x50 window starts at (25, 0).
        float dx = srcWidth * scale - dstWidth;
        int cropLeft;
        if (dx > 0)
            cropLeft = (int) dx / 2;
        else
            cropLeft = 0;
        float dy = srcHeight * scale - dstHeight;
        int cropTop;
        if (dy > 0)
            cropTop = (int) dy / 2;
        else
            cropTop = 0;
        Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, cropLeft, cropTop, dstWidth, dstHeight);
        return croppedBitmap;
    }

    /**
     * Sets matrix to a translation to (destX, destY) followed by a scale. Each axis uses (dest
     * size minus dest offset) times 1.01 over the image size; for example, destX 0, destWidth 100
     * and imgWidth 50 give an x scale of 2.02.
     */
    public static void setScaleMatrix(Matrix matrix, int imgWidth, int imgHeight, int destX, int destY, int destWidth, int destHeight) {
        matrix.setTranslate(destX, destY);
        matrix.preScale((float)((destWidth - destX) * 1.01 / imgWidth), (float)((destHeight - destY) * 1.01 / imgHeight));
    }

    /**
     * Decodes the file at a power-of-two downsampling that keeps both sides at or above the
     * requested size where the source allows it. Returns null on IOException.
     */
    public static Bitmap decodeSampledBitmap(String pathName, int dstWidth, int dstHeight) {
        try {
            File file = new File(pathName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions, so no pixel memory is allocated. It
            // consumes its stream, which is why a second stream is opened for the real decode.
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int srcWidth = options.outWidth;
            int srcHeight = options.outHeight;

            int inSampleSize = 1;
            // Doubling stops before either side would fall below its target. For 4000x3000 to
            // 1000x700: 1 to 2 (2000 and 1500 pass), then 2 to 4 (1000 and 750 pass), then 500
            // fails, so 4 is used and the result is 1000x750.
            while ((srcWidth / inSampleSize / 2 >= dstWidth)
                    && (srcHeight / inSampleSize / 2 >= dstHeight)) {
                inSampleSize *= 2;
            }

            // Fresh options are used so that inJustDecodeBounds from the first pass is not carried
            // over.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the EXIF angle first, then decodes the downsampled bitmap and turns it upright. The
     * target size applies before rotation, so for 90 or 270 the final width and height are
     * swapped.
     */
    public static Bitmap decodeRotatedBitmap(String pathName, int dstWidth, int dstHeight) {
        try {
            int ori = getExifOrientation(pathName);
            Bitmap bitmap = decodeSampledBitmap(pathName, dstWidth, dstHeight);
            // A zero angle returns the decoded bitmap as is, even if null. A null decode with a
            // non-zero angle makes rotateBitmap throw, which the catch turns into null.
            if (ori == 0)
                return bitmap;
            return rotateBitmap(ori, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
