package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class NameFactory {
    /**
     * Each call builds a new Qualifier object from the given name.
     */
    public static final Qualifier named(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Qualifier(name);
    }
}
