package nornevia.rayuangombal2.inc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public class UriPathUtils {

    /**
     * The document id must look like "type:key". For example, "image:67043" yields "67043", and an
     * id without a colon throws.
     */
    @SuppressLint("NewApi")
    public static String getDocumentPath(Context context, Uri contentUri) {
        //docId pada Document Content Uri Format content://com.android.providers.media.documents/document/image:67043
        String wholeID = DocumentsContract.getDocumentId(contentUri);
        // Split at colon, use second item in the array
        // [0] : datatype
        // [1] : sistem key
        String id = wholeID.split(":")[1];
        String[] columns = { MediaStore.Images.Media.DATA };
        // where id is equal to
        String sel = MediaStore.Images.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().
                query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns, sel, new String[]{ id }, null);
        //kita mau ambil kolom DATA pada list kolom
        int pathIndex = cursor.getColumnIndex(columns[0]);
        // Stays empty when no media row matches the id.
        String picturePath = "";
        if (cursor.moveToFirst()) {
            picturePath = cursor.getString(pathIndex);
        }
        cursor.close();
        return picturePath;
    }

    @SuppressLint("NewApi")
    public static String getCursorLoaderPath(Context context, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        // Called directly, so the query runs synchronously on the calling thread. An empty result
        // gives "", as in getDocumentPath.
        Cursor cursor = loader.loadInBackground();
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            String path = cursor.moveToFirst() ? cursor.getString(column_index) : "";
            cursor.close();
            return path;
        } else {
            return null;
        }
    }

    public static String getContentPath(Context context, Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        // query returns null for a Uri that no provider resolves; that, like no row, gives "".
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null,null,null);
        if (cursor == null) return "";
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        String path = cursor.moveToFirst() ? cursor.getString(column_index) : "";
        cursor.close();
        return path;
    }
}
