/*
 * Holds distinct non-null elements in insertion order and lets them be removed while iteration is
 * in progress. Each DeferredIterator locks the list when created and unlocks it once, when hasNext
 * returns false or next throws. While any lock is held, remove3 turns the element's slot into null
 * and sets dirty instead of shifting later items. Iterators skip null slots, and the unlock that
 * brings the lock count to zero compacts the list. An iterator's end is fixed at creation, so
 * elements added afterwards are not visited by it.
 */
package newhome;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class DeferredList implements Iterable {
    /**
     * May contain null slots while locked, so size() can exceed count.
     */
    public final List items = new ArrayList();
    /**
     * Number of live elements; e.g. with items [a, b, c] locked, remove3(b) leaves items [a, null,
     * c], size 3, count 2.
     */
    public int count;
    /**
     * Nesting depth of open iterators; removals are deferred while it is positive.
     */
    public int lockCount;
    public boolean dirty;

    public boolean add(Object element) {
        if (element == null || this.items.contains(element)) {
            return false;
        }
        this.items.add(element);
        this.count++;
        return true;
    }

    public final int size() {
        return this.items.size();
    }

    /**
     * Walks from the last index down so each removal shifts only slots that were already checked.
     */
    public final void compact() {
        int index = this.items.size() - 1;
        if (index < 0) {
            return;
        }
        while (true) {
            if (this.items.get(index) == null) {
                this.items.remove(index);
            }
            if (index == 0) {
                return;
            } else {
                index--;
            }
        }
    }

    public final void unlock() {
        this.lockCount--;
        if (this.lockCount > 0 || !this.dirty) {
            return;
        }
        this.dirty = false;
        compact();
    }

    public final Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public Iterator iterator() {
        return new DeferredIterator();
    }

    public final void lock() {
        this.lockCount++;
    }

    public boolean remove3(Object element) {
        if (element == null) {
            return false;
        }
        int index = this.items.indexOf(element);
        if (index == -1) {
            return false;
        }
        if (this.lockCount == 0) {
            this.items.remove(index);
        } else {
            // While iterating, only mark the slot; it is compacted on the last unlock.
            this.dirty = true;
            this.items.set(index, null);
        }
        this.count--;
        return true;
    }

    public class DeferredIterator implements Iterator {
        public int cursor;
        public int end;
        public boolean finished;

        public DeferredIterator() {
            DeferredList.this.lock();
            this.end = DeferredList.this.size();
        }

        public final void finish() {
            if (!this.finished) {
                this.finished = true;
                DeferredList.this.unlock();
            }
        }

        @Override
        public boolean hasNext() {
            if (this.finished) {
                return false;
            }
            int index = this.cursor;
            while (index < this.end && DeferredList.this.get(index) == null) {
                index++;
            }
            if (index < this.end) {
                return true;
            }
            finish();
            return false;
        }

        @Override
        public Object next() {
            // Advances cursor past null slots, then returns the element found and moves one step
            // past it.
            while (true) {
                int index = this.cursor;
                if (index >= this.end || DeferredList.this.get(index) != null) {
                    break;
                }
                this.cursor++;
            }
            int index = this.cursor;
            if (index >= this.end) {
                finish();
                throw new NoSuchElementException();
            }
            this.cursor = index + 1;
            return DeferredList.this.get(index);
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
