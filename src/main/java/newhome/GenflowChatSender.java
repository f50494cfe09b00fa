/*
 * Sends a chat-flow event for a session over a function channel. send rejects a blank session id:
 * it logs a warning and returns false. Otherwise it builds a JSON object holding only sessionId,
 * logs it at info level, invokes the channel method and returns true. Each log line is written
 * only when the logger's minimum severity is at or below that line's level.
 */
package newhome;

import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;

public final class GenflowChatSender {

    public final FunctionInvoker channel;

    public GenflowChatSender(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    public final boolean send(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String method = GenflowChannelMethods.chatFlowMethod();
        // Blank covers both empty and whitespace-only ids. No event is sent for them.
        if (StringsKt.isBlank(sessionId)) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // compareTo <= 0 means the configured minimum is at or below Warn, so the warning
            // passes the filter.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "GenflowChatFlow", null, ChannelMethod.describe(method) + " sessionId 为空，已忽略");
            }
            return false;
        }
        // The event payload has exactly one key, sessionId.
        JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(eventBuilder, "sessionId", sessionId);
        JsonObject eventData = eventBuilder.build();
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "GenflowChatFlow", null, "下发 " + ChannelMethod.describe(method) + " data=" + eventData);
        }
        // The last two boolean arguments are their defaults (parse errors not ignored, not silent).
        this.channel.invoke(method, eventData, false, false, false);
        // true only reports that invoke was called; no result from the channel is checked.
        return true;
    }
}
