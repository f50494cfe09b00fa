package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListenerFactory {
    public static final VoidAction createOnChangeListener(final VoidAction onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        return () -> defaultValue();
    }

    /**
     * Returns the same shared UnitObject instance on every call.
     */
    public static final UnitObject defaultValue() {
        return UnitObject.instance;
    }
}
