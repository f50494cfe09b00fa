/*
 * Exposes the Kotlin coroutine suspension marker so Java code can compare suspend-call results
 * against it.
 */
package newhome;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineIntrinsicsKt {
    public static Object getCOROUTINE_SUSPENDED() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}
