/*
 * Declares delayed scheduling for coroutines: resuming a cancellable continuation after a delay,
 * and running a block after a delay while returning a handle that can cancel it. The nested helper
 * supplies a default for the second operation.
 */
package newhome;

import kotlin.coroutines.CoroutineContext;

/**
 * 为协程提供延迟调度能力。
 */
public interface DelayedScheduler {
    void resumeAfterDelay(long timeMillis, CancellableTask continuation);

    Disposable scheduleDelayed(long timeMillis, Runnable block, CoroutineContext context);

    /**
     * 默认实现委托给 DelayedSchedulers.get() 返回的调度器。
     */
    abstract class DefaultDelayedScheduler {
        public static Disposable scheduleDelayedDefault(DelayedScheduler $this, long timeMillis, Runnable block, CoroutineContext context) {
            return kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay().invokeOnTimeout(timeMillis, block, context);
        }
    }
}
