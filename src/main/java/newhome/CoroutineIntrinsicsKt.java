package newhome;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineIntrinsicsKt {
    /**
     * Suspending calls return this marker when they suspend. Compare results against it by
     * identity.
     */
    public static Object getCOROUTINE_SUSPENDED() {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return coroutineSuspended;
    }

}
