/*
 * Wraps a byte array as a read-only Collection of UByte values. The static methods take the raw
 * array and do the work, and each instance method passes its storage field to them. The array
 * passed in is held directly, so changes through set or elsewhere show through every wrapper of
 * it. Iteration uses UByteArrayIterator, which boxes each byte as it is returned, and the add,
 * remove, retain and clear methods throw UnsupportedOperationException.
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

public final class UByteArray implements Collection, KMappedMarker {
    public final byte[] storage;

    public UByteArray(byte[] storage) {
        this.storage = storage;
    }

    public static final UByteArray of(byte[] storage2) {
        return new UByteArray(storage2);
    }

    /**
     * Returns a zero-filled raw array, not a wrapper; wrap it with of. A negative size throws
     * NegativeArraySizeException.
     */
    public static byte[] allocate(int size) {
        return construct(new byte[size]);
    }

    /**
     * Only checks that the array is non-null and returns it unchanged.
     */
    public static byte[] construct(byte[] storage2) {
        Intrinsics.checkNotNullParameter(storage2, "storage");
        return storage2;
    }

    public static boolean contains(byte[] arg0, byte element) {
        return ArraysKt.contains(arg0, element);
    }

    public static boolean containsAll(byte[] arg0, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        // An empty collection gives true at once; otherwise every element must be a UByte found in
        // the array, so a null or non-UByte element yields false.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object element : iterable) {
            if (!((element instanceof UByte) && ArraysKt.contains(arg0, ((UByte) element).unboxImpl()))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(byte[] arg0, Object other) {
        return (other instanceof UByteArray) && Intrinsics.areEqual(arg0, ((UByteArray) other).getStorage());
    }

    public static final byte get(byte[] array, int i) {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
        return UByte.constructorImpl(array[i]);
    }

    public static int getSize(byte[] array) {
        return array.length;
    }

    public static int hashCode(byte[] array) {
        // Hash follows the contents, so arrays with the same bytes give the same value.
        return Arrays.hashCode(array);
    }

    public static boolean isEmpty(byte[] array) {
        return array.length == 0;
    }

    public static Iterator iterator(byte[] array) {
        return new UByteArrayIterator(array);
    }

    public static final void set(byte[] array, int i, byte value) {
        // Writes straight into the shared array, despite the read-only mutators below.
        array[i] = value;
    }

    public static String toString(byte[] array) {
        return "UByteArray(storage=" + Arrays.toString(array) + ")";
    }

    @Override
    public boolean add(Object element) {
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
    public final boolean contains(Object element) {
        // Null and non-UByte arguments are never contained; a UByte is unboxed and searched for
        // linearly.
        if (!(element instanceof UByte)) {
            return false;
        }
        return contains(((UByte) element).unboxImpl());
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return containsAll(this.storage, elements);
    }

    public boolean contains(byte element) {
        return contains(this.storage, element);
    }

    @Override
    public boolean equals(Object other) {
        return equals(this.storage, other);
    }

    @Override
    public int hashCode() {
        return hashCode(this.storage);
    }

    @Override
    public boolean isEmpty() {
        return isEmpty(this.storage);
    }

    @Override
    public Iterator iterator() {
        return iterator(this.storage);
    }

    public int getSize() {
        return getSize(this.storage);
    }

    public final byte[] getStorage() {
        return this.storage;
    }

    @Override
    public boolean remove(Object element) {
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
        return getSize();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public String toString() {
        return toString(this.storage);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * index is the next position to read and advances by one past each returned byte, starting at
     * 0.
     */
    public static final class UByteArrayIterator implements Iterator, KMappedMarker {
        public int index;
        public final byte[] array;

        public UByteArrayIterator(byte[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        /**
         * Example: on a two-byte array two calls return bytes 0 and 1, and a third throws
         * NoSuchElementException with the text "2".
         */
        public byte nextUByte() {
            if (this.index < this.array.length) {
                byte[] bArr = this.array;
                int i = this.index;
                this.index = i + 1;
                return UByte.constructorImpl(bArr[i]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            // Boxes for the generic Iterator contract; nextUByte returns the raw value without
            // boxing.
            return UByte.boxImpl(nextUByte());
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
