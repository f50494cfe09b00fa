/*
 * Offline task that runs the native share bridge's pending work as a suspend call. It returns the
 * coroutine suspension marker when the call suspends and Unit otherwise.
 */
package newhome;

import cn.evterel.app.nativeshare.NativeShareBridge;
import kotlin.coroutines.Continuation;

public final class NativeShareHandler implements OfflineTask {
    @Override
    public Object execute(Continuation continuation) {
        Object result = NativeShareBridge.INSTANCE.processPending(continuation);
        // Any result other than the suspension marker is replaced by Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
