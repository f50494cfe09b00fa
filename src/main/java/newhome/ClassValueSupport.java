/*
 * Picks, once per class load, between stores backed by java.lang.ClassValue and map-backed stores.
 * The static initializer probes for ClassValue and fixes the choice in hasClassValue, which both
 * factory methods read on every call.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    // Falls back to map-based stores when java.lang.ClassValue is unavailable
    static {
        boolean found = false;
        try {
            Class.forName("java.lang.ClassValue");
            found = true;
        } catch (Throwable e) {
        }
        hasClassValue = found;
    }

    public static final SerializerLookup createStore(Function1 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The factory is handed unchanged to whichever implementation is chosen.
        return hasClassValue
                ? new ClassValueStore(factory)
                : new MapStore(factory);
    }

    public static final CallableFunction createValueStore(Function2 factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Same fixed choice as createStore, but for stores whose factory takes two arguments.
        return hasClassValue
                ? new ClassValueFunction(factory)
                : new MapFunction(factory);
    }
}
