/*
 * Looks up and creates MediaStore rows for images and downloads through the application's
 * ContentResolver. Each lookup queries an external collection with a decoded selection, reads
 * column 0 of the first row as the id and appends it to the collection URI. The getOrInsert
 * methods insert a new row with the given name, MIME type and directory when nothing matches.
 * deleteDownload removes whatever findDownload resolves.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from API 29, hence the Q requirement on the whole class.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * Get or insert image.
     * @return the uri of the matching entry, or of the newly inserted one
     */
    public static Uri getOrInsertImage(String fileName, String mimeType, String dirName){
        // look for an existing entry first
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String whereClause = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] whereArgs = {};
        // A null cursor is treated the same as no match.
        Cursor cursor = contentResolver.query(imagesUri, new String[] {}, whereClause, whereArgs, null);
        Uri queryUri = null;
        // moveToFirst is false on an empty result; when several rows match, only the first is
        // used.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(imagesUri, id);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        // The cursor is closed on both the found and not-found paths before anything is returned.
        if(cursor != null){
            cursor.close();
        }
        // An existing row is returned as is; its values are not updated to the passed arguments.
        if (queryUri != null) return queryUri;

        // insert if not exist
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dirName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The URI from insert is returned directly, so callers must handle a null when the
        // provider rejects the row.
        return contentResolver.insert(imagesUri, contentValues);
    }

    /**
     * Same pattern as getOrInsertImage on the downloads collection, except that extraValue fills
     * the fourth column instead of a decoded constant.
     */
    public static Uri getOrInsertDownload(String fileName, String mimeType, String dirName, String extraValue) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        final Uri downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        String whereClause = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] whereArgs = {};
        Cursor cursor = contentResolver.query(downloadUri, new String[]{}, whereClause, whereArgs, null);
        Uri uri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            uri = ContentUris.withAppendedId(downloadUri, id);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + uri;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (uri != null) return uri;

        // insert if not exist
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeType);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dirName);
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraValue);
        return contentResolver.insert(downloadUri, contentValues);
    }

    /**
     * Only the first match is deleted, and nothing happens when none is found.
     */
    public static void deleteDownload(String fileName) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        Uri download = findDownload(fileName);
        if (download != null) {
            // Null selection and args, since the URI already names a single row.
            contentResolver.delete(download, null, null);
        }
    }

    /**
     * Find image.
     */
    public static Uri findImage(String fileName){
        // Lookup only: same query as getOrInsertImage, but it returns null instead of inserting.
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String whereClause = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] whereArgs = {};
        Cursor cursor = contentResolver.query(imagesUri, new String[] {}, whereClause, whereArgs, null);
        Uri queryUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(imagesUri, id);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if(cursor != null){
            cursor.close();
        }
        return queryUri;
    }

    public static Uri findDownload(String fileName) {
        // Lookup only, returning null on no match; deleteDownload relies on this.
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        final Uri downloadUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        String whereClause = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] whereArgs = {};
        Cursor cursor = contentResolver.query(downloadUri, new String[]{}, whereClause, whereArgs, null);
        Uri queryUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(downloadUri, id);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }
        if (cursor != null) {
            cursor.close();
        }
        return queryUri;
    }
}
