package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.UtcOffset;

/**
 * Offset parts held separately. Each may be null while the offset is still incomplete.
 */
public final class MutableUtcOffset implements MutableOffset, kotlinx.datetime.internal.format.parser.Copyable {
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
    public Integer getHours() {
        return this.hours;
    }

    @Override
    public Integer getMinutes() {
        return this.minutes;
    }

    @Override
    public Boolean getNegative() {
        return this.negative;
    }

    @Override
    public Integer getSeconds() {
        return this.seconds;
    }

    @Override
    public int hashCode() {
        Boolean negativeValue = getNegative();
        int hashCode = negativeValue != null ? negativeValue.hashCode() : 0;
        Integer hoursValue = getHours();
        // The hash is a plain sum of the field hashes, so hours 1/minutes 2 collides with hours
        // 2/minutes 1. It still agrees with equals.
        int hashCodeWithHours = hashCode + (hoursValue != null ? hoursValue.hashCode() : 0);
        Integer minutesValue = getMinutes();
        int hashCodeWithMinutes = hashCodeWithHours + (minutesValue != null ? minutesValue.hashCode() : 0);
        Integer secondsValue = getSeconds();
        return hashCodeWithMinutes + (secondsValue != null ? secondsValue.hashCode() : 0);
    }

    @Override
    public void setHours(Integer hours) {
        this.hours = hours;
    }

    @Override
    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    @Override
    public void setNegative(Boolean negative) {
        this.negative = negative;
    }

    @Override
    public void setSeconds(Integer seconds) {
        this.seconds = seconds;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Boolean negativeValue = getNegative();
        String str = " ";
        // A null sign prints as a space, and null parts print as "??". For example, negative, 5,
        // 30 and null give "-5:30:??".
        String sign = negativeValue != null ? negativeValue.booleanValue() ? "-" : "+" : str;
        String unknown = "??";
        Object hoursText = getHours();
        if (hoursText == null) {
            hoursText = unknown;
        }
        Object minutesValue = getMinutes();
        Object minutesText = minutesValue != null ? minutesValue : unknown;
        Object secondsText = getSeconds();
        if (secondsText == null) {
            secondsText = unknown;
        }
        return sb.append(sign).append(hoursText).append(':').append(minutesText).append(':').append(secondsText).toString();
    }

    /**
     * Kotlin default-argument constructor. Each set mask bit nulls one argument: 1 negative, 2
     * hours, 4 minutes, 8 seconds. A mask of 15 leaves every field null.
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
        return Intrinsics.areEqual((Object) getNegative(), (Object) mutableUtcOffset.getNegative()) && Intrinsics.areEqual((Object) getHours(), (Object) mutableUtcOffset.getHours()) && Intrinsics.areEqual((Object) getMinutes(), (Object) mutableUtcOffset.getMinutes()) && Intrinsics.areEqual((Object) getSeconds(), (Object) mutableUtcOffset.getSeconds());
    }

    @Override
    public MutableUtcOffset copy() {
        return new MutableUtcOffset(getNegative(), getHours(), getMinutes(), getSeconds());
    }

    /**
     * Stores the sign separately and non-negative magnitudes. For example, -19800 seconds gives
     * negative, 5 h, 30 min, 0 s.
     */
    public final void setOffset(UtcOffset utcOffset) {
        Intrinsics.checkNotNullParameter(utcOffset, "offset");
        setNegative(Boolean.valueOf(utcOffset.getTotalSeconds() < 0));
        int abs = Math.abs(utcOffset.getTotalSeconds());
        setHours(Integer.valueOf(abs / 3600));
        setMinutes(Integer.valueOf((abs / 60) % 60));
        setSeconds(Integer.valueOf(abs % 60));
    }

    public final UtcOffset toUtcOffset() {
        Integer signedHours;
        Integer signedMinutes;
        Integer signedSeconds;
        // Only an explicit TRUE negates. A null sign is treated as positive.
        int sign = Intrinsics.areEqual((Object) getNegative(), (Object) Boolean.TRUE) ? -1 : 1;
        Number hoursValue = getHours();
        if (hoursValue != null) {
            signedHours = Integer.valueOf(hoursValue.intValue() * sign);
        } else {
            signedHours = null;
        }
        Number minutesValue = getMinutes();
        if (minutesValue != null) {
            signedMinutes = Integer.valueOf(minutesValue.intValue() * sign);
        } else {
            signedMinutes = null;
        }
        Number secondsValue = getSeconds();
        if (secondsValue != null) {
            signedSeconds = Integer.valueOf(secondsValue.intValue() * sign);
        } else {
            signedSeconds = null;
        }
        // Each present part carries the sign, and missing parts are passed on as null.
        return kotlinx.datetime.UtcOffsetJvmKt.UtcOffset(signedHours, signedMinutes, signedSeconds);
    }
}
