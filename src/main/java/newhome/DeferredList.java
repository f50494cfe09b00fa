package newhome;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A list without nulls or duplicates. While any iterator holds a lock, removals leave null holes
 * so indices do not shift. The last unlock removes the holes.
 */
public class DeferredList implements Iterable {
    public final List items = new ArrayList();
    /**
     * Counts live elements only; size() also counts holes.
     */
    public int count;
    public int lockCount;
    public boolean dirty;

    public boolean add(Object obj) {
        // Null is refused because it marks a removed slot. The duplicate check scans the whole
        // list.
        if (obj == null || this.items.contains(obj)) {
            return false;
        }
        this.items.add(obj);
        this.count++;
        return true;
    }

    public final int size() {
        return this.items.size();
    }

    public final void compact() {
        // Walks from the end, so a removal does not shift indices still to be visited.
        int size = this.items.size() - 1;
        if (size < 0) {
            return;
        }
        while (true) {
            if (this.items.get(size) == null) {
                this.items.remove(size);
            }
            if (size == 0) {
                return;
            } else {
                size--;
            }
        }
    }

    public final void unlock() {
        this.lockCount--;
        // Only the final unlock compacts, and only after a removal marked the list dirty.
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

    public boolean remove3(Object obj) {
        if (obj == null) {
            return false;
        }
        int indexOf = this.items.indexOf(obj);
        if (indexOf == -1) {
            return false;
        }
        if (this.lockCount == 0) {
            this.items.remove(indexOf);
        } else {
            // While iterating, only mark the slot; it is compacted on the last unlock.
            this.dirty = true;
            this.items.set(indexOf, null);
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
            // The end is fixed here, so elements added during iteration are not visited.
            this.end = DeferredList.this.size();
        }

        /**
         * Both hasNext and next can finish, but the lock is released once. An iterator that stops
         * before the end keeps the list locked.
         */
        public final void finish() {
            if (!this.finished) {
                this.finished = true;
                DeferredList.this.unlock();
            }
        }

        @Override
        public boolean hasNext() {
            // Looks past holes with a local index without moving the cursor.
            if (this.finished) {
                return false;
            }
            int i = this.cursor;
            while (i < this.end && DeferredList.this.get(i) == null) {
                i++;
            }
            if (i < this.end) {
                return true;
            }
            finish();
            return false;
        }

        @Override
        public Object next() {
            while (true) {
                int i = this.cursor;
                if (i >= this.end || DeferredList.this.get(i) != null) {
                    break;
                }
                this.cursor++;
            }
            int i2 = this.cursor;
            if (i2 >= this.end) {
                finish();
                throw new NoSuchElementException();
            }
            this.cursor = i2 + 1;
            return DeferredList.this.get(i2);
        }

        @Override
        public void remove() {
            // Removal goes through remove3 on the list.
            throw new UnsupportedOperationException();
        }
    }
}
