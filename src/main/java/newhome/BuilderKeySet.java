/*
 * Presents the keys of the wrapped builder as a mutable set view: size, membership, clear and
 * removal act directly on the builder, so changes show in both. Adding always throws
 * UnsupportedOperationException.
 */
package newhome;

import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderKeySet extends kotlin.collections.AbstractMutableSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
    public final mw9 builder;

    public BuilderKeySet(mw9 builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder; }

    @Override
    public int getSize() {
        return this.builder.size(); }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException(); }

    @Override
    public void clear() {
        this.builder.clear(); }

    @Override
    public boolean contains(Object element) {
        return this.builder.containsKey(element); }

    @Override
    public Iterator iterator() {
        return new rw9(this.builder); }

    @Override
    public boolean remove(Object element) {
        // Checks first so the result reports whether a key was actually removed; a missing key
        // leaves the builder untouched and returns false.
        if (this.builder.containsKey(element)) {
            this.builder.remove(element);
            return true; }
        return false;
    }
}
