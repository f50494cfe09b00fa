/*
 * Queries a fixed content URI for an identifier and reports the outcome to an OaidCallback. A null
 * context goes to onFailure, a finished query goes to onResult with the read value or null, and
 * any throwable goes to onException.
 */
package newhome;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class MeizuOaidReader {

    /**
     * 查询oaid，无论有无查到，结果都会回调
     *
     * @param context  上下文
     * @param callback oaid回调
     */
    public static void queryOaid(Context context, OaidCallback callback) {
        if (context == null) {
            // No query is made. The fixed code 2000001 is passed along unchanged.
            callback.onFailure(2000001, false, false);
        } else {
            try {
                String oaid = null;
                // "oaid" is passed as the selection arguments, with no projection, selection or
                // sort order.
                Cursor cursor = context.getContentResolver().query(
                        Uri.parse("content://com.meizu.flyme.openidsdk/"), null, null, new String[]{"oaid"}, null);
                // A null cursor, or a column index that is negative, still reaches onSuccess
                // with oaid left null.
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex("value");
                        if (columnIndex >= 0) {
                            oaid = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // Sits inside the try, so an exception thrown by onResult itself is also routed to
                // onException.
                callback.onResult(true, oaid, true, false);
            } catch (Throwable e) {
                callback.onException(e);
            }
        }
    }

}
