/*
 * Runnable that handles one queued pair per run: it polls the concurrent queue and hands the
 * pair's second element to PendingPostHandler.
 */
package newhome;

import com.baidu.searchbox.bdeventbus.core.BdEventBusCore;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncPoster implements Runnable {

    public final String posterName;

    public final ConcurrentLinkedQueue queue;
    public BdEventBusCore eventBus;

    public AsyncPoster(BdEventBusCore bdEventBusCore) {
        Intrinsics.checkNotNullParameter(bdEventBusCore, "bdEventBusCore");
        this.eventBus = bdEventBusCore;
        this.posterName = "AsyncPoster";
        this.queue = new ConcurrentLinkedQueue();
    }

    @Override
    public void run() {
        // poll returns null on an empty queue, so a run with nothing queued does nothing.
        Pair pair = (Pair) this.queue.poll();
        if (pair != null) {
            PendingPostHandler.handle(pair.getSecond());
        }
    }
}
