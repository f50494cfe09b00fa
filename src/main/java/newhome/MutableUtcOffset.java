/*
 * Holds the parts of a UTC offset while they are being filled in: a sign plus unsigned hours,
 * minutes and seconds. Each part is nullable, and null means not set yet. setOffset splits an
 * existing UtcOffset into these parts, and toUtcOffset rebuilds one by applying the sign to each
 * set part. copy creates a new holder with the same four values, and because they are immutable
 * boxes, changing one holder's fields never affects the other.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.UtcOffset;

public final class MutableUtcOffset implements kotlinx.datetime.format.UtcOffsetFieldContainer, kotlinx.datetime.internal.format.parser.Copyable {
    /**
     * The sign is stored apart from the magnitudes, which are kept non-negative by setOffset.
     */
    public Boolean negative;
    public Integer hours;
    public Integer minutes;
    public Integer seconds;

    public MutableUtcOffset(Boolean negative, Integer hours, Integer minutes, Integer seconds) {
        this.negative = negative;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    @Override
    public Integer getOffsetHours() {
        return this.hours;
    }

    @Override
    public Integer getOffsetMinutesOfHour() {
        return this.minutes;
    }

    @Override
    public Boolean getOffsetIsNegative() {
        return this.negative;
    }

    @Override
    public Integer getOffsetSecondsOfMinute() {
        return this.seconds;
    }

    /**
     * Sums each part's hash, with null counting as 0. Equal parts always give equal sums. Example:
     * false, 5, 30, 0 gives 1237 + 5 + 30 + 0 = 1272.
     */
    @Override
    public int hashCode() {
        Boolean negativeValue = getOffsetIsNegative();
        int hashCode = negativeValue != null ? negativeValue.hashCode() : 0;
        Integer hoursValue = getOffsetHours();
        int hashCodeWithHours = hashCode + (hoursValue != null ? hoursValue.hashCode() : 0);
        Integer minutesValue = getOffsetMinutesOfHour();
        int hashCodeWithMinutes = hashCodeWithHours + (minutesValue != null ? minutesValue.hashCode() : 0);
        Integer secondsValue = getOffsetSecondsOfMinute();
        return hashCodeWithMinutes + (secondsValue != null ? secondsValue.hashCode() : 0);
    }

    @Override
    public void setOffsetHours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public void setOffsetMinutesOfHour(Integer minutes) {
        this.minutes = minutes;
    }

    @Override
    public void setOffsetIsNegative(Boolean negative) {
        this.negative = negative;
    }

    @Override
    public void setOffsetSecondsOfMinute(Integer seconds) {
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Boolean negativeValue = getOffsetIsNegative();
        String str = " ";
        // The sign is "-" or "+", or a space when unset, and each unset part prints as "??".
        // Numbers are not zero-padded. Example: true, 5, null, 0 gives "-5:??:0".
        String sign = negativeValue != null ? negativeValue.booleanValue() ? "-" : "+" : str;
        String unknown = "??";
        Object hoursText = getOffsetHours();
        if (hoursText == null) {
            hoursText = unknown;
        }
        Object minutesValue = getOffsetMinutesOfHour();
        Object minutesText = minutesValue != null ? minutesValue : unknown;
        Object secondsText = getOffsetSecondsOfMinute();
        if (secondsText == null) {
            secondsText = unknown;
        }
        return sb.append(sign).append(hoursText).append(':').append(minutesText).append(':').append(secondsText).toString();
    }

    /**
     * Mask bit 1 nulls negative, bit 2 hours, bit 4 minutes and bit 8 seconds. Example: mask 15
     * leaves every part unset. The marker is not read.
     */
    public MutableUtcOffset(Boolean negative, Integer hours, Integer minutes, Integer seconds, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : negative, (mask & 2) != 0 ? null : hours, (mask & 4) != 0 ? null : minutes, (mask & 8) != 0 ? null : seconds);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof MutableUtcOffset)) {
            return false;
        }
        MutableUtcOffset mutableUtcOffset = (MutableUtcOffset) obj;
        // Compares all four parts with null-safe equality, so two holders with the same unset
        // parts are equal.
        return Intrinsics.areEqual((Object) getOffsetIsNegative(), (Object) mutableUtcOffset.getOffsetIsNegative()) && Intrinsics.areEqual((Object) getOffsetHours(), (Object) mutableUtcOffset.getOffsetHours()) && Intrinsics.areEqual((Object) getOffsetMinutesOfHour(), (Object) mutableUtcOffset.getOffsetMinutesOfHour()) && Intrinsics.areEqual((Object) getOffsetSecondsOfMinute(), (Object) mutableUtcOffset.getOffsetSecondsOfMinute());
    }

    @Override
    public MutableUtcOffset copy() {
        return new MutableUtcOffset(getOffsetIsNegative(), getOffsetHours(), getOffsetMinutesOfHour(), getOffsetSecondsOfMinute());
    }

    /**
     * Example: -19800 seconds gives negative true, then 19800 / 3600 = 5 hours, (19800 / 60) % 60
     * = 30 minutes and 0 seconds.
     */
    public final void setOffset(UtcOffset utcOffset) {
        Intrinsics.checkNotNullParameter(utcOffset, "offset");
        setOffsetIsNegative(Boolean.valueOf(utcOffset.getTotalSeconds() < 0));
        int abs = Math.abs(utcOffset.getTotalSeconds());
        setOffsetHours(Integer.valueOf(abs / 3600));
        setOffsetMinutesOfHour(Integer.valueOf((abs / 60) % 60));
        setOffsetSecondsOfMinute(Integer.valueOf(abs % 60));
    }

    public final UtcOffset toUtcOffset() {
        Integer signedHours;
        Integer signedMinutes;
        Integer signedSeconds;
        // Only Boolean.TRUE makes the sign negative, so an unset sign counts as positive. Example:
        // true, 5, 30, null gives UtcOffset(-5, -30, null).
        int sign = Intrinsics.areEqual((Object) getOffsetIsNegative(), (Object) Boolean.TRUE) ? -1 : 1;
        Number hoursValue = getOffsetHours();
        if (hoursValue != null) {
            signedHours = Integer.valueOf(hoursValue.intValue() * sign);
        } else {
            signedHours = null;
        }
        Number minutesValue = getOffsetMinutesOfHour();
        if (minutesValue != null) {
            signedMinutes = Integer.valueOf(minutesValue.intValue() * sign);
        } else {
            signedMinutes = null;
        }
        Number secondsValue = getOffsetSecondsOfMinute();
        if (secondsValue != null) {
            signedSeconds = Integer.valueOf(secondsValue.intValue() * sign);
        } else {
            signedSeconds = null;
        }
        return kotlinx.datetime.UtcOffsetJvmKt.UtcOffset(signedHours, signedMinutes, signedSeconds);
    }
}
