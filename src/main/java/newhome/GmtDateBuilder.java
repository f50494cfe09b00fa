/*
 * Collects the six calendar parts of a date as nullable mutable fields and converts them in one
 * step to a ktor GMTDate. Fields may be set in any order, through setters or by direct field
 * access, but toGmtDate needs all six to be non-null.
 */
package newhome;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import kotlin.jvm.internal.Intrinsics;

public final class GmtDateBuilder {
    public Integer dayOfMonth;
    public Integer hours;
    public Integer minutes;
    public Month month;
    public Integer seconds;
    public Integer year;

    public final Integer getDayOfMonth() {
        return this.dayOfMonth;
    }

    public final Integer getHours() {
        return this.hours;
    }

    public final Integer getMinutes() {
        return this.minutes;
    }

    public final Month getMonth() {
        return this.month;
    }

    public final Integer getSeconds() {
        return this.seconds;
    }

    public final Integer getYear() {
        return this.year;
    }

    public final void setDayOfMonth(Integer dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public final void setHours(Integer hours) {
        this.hours = hours;
    }

    public final void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public final void setMonth(Month month) {
        this.month = month;
    }

    public final void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    public final void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Reads each field and fails with a NullPointerException from checkNotNull on the first unset
     * one. It then passes the values to the GMTDate factory in seconds, minutes, hours, day,
     * month, year order. No range check happens here, so out-of-range numbers reach the factory
     * unchanged.
     */
    public final GMTDate toGmtDate() {
        Integer seconds = this.seconds;
        Intrinsics.checkNotNull(seconds);
        int secondsValue = seconds.intValue();
        Integer minutes = this.minutes;
        Intrinsics.checkNotNull(minutes);
        int minutesValue = minutes.intValue();
        Integer hours = this.hours;
        Intrinsics.checkNotNull(hours);
        int hoursValue = hours.intValue();
        Integer dayOfMonth = this.dayOfMonth;
        Intrinsics.checkNotNull(dayOfMonth);
        int dayOfMonthValue = dayOfMonth.intValue();
        Month month = this.month;
        Intrinsics.checkNotNull(month);
        Integer year = this.year;
        Intrinsics.checkNotNull(year);
        return io.ktor.util.date.DateJvmKt.GMTDate(secondsValue, minutesValue, hoursValue, dayOfMonthValue, month, year.intValue());
    }
}
