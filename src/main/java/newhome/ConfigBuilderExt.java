package newhome;

public abstract class ConfigBuilderExt {
    public static final void applyDefaults(FormatSink.Builder builder) {
        Intrinsics.i(builder, "<this>");
        // Mask 1 leaves the single optional argument at its default.
        FormatSink.Listener.apply$default(builder, null, 1, null);
    }
}
