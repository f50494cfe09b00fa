package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * jClass and moduleName must be non-null.
 */
public final class bp9 implements pu0 {

    public final Class<?> jClass;

    public final String moduleName;

    public bp9(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> e() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality and hash use only jClass. Two instances differing only in moduleName are equal.
        return (obj instanceof bp9) && Intrinsics.areEqual(e(), ((bp9) obj).e());
    }

    @Override
    public int hashCode() {
        return e().hashCode();
    }

    @Override
    public String toString() {
        return e().toString() + " (Kotlin reflection is not available)";
    }
}
