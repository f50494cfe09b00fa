/*
 * Wraps a lock-free linked list node and prints it as Removed[node]; it holds no other state.
 */
package newhome;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
   public final LockFreeLinkedListNode node;

   public RemovedNode(LockFreeLinkedListNode node) {
      this.node = node;
   }

   @Override
   public String toString() {
      return "Removed[" + this.node + "]";
   }
}
