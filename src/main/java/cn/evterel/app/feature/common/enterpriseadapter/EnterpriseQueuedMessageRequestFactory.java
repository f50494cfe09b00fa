/*
 * Builds queued chat-create messages for the control uplink. Koin registers it as a factory, so
 * each injection gets a new instance. One flag derived from the mode does two jobs: it chooses a
 * session-scoped uplink context, and it decides whether a session_id map goes with the built
 * message.
 */
package cn.evterel.app.feature.common.enterpriseadapter;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.foundation.sse.ControlClientEvent;

import kotlin.collections.MapsKt;

import newhome.ControlUplinkContext;
import newhome.ControlUplinkContextProvider;
import newhome.ControlUplinkMessages;
import newhome.MessageData;
import kotlin.TuplesKt;
import newhome.QueuedMessageRequest;
import kotlin.jvm.internal.Intrinsics;
import newhome.QueuedMessageRequestFactory;

import org.koin.core.annotation.Factory;
import org.koin.core.annotation.Provided;

@Factory(binds={QueuedMessageRequestFactory.class})
@StabilityInferred(parameters=0)
public final class EnterpriseQueuedMessageRequestFactory
implements QueuedMessageRequestFactory {
    public static final int $stable = 8;
    private final ControlUplinkContextProvider contextProvider;

    public EnterpriseQueuedMessageRequestFactory(@Provided ControlUplinkContextProvider contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    @Override
    public QueuedMessageRequest create(String clientSessionId, MessageData data, int mode, String sessionId, String extra) {
        Intrinsics.checkNotNullParameter(clientSessionId, "clientSessionId");
        Intrinsics.checkNotNullParameter(data, "data");
        // Only mode 2 counts as session mode. For example, mode 0 or 1 gives useSession false. The
        // sessionId and extra arguments are not null-checked and may be null.
        boolean useSession = mode == 2;
        // The second provider flag is always true here. For example, mode 2 with sessionId "s1"
        // gives the map {session_id=s1}. Mode 2 with a null sessionId, or any other mode, gives an
        // empty map. The sessionId still reaches the message builder in every case.
        ControlUplinkContext controlUplinkContext = this.contextProvider.provide(useSession, true);
        // Only session-scoped requests carry the session_id entry
        return new QueuedMessageRequest(ControlUplinkMessages.build(ControlClientEvent.MESSAGE_CHAT_CREATE, clientSessionId, data, controlUplinkContext, sessionId, extra, null),
                useSession && sessionId != null ? MapsKt.mapOf(TuplesKt.to("session_id", sessionId)) : MapsKt.emptyMap());
    }
}
