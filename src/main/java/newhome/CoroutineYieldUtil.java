/*
 * Performs a cooperative yield for a suspending caller. It first checks for cancellation. If the
 * continuation is a DispatchedContinuation, it re-dispatches it through its dispatcher.
 * DispatchedHelper decides whether a dispatch is needed and runs the unconfined case. The result
 * is either COROUTINE_SUSPENDED or Unit, where Unit means the caller carries on without
 * suspending.
 */
package newhome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class CoroutineYieldUtil {
    public static final Object yieldNow(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        // Throws if the job is no longer active, so a cancelled coroutine stops here instead of
        // yielding.
        JobKt.ensureActive(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuation dispatchedContinuation = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Object result = Unit.INSTANCE;

        // Without a dispatched continuation there is nothing to re-dispatch, so the caller
        // continues with Unit.
        if (dispatchedContinuation == null) {
            result = Unit.INSTANCE;
        } else if (DispatchedHelper.safeIsDispatchNeeded(dispatchedContinuation.dispatcher, context)) {
            dispatchedContinuation.dispatchYield$kotlinx_coroutines_core(context, result);
            result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } else {
            Unit unit = Unit.INSTANCE;
            YieldContext yieldContext = new YieldContext();
            CoroutineContext resumeWithContext = context.plus(yieldContext);
            dispatchedContinuation.dispatchYield$kotlinx_coroutines_core(resumeWithContext, unit);
            // The flag is set when the dispatcher turned out to be unconfined
            if (yieldContext.dispatcherWasUnconfined) {
                // For an unconfined dispatcher the continuation goes through DispatchedHelper's
                // unconfined path. The call suspends only when that path returns true; otherwise
                // the caller continues with Unit.
                boolean runUnconfined = DispatchedHelper.runUnconfined(dispatchedContinuation);
                Object resumed = unit;

                if (runUnconfined) {
                    resumed = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                result = resumed;
            } else {
                result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }

        // The debug probe hears only about real suspensions, not about calls that returned Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
