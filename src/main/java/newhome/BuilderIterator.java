/*
 * Iterates a persistent ordered set builder and lets the caller remove the element it last
 * returned. The superclass starts from the builder's first element and its hash map builder, and
 * this class records that map's modification count. Each next() compares the count first and
 * throws ConcurrentModificationException if the builder was changed some other way. remove()
 * deletes through the builder, then takes the new count and steps the index back.
 */
package newhome;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetBuilder;

public final class BuilderIterator extends PersistentSetIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {

   public final PersistentOrderedSetBuilder builder;
   public int expectedModCount;
   public Object lastElement;
   /**
    * True only between a next() and the following remove(); a remove() without a fresh next()
    * throws IllegalStateException.
    */
   public boolean lastElementSet;

   public BuilderIterator(PersistentOrderedSetBuilder builder) {
      super(builder.getFirstElement$kotlinx_collections_immutable(), builder.getHashMapBuilder$kotlinx_collections_immutable());
      Intrinsics.checkNotNullParameter(builder, "builder");
      this.builder = builder;
      this.expectedModCount = builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
   }

   private final void checkForComodification() {
      if (this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable() != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   private final void checkCanRemove() {
      if (!this.lastElementSet) {
         throw new IllegalStateException();
      }
   }

   @Override
   public Object next() {
      checkForComodification();
      Object next = super.next();
      this.lastElement = next;
      this.lastElementSet = true;
      return next;
   }

   @Override
   public void remove() {
      checkCanRemove();
      PersistentOrderedSetBuilder persistentSetBuilder = this.builder;
      // Removal goes through the builder's mutable-collection view, which raises the map's
      // modification count.
      kotlin.jvm.internal.TypeIntrinsics.asMutableCollection(persistentSetBuilder).remove(this.lastElement);
      this.lastElement = null;
      this.lastElementSet = false;
      // Re-reads the count after this iterator's own removal, otherwise the next call to next()
      // would throw.
      this.expectedModCount = this.builder.getHashMapBuilder$kotlinx_collections_immutable().getModCount$kotlinx_collections_immutable();
      // Steps the inherited index back by one after the removal.
      setIndex(getIndex() - 1);
   }
}
