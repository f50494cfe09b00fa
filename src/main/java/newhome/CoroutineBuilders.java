/*
 * Builds and starts coroutines in the shape of the kotlinx.coroutines launch, async and
 * withContext builders. launch and async merge the scope's context with the given one. They create
 * one coroutine type when the start mode is lazy and another otherwise, start it with the block
 * and return it. The Default variants fill omitted arguments from a bit mask and then call the
 * library's BuildersKt builders. withContext compares the merged context with the caller's, then
 * runs the block in place, undispatched in the new context, or dispatched.
 */
package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CoroutineBuilders {
    public static final Job launch(CoroutineScope coroutineScopeHolder, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 suspendFunction2) {
        EagerCoroutine lazyCoroutineBase;
        // The scope's context is combined with the extra context first, so elements given here
        // override the scope's.
        coroutineContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScopeHolder, coroutineContext);
        // For a lazy start the block is also handed to the constructor, because a lazy start does
        // not run it yet.
        if (coroutineStart.isLazy()) {
            lazyCoroutineBase = new LazyCoroutine(coroutineContext, suspendFunction2);
        } else {
            lazyCoroutineBase = new EagerCoroutine(coroutineContext, true);
        }
        // The coroutine is both receiver and completion of the block; the start mode decides
        // whether it runs now, is dispatched, or waits.
        lazyCoroutineBase.start(coroutineStart, lazyCoroutineBase, suspendFunction2);
        return lazyCoroutineBase;
    }

    public static Job launchDefault(CoroutineScope coroutineScopeHolder, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 suspendFunction2, int i, Object obj) {
        // Bit 1 of the mask selects an empty context and bit 2 the DEFAULT start; a mask of 3
        // replaces both, a mask of 2 only the start.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(coroutineScopeHolder, coroutineContext, coroutineStart, suspendFunction2);
    }

    public static final kotlinx.coroutines.Job async(CoroutineScope coroutineScopeHolder, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 suspendFunction2) {
        kotlinx.coroutines.AbstractCoroutine lazyCoroutineBase;
        // Same merge and lazy-or-eager choice as launch, using the types for async.
        coroutineContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(coroutineScopeHolder, coroutineContext);
        if (coroutineStart.isLazy()) {
            lazyCoroutineBase = new LazyCoroutineBase(coroutineContext, suspendFunction2);
        } else {
            lazyCoroutineBase = new CoroutineErrorHandler(coroutineContext, true);
        }
        lazyCoroutineBase.start(coroutineStart, lazyCoroutineBase, suspendFunction2);
        return lazyCoroutineBase;
    }

    public static kotlinx.coroutines.Job asyncDefault(CoroutineScope coroutineScopeHolder, kotlin.coroutines.CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 suspendFunction2, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return BuildersKt.async(coroutineScopeHolder, coroutineContext, coroutineStart, suspendFunction2);
    }

    public static final Object withContext(final kotlin.coroutines.CoroutineContext extraContext, final Function2 suspendFunction2, Continuation continuation) {
        Object runCancellable;
        // The caller's context, taken from its continuation, is the baseline the merged context is
        // compared with.
        final kotlin.coroutines.CoroutineContext context = continuation.getContext();
        final kotlin.coroutines.CoroutineContext plusChecked = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(context, extraContext);
        // Throws CancellationException before any work if the Job in the merged context is no
        // longer active.
        kotlinx.coroutines.JobKt.ensureActive(plusChecked);
        // Reference equality means the extra context added nothing, so the block runs in the
        // caller's own context without a dispatch.
        if (plusChecked == context) {
            DirectContinuation directContinuation = new DirectContinuation(plusChecked, continuation);
            runCancellable = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(directContinuation, directContinuation, suspendFunction2);
        } else {
            kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
            // Same interceptor: run undispatched in the new context
            if (Intrinsics.areEqual(plusChecked.get(interceptorKey), context.get(interceptorKey))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(plusChecked, continuation);
                final kotlin.coroutines.CoroutineContext context2 = undispatchedCoroutine.getContext();
                // Thread context elements of the new context are installed for the undispatched
                // start and restored in the finally, even if the block throws.
                Object updateThreadContext2 = ThreadContextKt.updateThreadContext(context2, null);
                try {
                    runCancellable = kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, suspendFunction2);
                } finally {
                    ThreadContextKt.restoreThreadContext(context2, updateThreadContext2);
                }
            } else {
                // A different interceptor means the block must be dispatched; the result is the
                // value if it already finished, otherwise the COROUTINE_SUSPENDED marker.
                kotlinx.coroutines.DispatchedCoroutine dispatchedCoroutine = new kotlinx.coroutines.DispatchedCoroutine(plusChecked, continuation);
                kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(suspendFunction2, dispatchedCoroutine, dispatchedCoroutine);
                runCancellable = dispatchedCoroutine.getResult$kotlinx_coroutines_core();
            }
        }
        // Only a suspended outcome is reported to the debug probes, against the caller's
        // continuation.
        if (runCancellable == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return runCancellable;
    }
}
