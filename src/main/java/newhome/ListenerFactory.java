/*
 * Wraps a no-argument callback in a Function0 that runs it and then returns Unit.INSTANCE through
 * defaultValue.
 */
package newhome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerFactory {
    public static final Function0 createOnChangeListener(final Function0 onChange) {
        // A null callback fails here, when the listener is created, not when it is first invoked.
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return () -> {
            onChange.invoke();
            return defaultValue();
        };
    }

    public static final Unit defaultValue() {
        return Unit.INSTANCE;
    }
}
