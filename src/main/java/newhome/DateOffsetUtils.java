package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateOffsetUtils {
    /**
     * millis is added to gmtDate.o() before conversion; a negative millis moves the result
     * earlier.
     */
    public static final am5 plusMillis(am5 gmtDate, long millis) {
        Intrinsics.checkNotNullParameter(gmtDate, "<this>");
        return io.ktor.util.date.a.b(gmtDate.o() + millis);
    }
}
