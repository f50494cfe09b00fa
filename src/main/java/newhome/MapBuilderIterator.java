/*
 * Iterates a persistent hash map builder and lets callers remove entries or replace values through
 * the iterator. It keeps a path of per-level positions in the builder's trie. After its own change
 * it rebuilds that path from the new root with resetPath, aimed at the key that was next, and
 * resyncs its modification count. Any other change to the builder makes next throw.
 */
package newhome;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlin.jvm.internal.markers.KMappedMarker;

public class MapBuilderIterator extends kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator implements Iterator, KMappedMarker {
   /**
    * Key returned by the latest next, which remove deletes.
    */
   public Object lastKey;
   /**
    * Set by next and cleared by remove, so each next permits at most one remove.
    */
   public boolean canRemove;
   public final kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder builder;
   /**
    * The builder's modification count as the iterator last saw it; its own writes update it.
    */
   public int expectedModCount;

   public MapBuilderIterator(kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder builder, kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator[] path) {
      super(builder.getNode$kotlinx_collections_immutable(), path);
      Intrinsics.checkNotNullParameter(builder, "builder");
      Intrinsics.checkNotNullParameter(path, "path");
      this.builder = builder;
      this.expectedModCount = builder.getModCount$kotlinx_collections_immutable();
   }

   private final void checkForComodification() {
      if (this.builder.getModCount$kotlinx_collections_immutable() != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }

   // Bits of mask mark the arguments that take their default value.
   public static void resetPath$default(MapBuilderIterator iterator, int targetHashCode, TrieNode node, Object firstKey, int resultIndex, int oldKeyHash, boolean hasShallowPathMutation, int mask, Object marker) {
      // A non-null marker signals a super call with defaults, which is rejected; setEntry passes
      // mask 48, defaulting both of the last two values.
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetPath");
      } else {
         if ((mask & 16) != 0) {
            oldKeyHash = 0;
         }

         if ((mask & 32) != 0) {
            hasShallowPathMutation = false;
         }

         iterator.resetPath(targetHashCode, node, firstKey, resultIndex, oldKeyHash, hasShallowPathMutation);
      }
   }

   public final void ensureNext() {
      if (!this.canRemove) {
         throw new IllegalStateException();
      }
   }

   /**
    * Walks from node toward firstKey using five hash bits per level, pointing path level
    * resultIndex at each node and recursing until the level holding firstKey as an entry.
    */
   public final void resetPath(int targetHashCode, TrieNode node, Object firstKey, int resultIndex, int oldKeyHash, boolean hasShallowPathMutation) {
      int bitCount = resultIndex * 5;
      // Past 30 bits the hash is used up and the node is scanned linearly; at resultIndex 7, for
      // example, bitCount is 35.
      if (bitCount > 30) {
         this.getPath()[resultIndex].reset(node.getBuffer$kotlinx_collections_immutable(), node.getBuffer$kotlinx_collections_immutable().length, 0);

         // firstKey must be present in this node, since the scan has no other exit.
         while(!Intrinsics.areEqual(this.getPath()[resultIndex].currentKey(), firstKey)) {
            this.getPath()[resultIndex].moveToNextKey();
         }

         this.setPathLastIndex(resultIndex);
      } else {
         int bitKey = 1 << kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt.indexSegment(targetHashCode, bitCount);
         if (node.hasEntryAt$kotlinx_collections_immutable(bitKey)) {
            int entryIndex = node.entryKeyIndex$kotlinx_collections_immutable(bitKey);
            int otherBitKey = hasShallowPathMutation ? 1 << kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKt.indexSegment(oldKeyHash, bitCount) : 0;
            if (bitKey != otherBitKey || resultIndex >= this.getPathLastIndex()) {
               this.getPath()[resultIndex].reset(node.getBuffer$kotlinx_collections_immutable(), node.entryCount$kotlinx_collections_immutable() * 2, entryIndex);
               this.setPathLastIndex(resultIndex);
            } else {
               // When firstKey's slot matches the removed key's and the path runs deeper, the
               // deepest level is reset to a two-slot buffer holding only this key and value, and
               // pathLastIndex is kept.
               this.getPath()[this.getPathLastIndex()].reset(new Object[]{node.getBuffer$kotlinx_collections_immutable()[entryIndex], node.getBuffer$kotlinx_collections_immutable()[entryIndex + 1]}, 2);
            }
         } else {
            int nodeIndex = node.nodeIndex$kotlinx_collections_immutable(bitKey);
            TrieNode childNode = node.nodeAtIndex$kotlinx_collections_immutable(nodeIndex);
            this.getPath()[resultIndex].reset(node.getBuffer$kotlinx_collections_immutable(), node.entryCount$kotlinx_collections_immutable() * 2, nodeIndex);
            this.resetPath(targetHashCode, childNode, firstKey, resultIndex + 1, oldKeyHash, hasShallowPathMutation);
         }
      }

   }

   public final void setEntry(Object key, Object value) {
      // A missing key is ignored, so setEntry never inserts.
      if (!this.builder.containsKey(key)) {
         return;
      }

      if (this.hasNext()) {
         Object nextKey = this.currentKey();
         this.builder.put(key, value);
         // A put may replace trie nodes, so the path is rebuilt from the new root toward the key
         // that was next.
         resetPath$default(this, nextKey != null ? nextKey.hashCode() : 0, this.builder.getNode$kotlinx_collections_immutable(), nextKey, 0, 0, false, 48, (Object)null);
      } else {
         this.builder.put(key, value);
      }

      // Resyncs so the iterator's own put does not count as an outside change.
      this.expectedModCount = this.builder.getModCount$kotlinx_collections_immutable();
   }

   @Override
   public Object next() {
      this.checkForComodification();
      this.lastKey = this.currentKey();
      this.canRemove = true;
      return super.next();
   }

   @Override
   public void remove() {
      this.ensureNext();
      if (this.hasNext()) {
         Object nextKey = this.currentKey();
         kotlin.jvm.internal.TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
         int nextKeyHash = nextKey != null ? nextKey.hashCode() : 0;
         TrieNode root = this.builder.getNode$kotlinx_collections_immutable();
         Object removedKey = this.lastKey;
         // The removed key's hash and the true flag turn on resetPath's branch for slots the
         // removed key shared with the next key.
         this.resetPath(nextKeyHash, root, nextKey, 0, removedKey != null ? removedKey.hashCode() : 0, true);
      } else {
         kotlin.jvm.internal.TypeIntrinsics.asMutableMap(this.builder).remove(this.lastKey);
      }

      this.lastKey = null;
      this.canRemove = false;
      this.expectedModCount = this.builder.getModCount$kotlinx_collections_immutable();
   }
}
