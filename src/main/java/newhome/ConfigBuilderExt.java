package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderExt {
    public static final void applyDefaults(FormatSink.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Mask 1 leaves the single optional argument at its default.
        FormatSink.Listener.apply$default(builder, null, 1, null);
    }
}
