/*
 * Turns an Android content or file Uri into a file-system path, mainly by reading the _data column
 * from a content provider. resolveFilePath first rewrites document-provider Uris. External-storage
 * documents become a path directly, download documents become a public_downloads Uri by numeric
 * id, and media documents become a MediaStore collection plus an _id selection. A content Uri is
 * then queried, a file Uri returns its path, and anything else, including a failed query, gives
 * null. The three isXxxDocument helpers only compare the Uri authority.
 */
package newhome;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

public abstract class FilePathResolver {
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public static String resolveFilePath(Context context, Uri uri) {
        String[] selectionArgs = null;
        String selection = null;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                // The document id is split on colons and the second part is appended to the
                // primary external storage directory; for example, primary:DCIM/x.jpg gives that
                // directory plus /DCIM/x.jpg. An id without a colon makes split[1] throw.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                // The document id must be numeric. Otherwise Long.valueOf throws
                // NumberFormatException and null is returned.
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)));
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {
                // Media ids look like type:number; for example, image:42 queries the Images
                // collection with _id=42. An unknown type keeps the original document Uri but
                // still adds the _id selection.
                String[] docIdParts = DocumentsContract.getDocumentId(uri).split(":");
                String type = docIdParts[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selectionArgs = new String[]{docIdParts[1]};
                selection = "_id=?";
            }
        }
        // Reached both by plain content Uris and by the rewritten downloads and media Uris.
        // selection and selectionArgs stay null unless the media branch set them.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor query = null;
            try {
                query = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // A provider without a _data column throws here, and so does a null cursor. Both
                // cases land in the catch and give null.
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
                // Only the first row is read, and an empty result gives null.
                if (query.moveToFirst()) {
                    return query.getString(columnIndexOrThrow);
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // The finally block closes the cursor on every path, including the returns inside
                // try.
                if (query != null) {
                    query.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        } else {
            return null;
        }
    }
}
