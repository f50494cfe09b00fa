/*
 * Reuses ica instances: acquire takes one from a queue or calls create when it is empty, and
 * release keeps at most 20 queued, dropping the rest.
 */
package newhome;

import java.util.Queue;

public abstract class ObjectPool {
    public final Queue pool = qve.e(20);

    public abstract ica create();

    public ica acquire() {
        ica item = (ica) pool.poll();
        return item == null ? create() : item;
    }

    public void release(ica item) {
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }
}
