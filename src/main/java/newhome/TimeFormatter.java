package newhome;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;
import kotlinx.datetime.format.DateTimeFormat;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public final class TimeFormatter {
    public static final TimeFormatter instance = new TimeFormatter();

    /**
     * Pattern order: a part, '-', a part, '-', whatever applyDefaults adds, a space, then two
     * parts joined by ':'. The other builders repeat this same opening, so a change here must be
     * mirrored in them.
     */
    public static final Unit formatDateTime(DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        builder.year(Padding.ZERO);
        builder.chars(String.valueOf('-'));
        builder.monthNumber(Padding.ZERO);
        builder.chars(String.valueOf('-'));
        ConfigBuilderExt.applyDefaults(builder);
        builder.chars(String.valueOf(' '));
        builder.hour(Padding.ZERO);
        builder.chars(String.valueOf(':'));
        builder.minute(Padding.ZERO);
        return Unit.INSTANCE;
    }

    /**
     * Same as formatDateTime with one more ':' and a third part at the end; keep both openings
     * identical.
     */
    public static final Unit formatDateTimeWithSeconds(DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        builder.year(Padding.ZERO);
        builder.chars(String.valueOf('-'));
        builder.monthNumber(Padding.ZERO);
        builder.chars(String.valueOf('-'));
        ConfigBuilderExt.applyDefaults(builder);
        builder.chars(String.valueOf(' '));
        builder.hour(Padding.ZERO);
        builder.chars(String.valueOf(':'));
        builder.minute(Padding.ZERO);
        builder.chars(String.valueOf(':'));
        builder.second(Padding.ZERO);
        return Unit.INSTANCE;
    }

    /**
     * Only the opening of formatDateTime, with the caller's separator in both places and nothing
     * after applyDefaults. For example, '/' puts exactly two '/' characters in the output.
     */
    public static final Unit formatDateTimeWithSeparator(char separator, DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        builder.year(Padding.ZERO);
        builder.chars(String.valueOf(separator));
        builder.monthNumber(Padding.ZERO);
        builder.chars(String.valueOf(separator));
        ConfigBuilderExt.applyDefaults(builder);
        return Unit.INSTANCE;
    }

    /**
     * The three parts are appended with no separator between them.
     */
    public static final Unit formatTimeOfDay(DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        builder.hour(Padding.ZERO);
        builder.minute(Padding.ZERO);
        builder.second(Padding.ZERO);
        return Unit.INSTANCE;
    }

    /**
     * Same parts as formatDateTimeWithSeparator, but with nothing between them.
     */
    public static final Unit formatDate(DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Format");
        builder.year(Padding.ZERO);
        builder.monthNumber(Padding.ZERO);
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
    public final DateTimeFormat<LocalDateTime> separatedDateTimeFormat(char separator) {
        return LocalDateTime.Companion.Format(builder -> formatDateTimeWithSeparator(separator, (DateTimeFormatBuilder.WithDateTime) builder));
    }

    public final DateTimeFormat<LocalDateTime> dateTimeFormat() {
        return LocalDateTime.Companion.Format(builder -> formatDateTime((DateTimeFormatBuilder.WithDateTime) builder));
    }

    public final DateTimeFormat<LocalDateTime> dateTimeWithSecondsFormat() {
        return LocalDateTime.Companion.Format(builder -> formatDateTimeWithSeconds((DateTimeFormatBuilder.WithDateTime) builder));
    }

    public final String timeOfDayString(long timestamp) {
        return LocalDateTime.Companion.Format(builder -> formatTimeOfDay((DateTimeFormatBuilder.WithDateTime) builder))
                .format(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), TimeZone.Companion.currentSystemDefault()));
    }

    public final String dateString(long timestamp) {
        return LocalDateTime.Companion.Format(builder -> formatDate((DateTimeFormatBuilder.WithDateTime) builder))
                .format(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), TimeZone.Companion.currentSystemDefault()));
    }

    /**
     * Output ends after applyDefaults with no ':' parts, unlike the TimeZone overload, which uses
     * dateTimeFormat.
     */
    public final String dateTimeString(long timestamp, char separator) {
        return separatedDateTimeFormat(separator).format(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), TimeZone.Companion.currentSystemDefault()));
    }

    /**
     * The only method here that takes the zone from the caller; every other one uses
     * TimeZone.Companion.a().
     */
    public final String dateTimeString(long timestamp, TimeZone timeZone) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        return dateTimeFormat().format(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), timeZone));
    }

    public final String dateTimeWithSecondsString(long timestamp) {
        return dateTimeWithSecondsFormat().format(TimeZoneKt.toLocalDateTime(Instant.Companion.fromEpochSeconds(timestamp, 0L), TimeZone.Companion.currentSystemDefault()));
    }
}
