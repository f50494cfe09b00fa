/*
 * Pools values in groups by key and keeps the groups in most-recently-used order. A HashMap finds
 * each key's group. The groups also sit in a circular doubly linked list around a sentinel head:
 * head.next is the most recently used group and head.prev the least. get moves a group to the
 * front and takes one value from it. put adds to a group, creating it at the tail if it is new.
 * removeLast takes a value from the least recently used non-empty group, dropping empty groups
 * along the way. Keys are Executable. execute() is called on a passed-in key whose group already
 * exists, and on the stored key of an evicted group.
 */
package newhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupedLinkedMap<K extends Executable, V> {
    public final Map<K, LinkedEntry<K, V>> entriesByKey = new HashMap();
    /**
     * The sentinel has a null key and holds no values. Every loop stops when it comes back around
     * to it.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();

    /**
     * A new entry links to itself, so unlink on it does nothing. That lets addToTail and
     * moveToFront unlink without checking first.
     */
    public static class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> next;
        public LinkedEntry<K, V> prev;
        /**
         * Created on the first add. Until then size() reports 0.
         */
        public List<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K k) {
            this.prev = this;
            this.next = this;
            this.key = k;
        }

        public void add(V v) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(v);
        }

        /**
         * Takes values from the end, last in first out, and returns null when the group is empty.
         */
        public V removeLast() {
            int size = size();
            if (size > 0) {
                return this.values.remove(size - 1);
            }
            return null;
        }

        public int size() {
            List<V> list = this.values;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }

    /**
     * The caller must first set the entry's prev and next. This only points those neighbours back
     * at it.
     */
    public static <K, V> void link(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.next.prev = linkedEntry;
        LinkedEntry<K, V> previous = linkedEntry.prev;
        previous.next = linkedEntry;
    }

    public static <K, V> void unlink(LinkedEntry<K, V> linkedEntry) {
        LinkedEntry<K, V> previous = linkedEntry.prev;
        previous.next = linkedEntry.next;
        linkedEntry.next.prev = previous;
    }

    /**
     * An unknown key gets an empty group that still goes to the front and stays in the map, so the
     * call returns null. That group is only removed once removeLast reaches it.
     */
    public V get(K k) {
        LinkedEntry<K, V> linkedEntry = this.entriesByKey.get(k);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry<>(k);
            this.entriesByKey.put(k, linkedEntry);
        } else {
            k.execute();
        }
        moveToFront(linkedEntry);
        return linkedEntry.removeLast();
    }

    /**
     * A new key's group goes to the tail, the least recently used end. An existing group keeps its
     * place and the value is appended.
     */
    public void put(K k, V v) {
        LinkedEntry linkedEntry = this.entriesByKey.get(k);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(k);
            addToTail(linkedEntry);
            this.entriesByKey.put(k, linkedEntry);
        } else {
            k.execute();
        }
        linkedEntry.add(v);
    }

    /**
     * Walks from the tail toward the head. Example: tail group A is empty and the next group B
     * holds [x, y]. A is unlinked, removed from the map and its key executed, then y is returned.
     * When every group is empty, all are removed and the result is null.
     */
    public V removeLast() {
        for (LinkedEntry<K, V> linkedEntry = this.head.prev; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.prev) {
            V removeLast = linkedEntry.removeLast();
            if (removeLast != null) {
                return removeLast;
            }
            unlink(linkedEntry);
            this.entriesByKey.remove(linkedEntry.key);
            ((Executable) linkedEntry.key).execute();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hasEntries = false;
        for (LinkedEntry<K, V> linkedEntry = this.head.next; !linkedEntry.equals(this.head); linkedEntry = linkedEntry.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(linkedEntry.key);
            sb.append(':');
            sb.append(linkedEntry.size());
            sb.append("}, ");
        }
        if (hasEntries) {
            // Drops the trailing ", ", giving for example "GroupedLinkedMap( {k:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    public final void addToTail(LinkedEntry<K, V> linkedEntry) {
        unlink(linkedEntry);
        LinkedEntry<K, V> headEntry = this.head;
        linkedEntry.prev = headEntry.prev;
        linkedEntry.next = headEntry;
        link(linkedEntry);
    }

    public final void moveToFront(LinkedEntry<K, V> linkedEntry) {
        unlink(linkedEntry);
        LinkedEntry<K, V> headEntry = this.head;
        linkedEntry.prev = headEntry;
        linkedEntry.next = headEntry.next;
        link(linkedEntry);
    }
}
