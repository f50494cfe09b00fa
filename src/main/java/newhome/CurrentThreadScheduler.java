/*
 * Creates, on each call, a new blocking event loop bound to whichever thread calls
 * createEventLoop.
 */
package newhome;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class CurrentThreadScheduler
{
    public static final EventLoop createEventLoop() {
        return new BlockingEventLoop(Thread.currentThread());
    }
}
