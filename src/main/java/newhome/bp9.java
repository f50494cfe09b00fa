/*
 * Wraps a Java class and a module name as a ClassBasedDeclarationContainer, so code that expects
 * that container can obtain the class through getJClass.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class bp9 implements kotlin.jvm.internal.ClassBasedDeclarationContainer {

    public final Class<?> jClass;

    public final String moduleName;

    /**
     * Both arguments must be non-null; checkNotNullParameter throws otherwise.
     */
    public bp9(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    /**
     * Identity depends only on the wrapped class: two instances with the same class but different
     * module names are equal, matching hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof bp9) && Intrinsics.areEqual(getJClass(), ((bp9) obj).getJClass());
    }

    @Override
    public int hashCode() {
        return getJClass().hashCode();
    }

    @Override
    public String toString() {
        // Appends a fixed note to the class's own toString text.
        return getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
