/*
 * Forwards every Collection operation to a backing collection held in the public, replaceable
 * delegate field. Each call reads delegate through requireDelegate, so setDelegate can swap the
 * backing collection between calls and later operations follow the new one. size goes through the
 * overridable delegateSize, and the two toArray methods pass this wrapper itself to
 * CollectionArraysKt.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class DelegatingCollection implements Collection, KMappedMarker {
   /**
    * Null until a collection is supplied, either to the constructor or through setDelegate.
    * Operations need it to be set.
    */
   public Collection delegate;

   public DelegatingCollection(Collection delegate) {
      this.delegate = delegate;
   }

   /**
    * Throws a NullPointerException from the Kotlin null check when delegate is null. Any operation
    * called while no delegate is set therefore fails and does not act on an empty collection.
    */
   public final Collection requireDelegate() {
      Collection delegate = this.delegate;
      Intrinsics.checkNotNull(delegate);
      return delegate;
   }

   @Override
   public boolean add(Object elements) {
      return this.requireDelegate().add(elements);
   }

   @Override
   public boolean addAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.requireDelegate().addAll(elements);
   }

   /**
    * size is final and only calls this method, so a subclass changes what size reports by
    * overriding delegateSize.
    */
   public int delegateSize() {
      return this.requireDelegate().size();
   }

   public final void setDelegate(Collection delegate) {
      this.delegate = delegate;
   }

   @Override
   public void clear() {
      this.requireDelegate().clear();
   }

   @Override
   public boolean contains(Object elements) {
      return this.requireDelegate().contains(elements);
   }

   @Override
   public boolean containsAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.requireDelegate().containsAll(elements);
   }

   @Override
   public boolean isEmpty() {
      return this.requireDelegate().isEmpty();
   }

   @Override
   public Iterator iterator() {
      return this.requireDelegate().iterator();
   }

   @Override
   public boolean remove(Object elements) {
      return this.requireDelegate().remove(elements);
   }

   @Override
   public boolean removeAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.requireDelegate().removeAll(elements);
   }

   @Override
   public boolean retainAll(Collection elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      return this.requireDelegate().retainAll(elements);
   }

   @Override
   public final int size() {
      return this.delegateSize();
   }

   @Override
   public Object[] toArray() {
      // Converts through this wrapper rather than through the delegate directly.
      return CollectionArraysKt.toArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      Intrinsics.checkNotNullParameter(array, "array");
      return CollectionArraysKt.toArray(this, array);
   }
}
