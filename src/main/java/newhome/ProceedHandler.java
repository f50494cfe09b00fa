package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the payload (status, sessionId) to ChatStatusEventBus and always answers Ignored, so nothing goes
 * back to the page. It is registered only for the AI chat status change event.
 */
public final class ProceedHandler implements ResultProvider {
    public final List triggers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getAiChatStatusChange());

    @Override // newhome.ResultProvider
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ChatStatusEventBus.INSTANCE.post(context.getParams());
        return CallResult.Ignored.INSTANCE;
    }

    @Override // newhome.ResultProvider
    public List getItems() {
        return this.triggers;
    }
}
