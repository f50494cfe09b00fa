/*
 * Holds an active flag, a PendingHandler and a raw LinkedList, each assigned once in the
 * constructor.
 */
package newhome;

import java.util.LinkedList;

public class PendingQueue2 {
    public final boolean active;
    public final PendingHandler handle;
    public final LinkedList pending;

    public PendingQueue2(boolean active, PendingHandler handle, LinkedList pending) {
        this.active = active;
        this.handle = handle;
        this.pending = pending;
    }
}
