/*
 * Static image helpers for an Android app. They resolve a content or document Uri to a file path
 * through the content resolver, decode image files with power-of-two downsampling and EXIF
 * rotation, scale, crop and round bitmaps, and paint bitmaps or drawables into a rectangle of a
 * Canvas. Path lookup goes from getPathCompat to getPathFromUri on KitKat and later; that method
 * sorts the Uri with the authority checks and reads one column through getDataColumn. Decoding
 * goes from decodeBitmapWithRotation through readExifRotation, decodeSampledFile and rotateBitmap,
 * and drawWithMode sends a bitmap to drawTiled, drawStretched or drawCentered. The class keeps no
 * mutable state; each method records its start time and, before returning, prints the elapsed
 * milliseconds only when they pass a fixed threshold.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageUtils2 {
    // Modes for drawWithMode
    public static final int DRAW_MODE_STRETCHED = 1;
    /**
     * The values 0, 1 and 2 are the case labels drawWithMode switches on: 0 tiles, 1 stretches and
     * 2 centers. Any other value draws nothing for a bitmap.
     */
    public static final int DRAW_MODE_TILED = 0;
    public static final int DRAW_MODE_CENTERED = 2;
    /**
     * Tag for the Log.i calls in scaleBitmapSafe.
     */
    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a filesystem path for r, or null. On KitKat and later all of the work is done by
     * getPathFromUri. On older releases a Uri whose text matches a fixed prefix gives null, and
     * any other Uri is queried for the MediaStore DATA column.
     */
    public static String getPathCompat(final Context ctx, final Uri r) {
        long rrs = System.currentTimeMillis();
        // This check comes first so the document-provider path, which uses KitKat APIs, is only
        // reached on releases that have them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            
            String path = getPathFromUri(ctx, r);
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return path;
        }
        String uri_txt = null;
        if (r != null) {
            String uri_str = r.toString();
            // substring(10, ...) drops the first ten characters before the prefix test, so a
            // non-null Uri must have at least ten characters in its string form. Shorter text
            // throws StringIndexOutOfBoundsException.
            if (uri_str.substring(10, uri_str.length()).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
        }
        // The pre-KitKat lookup asks the Uri's own provider for the single MediaStore DATA column.
        String[] proj = { MediaStore.Images.Media.DATA };
        // If the resolver returns no cursor, uri_txt stays null and null is returned. Otherwise
        // only the first row's value is used.
        Cursor cursor = ctx.getContentResolver().query(r, proj, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            uri_txt = cursor.getString(column_index);
            cursor.close();
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return uri_txt;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(final Context context, final Uri uri) {
        long rrs = System.currentTimeMillis();
        // The SDK check short-circuits, so DocumentsContract.isDocumentUri, a KitKat API, is only
        // called where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split on a separator: split[0] is tested as the type, and
                // split[1] is appended to the external storage directory.
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    long rre = System.currentTimeMillis();
                    if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The absolute path is built as the external storage root, then the separator
                    // constant, then the remaining part of the id. Any other type skips this
                    // return, and the method ends with null.
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The document id must be numeric, because Long.valueOf throws
                // NumberFormatException otherwise. The id is appended as the last path segment of
                // a fixed base Uri, which getDataColumn then queries with no filter.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));

                final String path = getDataColumn(context, contentUri, null, null);
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return path;
            }
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];

                Uri contentUri = null;
                // The type part of the id selects which external MediaStore table, images, video
                // or audio, is queried.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // split[1], the part of the document id after the separator, is passed as the only
                // selection argument for this fixed selection string. An id without the separator
                // makes split[1] throw ArrayIndexOutOfBoundsException.
                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                final String path = getDataColumn(context, contentUri, selection, selectionArgs);
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return path;
            }
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // When the authority check called here matches, the Uri's last path segment is
            // returned as the path and no query is made.
            if (isGooglePhotosUri(uri)) {
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return uri.getLastPathSegment();
            }

            final String path = getDataColumn(context, uri, null, null);
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return path;
        }
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return uri.getPath();
        }

        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isExternalStorageDocument(final Uri uri) {
        long rrs = System.currentTimeMillis();
        // The constant is the receiver of equals, so a Uri without an authority gives false
        // instead of throwing.
        boolean ret = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isDownloadsDocument(final Uri uri) {
        long rrs = System.currentTimeMillis();
        // getPathFromUri only calls this after isExternalStorageDocument has failed, so the
        // authority alone decides which provider branch runs.
        boolean ret = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isMediaDocument(final Uri uri) {
        long rrs = System.currentTimeMillis();
        // In getPathFromUri the provider checks run in the order external storage, downloads,
        // media, so a Uri that matches an earlier check never gets here.
        boolean ret = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority matches.
     */
    public static boolean isGooglePhotosUri(final Uri uri) {
        long rrs = System.currentTimeMillis();
        // getPathFromUri only consults this for non-document Uris of its first scheme, where a
        // match skips the content query.
        boolean ret = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    /**
     * Queries the Uri and returns the value of a single column of the first row.
     *
     * @param context
     *            The context.
     * @param uri
     *            The Uri to query.
     * @param selection
     *            (Optional) Filter used in the query.
     * @param selectionArgs
     *            (Optional) Selection arguments used in the query.
     * @return The column value, or null if there is no row.
     */
    public static String getDataColumn(final Context context, final Uri uri, final String selection, final String[] selectionArgs) {
        long rrs = System.currentTimeMillis();
        Cursor cursor = null;
        // The projection holds just this one column, so the column read below is the cursor's only
        // column.
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = {
                column
        };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            // moveToFirst returns false for an empty result, so a query with no rows falls through
            // to the final return null. Only the first row is read, even if several match.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider does not
                // expose the column; the exception reaches the caller after the finally block has
                // run.
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            // finally runs on the early return inside try and on exceptions as well, so a non-null
            // cursor is closed on each exit.
            if (cursor != null)
                cursor.close();

            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Draws fg over bg into a new ARGB_8888 bitmap the size of bg's intrinsic size; front_* hold
     * bg's size and back_* hold fg's. fg keeps its own intrinsic size at the top-left corner, so
     * any part beyond bg's bounds is cut off. A Drawable without an intrinsic size reports -1, and
     * createBitmap then throws IllegalArgumentException.
     */
    public static Drawable overlayDrawables(Context c, Drawable bg, Drawable fg) {
        long rrs = System.currentTimeMillis();
        int front_h = bg.getIntrinsicHeight();
        int front_w = bg.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(front_w, front_h, Bitmap.Config.ARGB_8888);

        // create a canvas to draw on the
        // bitmap
        Canvas canvas = new Canvas(bitmap);

        int back_h = fg.getIntrinsicHeight();
        int back_w = fg.getIntrinsicWidth();

        // draw the two overlapping graphics
        // onto the canvas (bitmap)
        bg.setBounds(0, 0, front_w, front_h);
        // bg is drawn first so that fg paints over it. setBounds also changes the bounds of the
        // caller's drawables.
        bg.draw(canvas);

        fg.setBounds(0, 0, back_w, back_h);
        fg.draw(canvas);
        BitmapDrawable mer = new BitmapDrawable(bitmap);
        // setTargetDensity makes the drawable scale the bitmap from the bitmap's density to the
        // display's when it reports its intrinsic size.
        mer.setTargetDensity(c.getResources().getDisplayMetrics());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mer;

    }

    /**
     * Returns a filtered, scaled copy of bmp. It returns the same instance when the size already
     * matches, so a caller that recycles the source may be recycling the result. It returns null
     * when bmp is null or scaling fails.
     */
    public static Bitmap scaleBitmapSafe(Bitmap bmp, int width, int height) {
        long rrs = System.currentTimeMillis();
        Bitmap result = null;
        if(bmp == null) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        if(width == bmp.getWidth() && height == bmp.getHeight()) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bmp;
        }
        // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. Both are
        // logged and leave result null; a zero or negative size makes createScaledBitmap throw
        // IllegalArgumentException, which is caught here.
        try {
            result = Bitmap.createScaledBitmap(bmp, width, height, true);
        } catch (OutOfMemoryError oom) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Width and height are truncated toward zero: 101x50 at 0.5 gives 50x25. A factor that gives 0
     * ends in scaleBitmapSafe's catch and returns null. bmp must not be null, since its size is
     * read before scaleBitmapSafe's null check.
     */
    public static Bitmap scaleBitmapByFactor(Bitmap bmp, float scale_factor) {
        long rrs = System.currentTimeMillis();
        int w = (int) (bmp.getWidth() * scale_factor);
        int h = (int) (bmp.getHeight() * scale_factor);
        Bitmap bmp2 = scaleBitmapSafe(bmp, w, h);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bmp2;
    }

    /**
     * Maps a srcWidth x srcHeight area onto the given rect, enlarged by 1%.
     */
    public static void setRectTransform(Matrix matrix, int srcWidth, int srcHeight, int left, int top, int right, int bottom) {
        long rrs = System.currentTimeMillis();
        // setTranslate followed by preScale scales points first and moves them after. For srcWidth
        // 100 mapped into left 10, right 210, the x scale is 200*1.01/100 = 2.02, so source x 0
        // lands at 10 and x 100 at 212.
        matrix.setTranslate(left, top);
        matrix.preScale((float) ((right - left) * 1.01 / srcWidth), (float) ((bottom - top) * 1.01 / srcHeight));
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fits the whole image into the rectangle with separate x and y scales, so the aspect ratio is
     * not kept. A 50x20 image drawn into 0,0 to 100,100 gets scalex 2 and scaley 5.
     */
    public static void drawStretched(Canvas c, Bitmap image, int x0, int y0, int x1, int y1, Paint paint) {
        long rrs = System.currentTimeMillis();
        float scalex = (float) ((float) (x1-x0) / (float) image.getWidth());
        float scaley = (float) ((float) (y1-y0) / (float) image.getHeight());
        // save and restore wrap the translate and scale, so the caller's canvas matrix is
        // unchanged afterwards.
        c.save();
        c.translate(x0, y0);
        c.scale(scalex, scaley);
        c.drawBitmap(image, 0, 0, paint);
        c.restore();
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Tiles only when the image fits inside the rectangle on both axes. An image larger on either
     * side is stretched with drawStretched instead.
     */
    public static void drawTiled(Canvas c, Bitmap image, int x0, int y0, int x1, int y1, Paint paint) {
        long rrs = System.currentTimeMillis();
        if(image.getWidth() <= (x1-x0) && image.getHeight() <= (y1-y0)) {
            Bitmap image2 = image;
            BitmapShader bs = new BitmapShader(image2,  Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // The paint's existing shader is saved and put back after drawing, so the caller's
            // paint is returned with its original shader.
            Shader paintShader = paint.getShader();
            paint.setShader(bs);
            Rect rect = new Rect(0,0,(x1-x0),(y1-y0));
            c.save();
            // The shader tiles from the canvas origin, so translating to x0,y0 first makes a whole
            // tile start at the rectangle's top-left corner. The rect is then given in local
            // coordinates from 0,0.
            c.translate(x0, y0);
            c.drawRect(rect,paint);
            paint.setShader(paintShader);
            c.restore();
        }
        else {
            drawStretched(c, image, x0, y0, x1, y1, paint);
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static byte[] bitmapToPngBytes(Bitmap image) {
        long rrs = System.currentTimeMillis();
        byte[] byteArray = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. A null image throws
            // NullPointerException inside the try; it is caught and printed, and null is returned.
            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byteArray = stream.toByteArray();

        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so the IOException catch below is
                // only there to satisfy the compiler's checked-exception rule.
                if (stream != null)
                    stream.close();
            } catch(IOException e) {
                e.printStackTrace();
            }
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return byteArray;
    }

    /**
     * Draws the image centered at its natural size when it fits. Otherwise it scales the image
     * down by one factor so the whole image fits, centered, with a margin on one axis. A smaller
     * image is never enlarged.
     */
    public static void drawCentered(Canvas c, Bitmap image, int x0, int y0, int x1, int y1, Paint paint) {
        long rrs = System.currentTimeMillis();
        float fitx = (float) image.getWidth();
        float fity = (float) image.getHeight();
        float availx = (float) (x1-x0);
        float availy = (float) (y1-y0);
        c.save();
        if(fitx <= availx && fity <= availy) {
            // Offsets are truncated to whole pixels: a 30x20 image in a 100x100 area at 0,0 is
            // drawn from 35,40.
            c.translate(x0 + (int) ((availx - fitx) / 2), y0 + (int) ((availy - fity) / 2));
        }
        else {
            // A larger cross product on the left means the area is relatively wider than the
            // image, so height limits the scale. For a 200x100 image in 100x100: 10000 > 20000 is
            // false, the width scale 0.5 applies, and the 100x50 result is offset down by 25.
            if(availx * fity > availy * fitx) {
                float scale = (float) ((float) availy / (float) fity);
                c.translate(x0 + (int) ((availx - (int) (fitx * scale)) / 2), y0 + (int) ((availy - (int) (fity * scale)) / 2));
                c.scale(scale, scale);
            }
            else {
                float scale = (float) ((float) availx / (float) fitx);
                c.translate(x0 + (int) ((availx - (int) (fitx * scale)) / 2), y0 + (int) ((availy - (int) (fity * scale)) / 2));
                c.scale(scale, scale);
            }
        }
        c.drawBitmap(image, 0, 0, paint);
        c.restore();
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Scales the image by one factor so it covers the whole rectangle, enlarging smaller images as
     * well, and cuts off the overflow with clipRect. A null image draws nothing.
     */
    public static void drawCenterInside(Canvas c, Bitmap image, int x0, int y0, int x1, int y1, Paint paint) {
        long rrs = System.currentTimeMillis();
        if(image == null) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        float fitx = (float) image.getWidth();
        float fity = (float) image.getHeight();
        float availx = (float) (x1-x0);
        float availy = (float) (y1-y0);
        c.save();
        // The clip is set after save, so restore removes it. Without the clip, the overflowing
        // axis would paint outside the rectangle.
        c.clipRect(x0, y0, x1, y1);
        // This condition is the reverse of drawCentered's, which picks the larger scale. A 200x100
        // image in 100x100 gives 10000 < 20000, so scale = 1, and the translate x0 + (100-200)/2 =
        // x0-50 centers the overflow under the clip.
        if(availx * fity < availy * fitx) {
            float scale = (float) ((float) availy / (float) fity);
            c.translate(x0 + (int) ((availx - (int) (fitx * scale)) / 2), y0 + (int) ((availy - (int) (fity * scale)) / 2));
            c.scale(scale, scale);
        }
        else {
            float scale = (float) ((float) availx / (float) fitx);
            c.translate(x0 + (int) ((availx - (int) (fitx * scale)) / 2), y0 + (int) ((availy - (int) (fity * scale)) / 2));
            c.scale(scale, scale);
        }
        c.drawBitmap(image, 0, 0, paint);
        c.restore();
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only BitmapDrawable and NinePatchDrawable are drawn. Any other Drawable draws nothing, and
     * so does a null or recycled bitmap or a mode other than 0, 1 or 2.
     */
    public static void drawWithMode(Canvas c, Drawable dr, int mode, int x0, int y0, int x1, int y1, Paint paint) {
        long rrs = System.currentTimeMillis();
        if(dr instanceof BitmapDrawable) {
            BitmapDrawable bmd = (BitmapDrawable) dr;
            Bitmap bm = bmd.getBitmap();
            if(bm != null && !bm.isRecycled()) {
                switch(mode) {
                    case 0:
                        drawTiled(c, bm, x0, y0, x1, y1, paint);
                        break;
                    case 1:
                        drawStretched(c, bm, x0, y0, x1, y1, paint);
                        break;
                    case 2:
                        drawCentered(c, bm, x0, y0, x1, y1, paint);
                        break;
                }
            }
        }
        else if(dr instanceof NinePatchDrawable) {
            // A nine-patch stretches itself to its bounds, so mode and paint are not used, and the
            // drawable keeps these bounds afterwards.
            dr.setBounds(x0, y0, x1, y1);
            dr.draw(c);
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Scales bmp by one factor to cover new_width by new_height, then cuts out the centered window
     * of that size. bmp itself is returned when it is null or already the target size.
     */
    public static Bitmap centerCropBitmap(Bitmap bmp, int new_width, int new_height) {
        long rrs = System.currentTimeMillis();
        if(bmp == null) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bmp;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        if(w == new_width && h == new_height) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bmp;
        }
        Matrix m = new Matrix();
        // The scale starts from the height ratio and switches to the width ratio if the width
        // would fall short. The scaled image is then at least as large as the target on both axes.
        float scale = new_height / (float) h;
        if(w * scale < new_width) scale = new_width / (float) w;
        m.postScale(scale, scale);
        // For a 400x200 image and a 100x100 target, scale is 0.5 and the scaled size is 200x100.
        // That gives xlate_x 100 and xlate_y 0, so the crop starts at x 50, y 0.
        float xlate_x = (w * scale) - new_width;
        float xlate_y = (h * scale) - new_height;
        if(xlate_x > 0 || xlate_y > 0) {
            Bitmap bmp2  = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
            int x = xlate_x > 0 ? (((int) xlate_x)/2) : 0;
            int y = xlate_y > 0 ? (((int) xlate_y)/2) : 0;
            // createBitmap(source, x, y, w, h) needs x + new_width and y + new_height to fit
            // inside bmp2. Halving the truncated overflow keeps the window centered.
            Bitmap bmp3 = Bitmap.createBitmap(bmp2, x, y, new_width, new_height);
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return  bmp3;
        }
        // Reached when the scaled size does not pass the target on either axis, which means the
        // aspect ratios match and no crop is needed.
        Bitmap bmp2 = Bitmap.createBitmap(bmp, 0, 0, w, h, m, true);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bmp2;
    }

    /**
     * Returns a copy of the same size whose corners, of radius radi, are transparent, or null for
     * a null bitmap.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radi) {
        long rrs = System.currentTimeMillis();
        Bitmap output;
        if(bitmap == null) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        else output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = radi;
        paint.setAntiAlias(true);
        // The output starts fully transparent, so pixels outside the rounded rectangle stay
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // The rounded rectangle works as a mask. Only its opaque alpha matters and its grey color
        // never shows, because SRC_IN keeps the bitmap's pixels only where the mask was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return output;
    }

    /**
     * Builds a new_width by new_height bitmap with rounded corners in one draw. A centered source
     * rectangle with the target's aspect ratio is cut from bmp, scaled onto the output and masked
     * as in getRoundedCornerBitmap. A null bmp is returned as it is.
     */
    public static Bitmap createRoundedScaledBitmap(Bitmap bmp, float rad, int new_width, int new_height) {
        long rrs = System.currentTimeMillis();
        if(bmp == null) {
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return bmp;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        Rect src = new Rect(0,0,w,h);
        // When the sizes already match, src stays the full image and only the corners are masked.
        if(w != new_width || h != new_height) {
            float scale = new_height / (float) h;
            if(w * scale < new_width) scale = new_width / (float) w;
            if(w * scale - new_width > 0 || h * scale - new_height > 0) {
                // The crop is worked out in source pixels rather than by scaling first. For
                // 400x200 into 100x100, scale is 0.5, xlate_x = 400 - 100/0.5 = 200 and xlate_y =
                // 0, so src becomes 100,0 to 300,200.
                float xlate_x = w - new_width/scale;
                int x = xlate_x > 0 ? (((int) xlate_x)/2) : 0;
                float xlate_y = h - new_height/scale;
                int y = xlate_y > 0 ? (((int) xlate_y)/2) : 0;
                // Trimming x from both sides and y from top and bottom keeps the window centered,
                // and drawBitmap scales src onto the whole output rect.
                src.set(x, y, w - x, h - y);
            }
        }
        Bitmap output = Bitmap.createBitmap(new_width, new_height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = rad;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, src, rect, paint);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return output;
    }

    /**
     * Works like overlayDrawables, but fg is drawn at its intrinsic size near bg's top-right
     * corner, set in from the top and right edges by DensityUtils.dpToPx(5.0F). bg must have an
     * intrinsic size, because its width and height size the bitmap.
     */
    public static Drawable overlayBadgeDrawable(Context c, Drawable bg, Drawable fg) {
        long rrs = System.currentTimeMillis();
        int front_h = bg.getIntrinsicHeight();
        int front_w = bg.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(front_w, front_h, Bitmap.Config.ARGB_8888);

        // create a canvas to draw on the
        // bitmap
        Canvas canvas = new Canvas(bitmap);

        int back_h = fg.getIntrinsicHeight();
        int back_w = fg.getIntrinsicWidth();

        // draw the two overlapping graphics
        // onto the canvas (bitmap)
        bg.setBounds(0, 0, front_w, front_h);
        bg.draw(canvas);

        // move the origin to the top right corner, inset by 5dp
        canvas.save();
        // An x of front_w - back_w - inset puts fg's right edge that inset short of bg's right
        // edge. An fg wider than bg gets a negative x and its left part is cut off.
        canvas.translate(front_w - back_w - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));

        fg.setBounds(0, 0, back_w, back_h);
        fg.draw(canvas);
        canvas.restore();

        BitmapDrawable mer = new BitmapDrawable(bitmap);
        mer.setTargetDensity(c.getResources().getDisplayMetrics());
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mer;
    }

    /**
     * Maps the EXIF orientation tag to 90, 180 or 270 degrees. Every other case gives 0: normal,
     * flipped or transposed orientations, a missing tag (which reads as ORIENTATION_NORMAL) and an
     * unreadable file.
     */
    public static int readExifRotation(String imagePath) {
        long rrs = System.currentTimeMillis();
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (IOException e) {
            // An IOException, such as a path that cannot be opened, is printed and leaves rotate
            // at 0.
            e.printStackTrace();
        }
        // The resulting angle is passed to LogUtils.error on each call, including after a failed
        // read.
        LogUtils.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rotate);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rotate;
    }

    /**
     * Rotates bmp by rotation degrees about the origin, with filtering. createBitmap with a matrix
     * sizes the result to the rotated bounds, so turning a 400x300 bitmap by 90 gives 300x400.
     * When the matrix changes nothing, as at 0 degrees, the platform may return the source itself;
     * a null bmp throws NullPointerException.
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bmp) {
        long rrs = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return rotatedBitmap;
    }

    /**
     * Reads the EXIF angle first, decodes a downsampled copy, and rotates that copy by the angle
     * when it is non-zero. Sampling compares new_width and new_height with the file's stored,
     * unrotated size, so after a 90 or 270 turn the axes are swapped relative to the request.
     */
    public static Bitmap decodeBitmapWithRotation(String path, int new_width, int new_height) {
        long rrs = System.currentTimeMillis();
        try {
            int rotation = readExifRotation(path);
            Bitmap bmp = decodeSampledFile(path, new_width, new_height);
            if(rotation != 0) {
                Bitmap rotated = rotateBitmap(rotation, bmp);
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return rotated;
            }
            else {
                long rre = System.currentTimeMillis();
                if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return bmp;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * Decodes the file at the largest power-of-two reduction that keeps both sides at or above the
     * requested size. It does this in two passes: a bounds-only decode to read the dimensions,
     * then the real decode with inSampleSize. It returns null on IOException, and BitmapFactory's
     * null when the file is not a decodable image.
     */
    public static Bitmap decodeSampledFile(String path, int reqWidth, int reqHeight) {
        long rrs = System.currentTimeMillis();
        Bitmap bmp;
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            File f = new File(path);

            // Each pass opens its own stream because the first decode uses it up.
            // try-with-resources closes both streams, even when decoding throws.
            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, options);
            }

            // Calculate inSampleSize
            int sample_by = 1;
            // Raw height and width of image
            final int width = options.outWidth;
            final int height = options.outHeight;
            // The factor doubles while halving again would still meet both requested sides. For
            // 4000x3000 and a 1000x1000 request, 1 becomes 2 (2000 and 1500 both pass), then 1000
            // and 750 fail, so the decode is 2000x1500. If the bounds pass fails, outWidth and
            // outHeight are -1 and the factor stays 1.
            while ((width / sample_by / 2) >= reqWidth && (height / sample_by / 2) >= reqHeight) {
                sample_by *= 2;
            }

            // Decode bitmap with inSampleSize set
            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // With inSampleSize 2 the decoder keeps every second pixel in each direction, so a
            // quarter of the pixels.
            decodeOptions.inSampleSize = sample_by;

            try (FileInputStream in = new FileInputStream(f)) {
                bmp = BitmapFactory.decodeStream(in, null, decodeOptions);
            }
        }
        catch(IOException e) {
            e.printStackTrace();
            long rre = System.currentTimeMillis();
            if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        long rre = System.currentTimeMillis();
        if((rre - rrs) > 1711078602275L) System.out.println((rre - rrs) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return bmp;
    }
}
