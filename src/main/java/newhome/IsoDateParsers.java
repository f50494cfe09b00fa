package newhome;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public abstract class IsoDateParsers {
    /**
     * The parser is built on the first getParser call and reused after that.
     */
    public static final Lazy lazyParser = kotlin.LazyKt.lazy(() -> IsoDateParsers.createParser());
    public static final FormatOptions defaultOptions = new FormatOptions(null, null, 3, null);

    public static final LocalDateTimeParser createParser() {
        return LocalDateTimeParser.Companion.build(given -> IsoDateParsers.buildParser(((FormatBuilders.DateTimeBuilder)given)));
    }

    public static final VoidResult buildParser(FormatBuilders.DateTimeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        builder.date(DateFormats.isoDate());
        // Parsing accepts either 't' or 'T' between date and time. kotlinx-datetime's
        // alternativeParsing uses the last block as the primary format, so formatting writes 'T'.
        FormatBuilderUtils.alternativeParsing(builder, new FormatStep[]{given -> IsoDateParsers.addLowerSeparator(((FormatBuilders.DateTimeBuilder)given))}, given -> IsoDateParsers.addUpperSeparator(((FormatBuilders.DateTimeBuilder)given)));
        builder.time(TimeFormats.isoTime());
        return VoidResult.INSTANCE;
    }

    public static final VoidResult addLowerSeparator(FormatBuilders.DateTimeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$alternativeParsing");
        FormatBuilderUtils.appendChar(builder, 't');
        return VoidResult.INSTANCE;
    }

    public static final VoidResult addUpperSeparator(FormatBuilders.DateTimeBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$alternativeParsing");
        FormatBuilderUtils.appendChar(builder, 'T');
        return VoidResult.INSTANCE;
    }

    public static final FormatOptions getDefaultOptions() {
        return IsoDateParsers.defaultOptions;
    }

    public static final LocalDateTimeParser getParser() {
        return (LocalDateTimeParser)IsoDateParsers.lazyParser.getValue();
    }
}
