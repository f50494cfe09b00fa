package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

public abstract class ConfigBuilderExt {
    public static final void applyDefaults(DateTimeFormatBuilder.WithDate builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // The day of the month, zero-padded like the other parts.
        builder.day(Padding.ZERO);
    }
}
