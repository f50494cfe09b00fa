package newhome;

import java.util.Collection;
import java.util.Set;

/**
 * Every change returns a PersistentSet. The builder is a mutable Set that build() turns back into
 * a PersistentSet.
 */
public interface PersistentSet extends ReadOnlySet, PersistentCollectionBase {
   PersistentSet adding(Object element);

   PersistentSet addingAll(Collection elements);

   PersistentSetBuilder builder();

   PersistentSet removing(Object element);

   public interface PersistentSetBuilder extends Set, Collection, ReadOnlyCollectionMarker, MutableSetMarker {
      PersistentSet build();
   }
}
