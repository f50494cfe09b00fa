/*
 * Exposes a MapBuilder's entries as a set. Reads, size, iteration, clearing and removal go
 * straight to the builder, so changes show on both sides. Adding is refused.
 */
package newhome;

import java.util.Iterator;
import java.util.Map;

public final class MutableEntrySet extends EntrySetBase {
    public final MapBuilder builder;

    public MutableEntrySet(MapBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public boolean add(Object element) {
        // The Object overload casts and forwards to the typed add, which always throws.
        return add((Map.Entry) element);
    }

    @Override
    public void clear() {
        builder.clear();
    }

    @Override
    public boolean containsEntry(Map.Entry element) {
        return MapEqualityUtil.INSTANCE.entryMatches(builder, element);
    }

    @Override
    public int getSize() {
        return builder.size();
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(builder);
    }

    @Override
    public boolean removeEntry(Map.Entry element) {
        // Passes both key and value, so the builder is asked to remove that exact pairing rather
        // than any entry with the key.
        return builder.remove(element.getKey(), element.getValue());
    }

    public boolean add(Map.Entry element) {
        throw new UnsupportedOperationException();
    }
}
