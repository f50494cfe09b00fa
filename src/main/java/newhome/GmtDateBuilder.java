package newhome;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable holder whose fields stay nullable until toGmtDate.
 */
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

    public final void setDayOfMonth(Integer num) {
        this.dayOfMonth = num;
    }

    public final void setHours(Integer num) {
        this.hours = num;
    }

    public final void setMinutes(Integer num) {
        this.minutes = num;
    }

    public final void setMonth(Month month) {
        this.month = month;
    }

    public final void setSeconds(Integer num) {
        this.seconds = num;
    }

    public final void setYear(Integer num) {
        this.year = num;
    }

    /**
     * Every field must be set first. A null seconds, minutes, hours, day or year fails on unboxing
     * at the latest.
     */
    public final GMTDate toGmtDate() {
        Integer num = this.seconds;
        Intrinsics.checkNotNull(num);
        int iIntValue = num.intValue();
        Integer num2 = this.minutes;
        Intrinsics.checkNotNull(num2);
        int iIntValue2 = num2.intValue();
        Integer num3 = this.hours;
        Intrinsics.checkNotNull(num3);
        int iIntValue3 = num3.intValue();
        Integer num4 = this.dayOfMonth;
        Intrinsics.checkNotNull(num4);
        int iIntValue4 = num4.intValue();
        Month month = this.month;
        Intrinsics.checkNotNull(month);
        Month month2 = month;
        Integer num5 = this.year;
        Intrinsics.checkNotNull(num5);
        // Arguments go from seconds up to year, with month in fifth place. Keep this order when
        // editing.
        return io.ktor.util.date.DateJvmKt.GMTDate(iIntValue, iIntValue2, iIntValue3, iIntValue4, month2, num5.intValue());
    }
}
