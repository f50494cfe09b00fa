package newhome;

import kotlin.reflect.KClass;

/**
 * A key naming one class, for looking up what is registered under that class.
 */
public final class ClassKey {
    public final KClass<?> type;

    public ClassKey(KClass<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
