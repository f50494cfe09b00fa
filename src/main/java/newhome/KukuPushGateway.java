package newhome;

import cn.evterel.app.shared.kukupush.KukuPushUiState;

import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Forwards push calls to KukuPushUiState. Each method passes the suspend marker through and
 * otherwise returns Unit, discarding the delegate's result.
 */
public final class KukuPushGateway implements KukuPushHandler {
    public static final KukuPushGateway INSTANCE = new KukuPushGateway();

    @Override
    public Object enqueue(List list, Long l, Continuation continuation) {
        Object result = KukuPushUiState.INSTANCE.enqueue(list, l, continuation);
        return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object bindAccount(String str, Continuation continuation) {
        Object result = KukuPushUiState.INSTANCE.bindAccount(str, continuation);
        return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public Object markOffline(String str, String str2, Continuation continuation) {
        Object result = KukuPushUiState.INSTANCE.markOffline(str, str2, continuation);
        return result == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
