package newhome;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

public abstract class CoroutineYieldUtil {
    /**
     * Returns either the suspended marker, when the continuation was handed back to its
     * dispatcher, or Unit when execution continues at once.
     */
    public static final Object yieldNow(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        JobKt.k(context);
        Continuation intercepted = IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation);
        DispatchedContinuation dispatchedContinuation = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Object result = Unit.a;

        // Without a dispatched continuation there is nothing to reschedule, so it continues
        // straight away.
        if (dispatchedContinuation == null) {
            result = Unit.a;
        } else if (DispatchedHelper.safeIsDispatchNeeded(dispatchedContinuation.d, context)) {
            dispatchedContinuation.n(context, result);
            result = CoroutineIntrinsicsKt.getCoroutineSuspended();
        } else {
            Unit unit = Unit.a;
            // Adding this element to the context lets the resume call report back through its
            // flag.
            YieldContext yieldContext = new YieldContext();
            CoroutineContext resumeWithContext = context.plus(yieldContext);
            dispatchedContinuation.n(resumeWithContext, unit);
            // The flag is set when the dispatcher turned out to be unconfined
            if (yieldContext.a) {
                boolean runUnconfined = DispatchedHelper.runUnconfined(dispatchedContinuation);
                Object resumed = unit;

                if (runUnconfined) {
                    resumed = CoroutineIntrinsicsKt.getCoroutineSuspended();
                }
                result = resumed;
            } else {
                result = CoroutineIntrinsicsKt.getCoroutineSuspended();
            }
        }

        // Debug probes are told only about real suspensions.
        if (result == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
            DebugProbesKt.c(continuation);
        }

        return result == CoroutineIntrinsicsKt.getCoroutineSuspended() ? result : Unit.a;
    }
}
