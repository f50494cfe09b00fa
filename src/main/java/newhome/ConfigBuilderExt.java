package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.DateTimeFormatBuilder;

public abstract class ConfigBuilderExt {
    public static final void applyDefaults(DateTimeFormatBuilder.WithDate builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Mask 1 leaves the single optional argument at its default.
        DateTimeFormatBuilder.WithDate.day$default(builder, null, 1, null);
    }
}
