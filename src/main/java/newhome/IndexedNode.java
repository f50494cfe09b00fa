/*
 * Node for the kotlinx coroutines lock-free linked list, carrying a fixed int index.
 */
package newhome;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class IndexedNode extends LockFreeLinkedListNode {
    public final int index;

    public IndexedNode(int index) {
        this.index = index;
    }
}
