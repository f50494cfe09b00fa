/*
 * Bridge handler for one event. resolve hands the call parameters to the shared AiQueryHelper
 * through updateChatId and answers Ignored, and getItems returns the one-event trigger list.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateHandler implements ResultProvider {
    public final AiQueryHelper state;
    public final List triggers;

    public StateUpdateHandler(AiQueryHelper state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.triggers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getAiSearchGetChatId());
    }

    @Override // newhome.ResultProvider
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Updates the same helper object passed to the constructor, so every holder of that object
        // sees the change.
        this.state.updateChatId(context.getParams());
        return CallResult.Ignored.INSTANCE;
    }

    @Override // newhome.ResultProvider
    public List getItems() {
        return this.triggers;
    }
}
