package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores the payload and always answers Proceed. It is registered only for the AI chat status
 * change event.
 */
public final class ProceedHandler implements ResultProvider {
    public final List triggers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getAiChatStatusChange());

    @Override // newhome.ResultProvider
    public BridgeResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return BridgeResult.Proceed.INSTANCE;
    }

    @Override // newhome.ResultProvider
    public List getItems() {
        return this.triggers;
    }
}
