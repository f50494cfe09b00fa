/*
 * Pairs an optional timestamp with an optional time zone and turns them into a Calendar. For
 * whichever is null, it falls back to the current time or the default zone.
 */
package newhome;

import java.util.Calendar;
import java.util.TimeZone;

public class DateTimeSpec {
    public static final DateTimeSpec DEFAULT = new DateTimeSpec(null, null);
    public final Long timeMillis;
    public final TimeZone timeZone;

    public DateTimeSpec(Long timeMillis, TimeZone timeZone) {
        this.timeMillis = timeMillis;
        this.timeZone = timeZone;
    }

    public static DateTimeSpec getDefault() {
        return DEFAULT;
    }

    public Calendar getCalendar() {
        return createCalendar(this.timeZone);
    }

    /**
     * A passed zone replaces the stored one. DEFAULT, with both values null, yields a calendar for
     * the current time.
     */
    public Calendar createCalendar(TimeZone timeZone) {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        Long timeMillis = this.timeMillis;
        if (timeMillis != null) {
            calendar.setTimeInMillis(timeMillis.longValue());
        }
        return calendar;
    }
}
