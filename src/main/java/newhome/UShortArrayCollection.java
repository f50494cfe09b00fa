/*
 * Presents a short array as a read-only Collection whose elements are UShortValue boxes. Each
 * operation lives in a static method taking the array, and the instance methods forward
 * getStorage() to them, so both routes give the same answers. The array is held by reference, not
 * copied, so writes to it, such as through setElement, show up in later reads and iteration, while
 * every Collection mutator throws UnsupportedOperationException. Iteration goes through
 * UShortArrayIterator, which walks the array from index 0 and boxes each value.
 */
package newhome;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UShortArrayCollection implements Collection, KMappedMarker {

    /**
     * The backing array; its length is the collection's size.
     */
    public final short[] storage;

    public UShortArrayCollection(short[] storage) {
        this.storage = storage;
    }

    public static final UShortArrayCollection of(short[] storage) {
        return new UShortArrayCollection(storage);
    }

    public static boolean containsElement(short[] storage, short value) {
        return ArraysKt.contains(storage, value);
    }

    public static boolean containsAllElements(short[] storage, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty collection is contained in any storage, including an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Any element that is not a UShortValue makes the result false, as does any value
            // missing from storage.
            if (!(next instanceof UShortValue) || !ArraysKt.contains(storage, ((UShortValue) next).getData())) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(short[] storage, Object obj) {
        // Intrinsics.areEqual falls back to the array's own equals, which compares references, so
        // two wrappers are equal only when they share one array; equal contents in separate arrays
        // do not count.
        return (obj instanceof UShortArrayCollection) && Intrinsics.areEqual(storage, ((UShortArrayCollection) obj).getStorage());
    }

    public static final short getElementAt(short[] storage, int i) {
        // An index outside zero up to the array length throws ArrayIndexOutOfBoundsException from
        // the array access.
        return UShortValue.unbox(storage[i]);
    }

    public static int getSize(short[] storage) {
        return storage.length;
    }

    public static int hashCode(short[] storage) {
        // The hash follows the array's contents, so wrappers that are equal by sharing one array
        // always hash the same.
        return Arrays.hashCode(storage);
    }

    public static boolean isEmpty(short[] storage) {
        return storage.length == 0;
    }

    public static Iterator iterator(short[] storage) {
        return new UShortArrayIterator(storage);
    }

    public static final void setElement(short[] storage, int i, short value) {
        // Writes straight into the given array, so a collection wrapping it sees the new value.
        storage[i] = value;
    }

    public static String toString(short[] storage) {
        return "UShortArray(storage=" + Arrays.toString(storage) + ")";
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Objects of any other type are never contained, even a Short with the same value.
        if (obj instanceof UShortValue) {
            return containsUShort(((UShortValue) obj).getData());
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return containsAllElements(getStorage(), collection);
    }

    public boolean containsUShort(short value) {
        return containsElement(getStorage(), value);
    }

    @Override
    public boolean equals(Object obj) {
        return equals(getStorage(), obj);
    }

    @Override
    public int hashCode() {
        return hashCode(getStorage());
    }

    @Override
    public boolean isEmpty() {
        return isEmpty(getStorage());
    }

    @Override
    public Iterator iterator() {
        return iterator(getStorage());
    }

    public int storageSize() {
        return getSize(getStorage());
    }

    public final short[] getStorage() {
        return this.storage;
    }

    @Override
    public boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return storageSize();
    }

    @Override
    public Object[] toArray() {
        // CollectionToArray fills the array from size() and the iterator, so its elements are the
        // boxes that next() returns.
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toString(getStorage());
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    public static short[] constructor_impl(int size) {
        // Creates a zero-filled array of the given size; a negative size throws
        // NegativeArraySizeException.
        return requireStorage(new short[size]);
    }

    public static short[] requireStorage(short[] storage) {
        // Rejects a null array before it is used as storage.
        Intrinsics.checkNotNullParameter(storage, "storage");
        return storage;
    }

    public static final class UShortArrayIterator implements Iterator, KMappedMarker {
        /**
         * Position of the next element to return; it only grows and equals the array length once
         * iteration is finished.
         */
        public int index;
        public final short[] array;

        public UShortArrayIterator(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public Object next() {
            return UShortValue.box(nextUShort());
        }

        public short nextUShort() {
            int i = this.index;
            short[] values = this.array;
            // Past the end, NoSuchElementException is thrown with the current index as its
            // message, for example "3" for a three-element array.
            if (i < values.length) {
                this.index = i + 1;
                return UShortValue.unbox(values[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
