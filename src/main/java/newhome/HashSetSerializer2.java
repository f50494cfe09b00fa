/*
 * Serializes HashSet values with kotlinx.serialization by adapting the CollectionAdapter hooks to
 * HashSet. The Object-typed overrides cast their argument and forward to typed helpers. The
 * descriptor wraps the element serializer's descriptor, so a format sees a hash set of that
 * element type.
 */
package newhome;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class HashSetSerializer2 extends CollectionAdapter {
    public final SerialDescriptor descriptor;

    public HashSetSerializer2(KSerializer eSerializer) {
        super(eSerializer);
        Intrinsics.checkNotNullParameter(eSerializer, "eSerializer");
        this.descriptor = new kotlinx.serialization.internal.HashSetClassDesc(eSerializer.getDescriptor());
    }

    @Override
    public int size(Object obj) {
        return getSize((HashSet) obj);
    }

    @Override
    public void writeEmptyElement(Object obj, int i) {
        writeEmpty((HashSet) obj, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object toBuilder(Object obj) {
        return toHashSet((Set) obj);
    }

    @Override
    public Object toResult(Object obj) {
        return toSet((HashSet) obj);
    }

    @Override
    public void insertElement(Object obj, int i, Object obj2) {
        addElement((HashSet) obj, i, obj2);
    }

    @Override
    public HashSet allocate() {
        return new HashSet();
    }

    public int getSize(HashSet hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet.size();
    }

    /**
     * Nothing needs writing for an empty element, so this only checks the receiver.
     */
    public void writeEmpty(HashSet hashSet, int i) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
    }

    /**
     * The index is ignored because a set has no positions, and add drops a duplicate element.
     */
    public void addElement(HashSet hashSet, int i, Object obj) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        hashSet.add(obj);
    }

    public HashSet toHashSet(Set set) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        // A non-HashSet input is copied into a new HashSet, while a HashSet is reused and may be
        // changed in place; toSet below likewise returns its argument without copying.
        HashSet hashSet = set instanceof HashSet ? (HashSet) set : null;
        return hashSet == null ? new HashSet(set) : hashSet;
    }

    public Set toSet(HashSet hashSet) {
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet;
    }
}
