package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.DayOfWeek;

public abstract class DayOfWeekIsoNumbers {
    public static final int toIsoNumber(DayOfWeek receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Relies on the enum order running from MONDAY to SUNDAY: MONDAY maps to 1 and SUNDAY to
        // 7.
        return receiver.ordinal() + 1;
    }

    public static final DayOfWeek fromIsoNumber(int isoNumber) {
        // Accepts only 1 to 7. Both 0 and 8 throw.
        if (1 > isoNumber || isoNumber >= 8) {
            throw new IllegalArgumentException(("Expected ISO day-of-week number in 1..7, got " + isoNumber).toString());
        }
        return DayOfWeek.getEntries().get(isoNumber - 1);
    }
}
