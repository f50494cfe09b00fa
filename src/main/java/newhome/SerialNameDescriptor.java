/*
 * Wraps a kotlinx SerialDescriptor under a different serial name. getSerialName returns the stored
 * name, while the other overridden queries, from kind and nullability to element names, indices,
 * annotations and child descriptors, are forwarded to the wrapped original. Equality and hashing
 * combine the name with the original, so two wrappers of the same descriptor under different names
 * are unequal.
 */
package newhome;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialNameDescriptor implements SerialDescriptor {
    public final String serialName;

    public final SerialDescriptor original;

    /**
     * Both arguments must be non-null; the original is held by reference, and its elements are
     * read at each forwarded call rather than copied here.
     */
    public SerialNameDescriptor(String serialName, SerialDescriptor original) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(original, "original");
        this.serialName = serialName;
        this.original = original;
    }

    @Override
    public boolean isNullable() {
        return this.original.isNullable();
    }

    @Override
    public int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return this.original.getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return this.original.getElementName(index);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerialNameDescriptor)) {
            return false;
        }
        SerialNameDescriptor serialNameDescriptor = (SerialNameDescriptor) obj;
        if (Intrinsics.areEqual(getSerialName(), serialNameDescriptor.getSerialName()) && Intrinsics.areEqual(this.original, serialNameDescriptor.original)) {
            return true;
        }
        return false;
    }

    @Override
    public List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public kotlinx.serialization.descriptors.SerialKind getKind() {
        return this.original.getKind();
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    public int hashCode() {
        // Uses the same two inputs as equals, so wrappers that compare equal hash alike.
        return (getSerialName().hashCode() * 31) + this.original.hashCode();
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    public String toString() {
        // Formats this wrapper with the library's plugin-generated descriptor helper instead of
        // calling original.toString.
        return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.toStringImpl(this);
    }
}
