/*
 * Lazily builds one kotlinx-datetime LocalDateTime format and keeps reusing it. The format is an
 * ISO date, then a separator, then an ISO time. When parsing, the separator may be a lowercase t
 * or an uppercase T. The format is built on the first getParser call. defaultOptions is a single
 * shared IncompleteLocalDateTime created when the class loads.
 */
package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class IsoDateParsers {
    /**
     * Kotlin's default lazy is synchronized, so the format is built only once even under
     * concurrent first calls.
     */
    public static final Lazy lazyParser = kotlin.LazyKt.lazy(() -> IsoDateParsers.createParser());
    public static final kotlinx.datetime.format.IncompleteLocalDateTime defaultOptions = new kotlinx.datetime.format.IncompleteLocalDateTime();

    public static final kotlinx.datetime.format.LocalDateTimeFormat createParser() {
        return kotlinx.datetime.format.LocalDateTimeFormat.Companion.build(given -> IsoDateParsers.buildParser((given)));
    }

    public static final kotlin.Unit buildParser(kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        builder.date(kotlinx.datetime.format.LocalDateFormatKt.getISO_DATE());
        // The array holds parse-only alternatives, here the lowercase t. The last argument is the
        // primary form, used for formatting and also accepted when parsing. So output always uses
        // T, and input with either letter parses.
        kotlinx.datetime.format.DateTimeFormatBuilderKt.alternativeParsing(builder, new kotlin.jvm.functions.Function1[]{given -> IsoDateParsers.addLowerSeparator(((kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTime)given))}, given -> IsoDateParsers.addUpperSeparator((given)));
        // The time part follows the separator chosen above.
        builder.time(kotlinx.datetime.format.LocalTimeFormatKt.getISO_TIME());
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit addLowerSeparator(kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$alternativeParsing");
        builder.chars("t");
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit addUpperSeparator(kotlinx.datetime.format.DateTimeFormatBuilder.WithDateTime builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$alternativeParsing");
        builder.chars("T");
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlinx.datetime.format.IncompleteLocalDateTime getDefaultOptions() {
        return IsoDateParsers.defaultOptions;
    }

    public static final kotlinx.datetime.format.LocalDateTimeFormat getParser() {
        return (kotlinx.datetime.format.LocalDateTimeFormat)IsoDateParsers.lazyParser.getValue();
    }
}
