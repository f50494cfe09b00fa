/*
 * Close helpers that swallow any Exception raised while closing. They print the stack trace only
 * when the debug flag, read from SdkProxy at class load, is on.
 */
package newhome;

import android.database.Cursor;

import java.io.Closeable;

// 游标工具
public abstract class CursorUtils {

    public static final boolean DEBUG = SdkProxy.isEnabled();

    // 安静地关闭
    public static void closeQuietly(Closeable closeable) {
        if(closeable != null) {
            try {
                closeable.close();
            }
            catch(Exception e) {
                if(CursorUtils.DEBUG) {
                    e.printStackTrace();
                }
            }
        }
    }

    // 安静地关闭游标
    public static void closeCursorQuietly(Cursor c) {
        try {
            // Null and already closed cursors are skipped, so closing the same cursor twice is
            // harmless.
            if(c != null && !c.isClosed()) {
                c.close();
            }
        }
        catch(Exception e) {
            if(CursorUtils.DEBUG) {
                e.printStackTrace();
            }
        }
    }
}
