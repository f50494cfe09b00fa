package newhome;

/**
 * The value CompositionValueLocals provides; DEFAULT is what readers outside a provider get.
 */
public final class CompositionValue {
    public static final CompositionValue DEFAULT = new CompositionValue();
}
