/*
 * Holds one automatic AI query together with the session and chat ids that come back through a
 * bridge, and sends events through the bridge context's listener. updateSessionId and updateChatId
 * copy ids out of incoming JSON params. sendAiMessage includes the session id held at that moment,
 * so the session id must be recorded first if it should reach the event. sendAiMessage sets sent,
 * so later calls return early, while logEvent can be called any number of times.
 */
package newhome;

import co.touchlab.kermit.Severity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class AiQueryHelper {
    /**
     * Set before the event is built, so a send that throws partway is not retried by a later call.
     */
    public boolean sent;
    public final String autoQuery;
    public String sessionId;
    public String chatId;

    public AiQueryHelper(String autoQuery) {
        Intrinsics.checkNotNullParameter(autoQuery, "autoQuery");
        this.autoQuery = autoQuery;
        // Both ids start empty; until updateSessionId runs, sendAiMessage sends an empty
        // session_id.
        this.sessionId = "";
        this.chatId = "";
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Sends the message event with a single source field, e.g. {"source": logSource}, through the
     * same listener and invokeDefaults call that sendAiMessage uses.
     */
    public final void logEvent(BridgeContext context, String logSource) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logSource, "logSource");
        FunctionInvoker invoker = context.getListener();
        String eventName = EventNames.getMessageName();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "source", logSource);
        Unit unit = Unit.INSTANCE;
        FunctionInvoker.invokeDefaults(invoker, eventName, builder.build(), false, false, false, 28, null);
    }

    /**
     * Sends the auto query once through the bridge; later calls and an empty query do nothing.
     */
    public final void sendAiMessage(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.autoQuery.length() == 0) {
            return;
        }
        if (this.sent) {
            return;
        }
        this.sent = true;
        // The query is wrapped as a one-element JSON array, so "hi" becomes ["hi"], and that text
        // goes through ArgumentsKt.encodeValue before it is sent as userMessage.
        String userMessage = ArgumentsKt.encodeValue(new JsonArray(CollectionsKt.listOf(JsonElementKt.JsonPrimitive(this.autoQuery))).toString());
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs only when the configured minimum severity is Info or lower, so the log text isn't
        // built otherwise.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "GenflowHybrid", null, "\u4e0b\u53d1 sendAiMsg: " + this.autoQuery);
        }
        FunctionInvoker invoker = context.getListener();
        String eventName = EventNames.getSendEventName();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "uk", "");
        JsonElementBuildersKt.put(builder, "session_id", this.sessionId);
        JsonElementBuildersKt.put(builder, "session_type", 1);
        JsonElementBuildersKt.put(builder, "session_scene", "mainsearch_aisearch_global");
        JsonElementBuildersKt.put(builder, "userMessage", userMessage);
        Unit unit = Unit.INSTANCE;
        FunctionInvoker.invokeDefaults(invoker, eventName, builder.build(), false, false, false, 28, null);
    }

    public final void updateChatId(JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // Overwrites any earlier chat id with the value ArgumentsKt.getString returns for chat_id.
        this.chatId = ArgumentsKt.getString(params, "chat_id");
    }

    public final void updateSessionId(JsonObject params) {
        Intrinsics.checkNotNullParameter(params, "params");
        this.sessionId = ArgumentsKt.getString(params, "session_id");
    }
}
