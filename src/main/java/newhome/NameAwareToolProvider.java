package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles both unregister protocol ids with one handler.
 */
public final class NameAwareToolProvider implements ResultProvider {
    public final NotificationCenter center;
    public final List<ProtocolId> tools;

    public NameAwareToolProvider(NotificationCenter center) {
        Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.tools = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getNotificationUnregisterChat(), JsBridgeEvents.INSTANCE.getNotificationUnregisterWpjs());
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.tools;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Removes the registration named by the "name" param for the calling source. The result is
        // always Ignored: the call is done and nothing is sent back.
        this.center.unregister(context.getListener(), ArgumentsKt.getString(context.getParams(), "name"));
        return CallResult.Ignored.INSTANCE;
    }
}
