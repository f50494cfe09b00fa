/*
 * Checks once, at class load, whether java.sql.Date can be loaded. If it can, the fields hold Gson
 * date types and adapter factories for java.sql.Date, Timestamp and Time. If not, every one of
 * them stays null and hasSqlDate is false, so callers must test hasSqlDate before using them.
 */
package newhome;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;
import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateTypes {
    public static final boolean hasSqlDate;
    public static TypeAdapterFactory dateFactory;
    public static DateType sqlDateFactory;
    public static DateType sqlTimestampFactory;
    public static TypeAdapterFactory timeFactory;
    public static TypeAdapterFactory timestampFactory;

    static {
        boolean z = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        hasSqlDate = z;
        if (z) {
            // Each DateType is an empty anonymous subclass bound to its java.sql class.
            sqlDateFactory = new DateType(Date.class) {
            };
            sqlTimestampFactory = new DateType(Timestamp.class) {
            };
            timeFactory = TimeTypeAdapter.FACTORY;
            dateFactory = SqlDateAdapter.FACTORY;
            timestampFactory = TimestampTypeAdapter.FACTORY;
        } else {
            timeFactory = null;
            dateFactory = null;
            timestampFactory = null;
            sqlDateFactory = null;
            sqlTimestampFactory = null;
        }
    }
}
