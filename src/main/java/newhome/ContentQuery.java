package newhome;

import android.database.Cursor;
import android.net.Uri;

/**
 * Has a single method, so a lambda or method reference can implement it.
 */
public interface ContentQuery {
    /**
     * 查询内容
     *
     * @param uri 要查询的 URI
     * @return 结果游标
     */
    Cursor query(Uri uri);
}
