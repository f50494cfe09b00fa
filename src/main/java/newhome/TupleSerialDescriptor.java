package newhome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TupleSerialDescriptor extends PluginGeneratedSerialDescriptor {

    public final Lazy elementDescriptors$delegate;

    public final SerialKind kind;

    public TupleSerialDescriptor(String serialName, int i) {
        super(serialName, null, i);
        this.kind = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
        // Element descriptors are built on the first call to getElementDescriptors or getElementDescriptor, not in
        // the constructor.
        this.elementDescriptors$delegate = LazyKt.lazy(() -> TupleSerialDescriptor.elementDescriptors_delegate$lambda$0(i, serialName, this));
    }

    public final SerialDescriptor[] getElementDescriptors() {
        return (SerialDescriptor[]) this.elementDescriptors$delegate.getValue();
    }

    /**
     * Builds one descriptor per element, named serialName, a dot, and the name getElementName gives for that
     * index. For example, serialName "T" with getElementName(0) = "x" gives "T.x".
     */
    public static final SerialDescriptor[] elementDescriptors_delegate$lambda$0(int i, String serialName, TupleSerialDescriptor descriptor) {
        SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
        for (int index = 0; index < i; index++) {
            serialDescriptorArr[index] = SerialDescriptorsKt.buildSerialDescriptor(serialName + '.' + descriptor.getElementName(index), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], (kotlin.jvm.functions.Function1) builder$ -> kotlin.Unit.INSTANCE);
        }
        return serialDescriptorArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // Equal to any vvb of kind fwb.b.a with matching getSerialName() and a8a.a results, not only to
        // instances of this class.
        return serialDescriptor.getKind() == kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE && Intrinsics.areEqual(getSerialName(), serialDescriptor.getSerialName()) && Intrinsics.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(serialDescriptor));
    }

    @Override
    public SerialDescriptor getElementDescriptor(int i) {
        // An index outside 0 to i-1 throws ArrayIndexOutOfBoundsException.
        return getElementDescriptors()[i];
    }

    @Override
    public SerialKind getKind() {
        return this.kind;
    }

    @Override
    public int hashCode() {
        // Combines getSerialName() with the strings from zvb.b. A null entry counts as 0.
        int hashCode = getSerialName().hashCode();
        int elementsHashCode = 1;
        for (String str : SerialDescriptorKt.getElementNames(this)) {
            elementsHashCode = (elementsHashCode * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + elementsHashCode;
    }

    @Override
    public String toString() {
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getSerialName() + '(', ")", -1, "...", null);
    }
}
