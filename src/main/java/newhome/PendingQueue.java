/*
 * Holds a completion flag together with a linked list of items; the list itself stays mutable.
 */
package newhome;

import java.util.LinkedList;

public class PendingQueue {
    public final boolean complete;
    public final LinkedList items;

    public PendingQueue(boolean complete, LinkedList items) {
        this.complete = complete;
        this.items = items;
    }
}
