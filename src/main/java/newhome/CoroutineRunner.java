/*
 * Runs a suspending block on the calling thread and waits for its result, choosing which event
 * loop drives it. The main method reads the context's interceptor, builds a context on
 * GlobalScope, and wraps it in a RunBlockingCoroutine bound to the current thread. It then starts
 * the coroutine and awaits it. The second method fills in a default context before delegating.
 */
package newhome;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.ThreadLocalEventLoop;

public abstract class CoroutineRunner {

    public static final Object runBlockingWithContext(CoroutineContext context, Function2 block) {

        Thread currentThread = Thread.currentThread();
        EventLoop eventLoop;
        CoroutineContext newContext;
        ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
        // With no interceptor, nothing in the context dispatches, so the thread's own event loop
        // is fetched and added to the context.
        if (interceptor == null) {
            eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(kotlinx.coroutines.GlobalScope.INSTANCE, context.plus(eventLoop));
        } else {
            // Reuse the interceptor as event loop only if it accepts it, otherwise fall back to the thread's one.
            EventLoop eventLoop2 = interceptor instanceof EventLoop ? (EventLoop) interceptor : null;
            if (eventLoop2 != null) {
                if (!eventLoop2.shouldBeProcessedFromContext()) {
                    eventLoop2 = null;
                }
                // The result may be null when the thread has no current loop.
                eventLoop = eventLoop2 != null ? eventLoop2 : ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();
            } else {
                    eventLoop = ThreadLocalEventLoop.INSTANCE.currentOrNull$kotlinx_coroutines_core();

            }
            newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(kotlinx.coroutines.GlobalScope.INSTANCE, context);
        }
        RunBlockingCoroutine coroutine = new RunBlockingCoroutine(newContext, currentThread, eventLoop);


        // The coroutine itself is passed as the receiver, so the block runs with it as its scope.
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);

        return coroutine.awaitResult();
    }

    public static Object runBlockingDefault(CoroutineContext context, Function2 block, int mask, Object marker) {
        // Bit 0 of mask means the caller omitted the context, so EmptyCoroutineContext replaces
        // it; marker is unused. For example, mask 1 ignores the passed context and mask 0 keeps
        // it.
        return CoroutineBuilders.runBlocking((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, block);
    }
}
