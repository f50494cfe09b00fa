/*
 * Base for a read-only list iterator whose cursor moves over positions from 0 up to end. Concrete
 * subclasses must supply next and previous, because this abstract class leaves them out. They can
 * guard each move with ensureHasNext or ensureHasPrevious, which throw NoSuchElementException at
 * either bound. Every method that would change the collection (add, remove and set) throws
 * UnsupportedOperationException.
 */
package newhome;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class RangeIterator implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {

    /**
     * index is the position the next call to next() returns, so nextIndex is index and
     * previousIndex is index - 1. With index 0 and end 3, hasNext is true, hasPrevious is false
     * and previousIndex is -1.
     */
    public int index;
    public int end;

    public RangeIterator(int index, int end) {
        this.index = index;
        this.end = end;
    }

    public final void ensureHasNext() {
        if (!hasNext()) throw new NoSuchElementException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void ensureHasPrevious() {
        if (!hasPrevious()) throw new NoSuchElementException();
    }

    public final int getIndex() {
        return index;
    }

    public final int getEnd() {
        return end;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setEnd(int end) {
        this.end = end;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
