/*
 * Abstract base for named elements that belong to a container object. Equality and hashing combine
 * the container with getName() from subclasses, and toString is handed to ReflectionRenderer. A
 * lazy javaDeclaration asks the container for its Java declaration when the container is a
 * JavaDeclarationProvider, and is null otherwise.
 */
package newhome;

import java.lang.reflect.GenericDeclaration;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectionContainerImpl implements NamedElement {
    public final Object container;
    public final Lazy javaDeclaration;

    public ReflectionContainerImpl(Object container) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        ReflectionContainerImpl self = this;
        // The lookup runs on the first read of the lazy, not in the constructor. PUBLICATION mode
        // may run it on several racing threads but publishes a single result.
        this.javaDeclaration = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> computeJavaDeclaration(self));
    }

    public static final GenericDeclaration computeJavaDeclaration(ReflectionContainerImpl self) {
        JavaDeclarationProvider provider = self.container instanceof JavaDeclarationProvider ? (JavaDeclarationProvider) self.container : null;
        if (provider != null) {
            return provider.findJavaDeclaration();
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ReflectionContainerImpl) && Intrinsics.areEqual(getName(), ((ReflectionContainerImpl) other).getName()) && Intrinsics.areEqual(this.container, ((ReflectionContainerImpl) other).container);
    }

    @Override
    public int hashCode() {
        // getName() must not return null and must stay stable, because both hashCode and equals
        // depend on it.
        return (this.container.hashCode() * 31) + getName().hashCode();
    }

    @Override
    public String toString() {
        return ReflectionRenderer.INSTANCE.render(this);
    }
}
