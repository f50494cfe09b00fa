/*
 * Shifts a GMTDate by a number of milliseconds, building a new date from the summed timestamp;
 * negative values move it back.
 */
package newhome;

import io.ktor.util.date.GMTDate;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateOffsetUtils {
    public static final GMTDate plusMillis(GMTDate gmtDate, long millis) {
        Intrinsics.checkNotNullParameter(gmtDate, "<this>");
        return io.ktor.util.date.DateJvmKt.GMTDate(gmtDate.getTimestamp() + millis);
    }
}
