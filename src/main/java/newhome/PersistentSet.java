/*
 * Declares an immutable set whose update methods, adding, addingAll and removing, return a
 * PersistentSet. builder returns a mutable set whose build method produces a PersistentSet.
 */
package newhome;

import java.util.Collection;
import java.util.Set;

public interface PersistentSet extends kotlinx.collections.immutable.ImmutableSet, kotlinx.collections.immutable.PersistentCollection {
   PersistentSet adding(Object element);

   PersistentSet addingAll(Collection elements);

   PersistentSetBuilder builder();

   PersistentSet removing(Object element);

   public interface PersistentSetBuilder extends Set, Collection, ReadOnlyCollectionMarker, kotlin.jvm.internal.markers.KMutableSet {
      PersistentSet build();
   }
}
