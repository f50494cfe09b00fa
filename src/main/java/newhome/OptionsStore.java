/*
 * Holds one process-wide GenflowAppOptions in a static field. The singleton's getter reads it and
 * its setter replaces it; the setter rejects null.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class OptionsStore {
    public static final OptionsStore INSTANCE = new OptionsStore();
    public static final int STABILITY = 8;
    /**
     * Shared mutable options, all four constructor arguments at their defaults.
     */
    public static GenflowAppOptions options = new GenflowAppOptions();

    public final void setOptions(GenflowAppOptions options2) {
        Intrinsics.checkNotNullParameter(options2, "options");
        // The static field is replaced, so every later getOptions call sees the new object.
        options = options2;
    }

    public final GenflowAppOptions getOptions() {
        return options;
    }
}
