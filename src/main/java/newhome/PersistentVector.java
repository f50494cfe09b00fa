/*
 * A persistent list backed by a single flat array; nothing here writes to that array after
 * construction. Reads index straight into the buffer. An addition that keeps the size at 32 or
 * less copies into a new flat array, and a larger one is handed to kotlinx's
 * PersistentVectorBuilder. The builder starts from this buffer as its tail and produces the
 * resulting list. A shared EMPTY instance is available through Companion.getEmpty().
 */
package newhome;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

public final class PersistentVector extends kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList implements SubListView {
    public static final PersistentVector.Companion Companion = new PersistentVector.Companion((DefaultConstructorMarker) null);
    public static final PersistentVector EMPTY;
    /**
     * The array length is the list size, so it holds exactly size() elements.
     */
    public final Object[] buffer;

    static {
        EMPTY = new PersistentVector(new Object[0]);
    }

    public PersistentVector(Object[] buffer) {
        super();
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        this.buffer = buffer;
        // Tells Debug whether the buffer fits the 32-element flat limit.
        Debug.setDebug(buffer.length <= 32);
    }

    public static final PersistentVector getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int getSize() {
        return this.buffer.length;
    }

    // Stays in a flat array while the result fits in 32 elements, otherwise goes through the builder.
    @Override
    public PersistentList addAll_2(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        if (elements.isEmpty()) {
            return this;
        } else if (this.size() + elements.size() <= 32) {
            // copyOf pads the new slots with null, and the loop then fills them in the
            // collection's iteration order.
            Object[] copy = Arrays.copyOf(this.buffer, this.size() + elements.size());
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            int index = this.size();
            Iterator iterator = elements.iterator();

            while (iterator.hasNext()) {
                copy[index] = iterator.next();
                ++index;
            }

            return new PersistentVector(copy);
        } else {
            // The builder handles growth past one flat array, and build() returns the resulting
            // list.
            PersistentList.Builder builder = this.builder();
            builder.addAll(elements);
            return builder.build();
        }
    }

    @Override
    public PersistentList.Builder builder() {
        // Passes no root, the whole buffer as the tail and a shift of 0, matching a vector that
        // consists only of a tail.
        return new PersistentVectorBuilder(this, (Object[]) null, this.buffer, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        // The position check allows index == size, so an iterator may start just past the last
        // element. get below allows only 0..size-1.
        kotlinx.collections.immutable.internal.ListImplementation.checkPositionIndex$kotlinx_collections_immutable(index, this.size());
        return new kotlinx.collections.immutable.implementations.immutableList.BufferIterator(this.buffer, index, this.size());
    }

    @Override
    public int indexOf(Object element) {
        return ArrayUtils.indexOf(this.buffer, element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return ArrayUtils.lastIndexOf(this.buffer, element);
    }

    @Override
    public Object get(int index) {
        kotlinx.collections.immutable.internal.ListImplementation.checkElementIndex$kotlinx_collections_immutable(index, this.size());
        return this.buffer[index];
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PersistentVector getEmpty() {
            return PersistentVector.getEmptyInstance();
        }
    }
}
