package newhome;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlDateTypes {
    public static final boolean hasSqlDate;
    public static JsonTypeAdapterFactory dateFactory;
    public static TypeCapture sqlDateFactory;
    public static TypeCapture sqlTimestampFactory;
    public static JsonTypeAdapterFactory timeFactory;
    public static JsonTypeAdapterFactory timestampFactory;

    static {
        boolean z = true;
        try {
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        hasSqlDate = z;
        if (z) {
            sqlDateFactory = new TypeCapture(Date.class) {
            };
            sqlTimestampFactory = new TypeCapture(Timestamp.class) {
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
