package newhome;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    /**
     * Pattern order: a part, '-', a part, '-', whatever applyDefaults adds, a space, then two
     * parts joined by ':'. The other builders repeat this same opening, so a change here must be
     * mirrored in them.
     */
    public static final Unit formatDateTime(FormatSink.b builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        FormatSink.e.s(builder, null, 1, null);
        FormatKt.b(builder, '-');
        FormatSink.e.v(builder, null, 1, null);
        FormatKt.b(builder, '-');
        ConfigBuilderExt.applyDefaults(builder);
        FormatKt.b(builder, ' ');
        FormatSink.c.E(builder, null, 1, null);
        FormatKt.b(builder, ':');
        FormatSink.c.z(builder, null, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Same as formatDateTime with one more ':' and a third part at the end; keep both openings
     * identical.
     */
    public static final Unit formatDateTimeWithSeconds(FormatSink.b builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        FormatSink.e.s(builder, null, 1, null);
        FormatKt.b(builder, '-');
        FormatSink.e.v(builder, null, 1, null);
        FormatKt.b(builder, '-');
        ConfigBuilderExt.applyDefaults(builder);
        FormatKt.b(builder, ' ');
        FormatSink.c.E(builder, null, 1, null);
        FormatKt.b(builder, ':');
        FormatSink.c.z(builder, null, 1, null);
        FormatKt.b(builder, ':');
        FormatSink.c.y(builder, null, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Only the opening of formatDateTime, with the caller's separator in both places and nothing
     * after applyDefaults. For example, '/' puts exactly two '/' characters in the output.
     */
    public static final Unit formatDateTimeWithSeparator(char separator, FormatSink.b builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        FormatSink.e.s(builder, null, 1, null);
        FormatKt.b(builder, separator);
        FormatSink.e.v(builder, null, 1, null);
        FormatKt.b(builder, separator);
        ConfigBuilderExt.applyDefaults(builder);
        return Unit.INSTANCE;
    }

    /**
     * The three parts are appended with no separator between them.
     */
    public static final Unit formatTimeOfDay(FormatSink.b builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        FormatSink.c.E(builder, null, 1, null);
        FormatSink.c.z(builder, null, 1, null);
        FormatSink.c.y(builder, null, 1, null);
        return Unit.INSTANCE;
    }

    /**
     * Same parts as formatDateTimeWithSeparator, but with nothing between them.
     */
    public static final Unit formatDate(FormatSink.b builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        FormatSink.e.s(builder, null, 1, null);
        FormatSink.e.v(builder, null, 1, null);
        ConfigBuilderExt.applyDefaults(builder);
        return Unit.INSTANCE;
    }

    // Default-argument bridge: bit 2 of the mask means the separator was omitted.
    public static String dateTimeString$default(TimeFormatter formatter, long timestamp, char separator, int mask, Object marker) {
        // A mask of 0 passes the given separator through. Any mask with bit 2 set ignores the
        // argument and uses '-'.
        return formatter.dateTimeString(timestamp, (mask & 2) != 0 ? '-' : separator);
    }

    // Default-argument bridge: bit 2 of the mask means the time zone was omitted.
    public static String dateTimeString$default(TimeFormatter formatter, long timestamp, TimeZone timeZone, int mask, Object marker) {
        return formatter.dateTimeString(timestamp, (mask & 2) != 0 ? TimeZone.Companion.currentSystemDefault() : timeZone);
    }

    /**
     * A new Format is built on every call, with the separator captured by the lambda.
     */
    public final Format separatedDateTimeFormat(char separator) {
        return LocalDateTime.Companion.a(builder -> formatDateTimeWithSeparator(separator, (FormatSink.b) builder));
    }

    public final Format dateTimeFormat() {
        return LocalDateTime.Companion.a(builder -> formatDateTime((FormatSink.b) builder));
    }

    public final Format dateTimeWithSecondsFormat() {
        return LocalDateTime.Companion.a(builder -> formatDateTimeWithSeconds((FormatSink.b) builder));
    }

    public final String timeOfDayString(long timestamp) {
        return LocalDateTime.Companion.a(builder -> formatTimeOfDay((FormatSink.b) builder))
                .a(DateTimeUtils2.toLocalDateTime(Instant.a.d(Instant.Companion, timestamp, 0L, 2, null), TimeZone.Companion.currentSystemDefault()));
    }

    public final String dateString(long timestamp) {
        return LocalDateTime.Companion.a(builder -> formatDate((FormatSink.b) builder))
                .a(DateTimeUtils2.toLocalDateTime(Instant.a.d(Instant.Companion, timestamp, 0L, 2, null), TimeZone.Companion.currentSystemDefault()));
    }

    /**
     * Output ends after applyDefaults with no ':' parts, unlike the TimeZone overload, which uses
     * dateTimeFormat.
     */
    public final String dateTimeString(long timestamp, char separator) {
        return separatedDateTimeFormat(separator).a(DateTimeUtils2.toLocalDateTime(Instant.a.d(Instant.Companion, timestamp, 0L, 2, null), TimeZone.Companion.currentSystemDefault()));
    }

    /**
     * The only method here that takes the zone from the caller; every other one uses
     * TimeZone.Companion.a().
     */
    public final String dateTimeString(long timestamp, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        return dateTimeFormat().a(DateTimeUtils2.toLocalDateTime(Instant.a.d(Instant.Companion, timestamp, 0L, 2, null), timeZone));
    }

    public final String dateTimeWithSecondsString(long timestamp) {
        return dateTimeWithSecondsFormat().a(DateTimeUtils2.toLocalDateTime(Instant.a.d(Instant.Companion, timestamp, 0L, 2, null), TimeZone.Companion.currentSystemDefault()));
    }
}
