package newhome;

import kotlin.Result;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStarter {
    /**
     * Only builds the continuation. The block does not run until the returned continuation is
     * resumed.
     */
    public static final CoroutineContinuation createCoroutine(SuspendFunction2 block, Object receiver, CoroutineContinuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new GuardedContinuation(IntrinsicsKt__IntrinsicsJvmKt.d(IntrinsicsKt__IntrinsicsJvmKt.b(block, receiver, completion)), CoroutineIntrinsics.getCOROUTINE_SUSPENDED());
    }

    /**
     * Resumes at once with Unit, so the block runs on the calling thread until its first
     * suspension.
     */
    public static final void startCoroutine(SuspendFunction2 block, Object receiver, CoroutineContinuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        CoroutineContinuation continuation = IntrinsicsKt__IntrinsicsJvmKt.d(IntrinsicsKt__IntrinsicsJvmKt.b(block, receiver, completion));
        continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
    }
}
