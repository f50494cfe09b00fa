/*
 * Live view of the values held by a PersistentMapBuilder. Size, clear and contains read or change
 * the builder directly, and iteration runs a BuilderValuesIterator over the same builder, so the
 * view and the builder always agree.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderValuesCollection extends SizedCollection implements Collection, kotlin.jvm.internal.markers.KMutableCollection {
    public final PersistentMapBuilder builder;

    public BuilderValuesCollection(PersistentMapBuilder persistentMapBuilder) {
        Intrinsics.checkNotNullParameter(persistentMapBuilder, "builder");
        this.builder = persistentMapBuilder;
    }

    @Override
    public int getSize() {
        return this.builder.size();
    }

    @Override
    public boolean add(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.builder.clear();
    }

    @Override
    public boolean contains(Object value) {
        return this.builder.containsValue(value);
    }

    @Override
    public Iterator<Object> iterator() {
        return new BuilderValuesIterator(this.builder);
    }
}
