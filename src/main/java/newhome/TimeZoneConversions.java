/*
 * Java-callable bridges to kotlinx-datetime's zone conversions: a LocalDate to the Instant at its
 * start of day in a zone, and an Instant to the LocalDateTime it reads as in a zone. Each method
 * forwards its arguments to TimeZoneKt.
 */
package newhome;

import kotlin.time.Instant;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateTime;

public abstract class TimeZoneConversions {
    public static final Instant toInstant(LocalDate localDate, kotlinx.datetime.TimeZone timeZone, kotlinx.datetime.OverloadMarker localTime) {
        return kotlinx.datetime.TimeZoneKt.atStartOfDayIn(localDate, timeZone, localTime);
    }

    /**
     * When bit 2 of mask is set, the passed localTime is ignored and the library's shared
     * OverloadMarker instance goes in its place; obj is never read.
     */
    public static Instant toInstant$default(LocalDate localDate, kotlinx.datetime.TimeZone timeZone, kotlinx.datetime.OverloadMarker localTime, int mask, Object obj) {
        return kotlinx.datetime.TimeZoneKt.atStartOfDayIn(localDate, timeZone, (mask & 2) != 0 ? kotlinx.datetime.OverloadMarker.Companion.getINSTANCE$kotlinx_datetime() : localTime);
    }

    public static final LocalDateTime toLocalDateTime(Instant instant, kotlinx.datetime.TimeZone timeZone) {
        return kotlinx.datetime.TimeZoneKt.toLocalDateTime(instant, timeZone);
    }
}
