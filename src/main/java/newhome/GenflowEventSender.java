/*
 * Pushes native events to the web side by building JSON payloads and handing them to the injected
 * FunctionInvoker under the host-notify call name. sendEvent checks its inputs and assembles the
 * session parameters itself. sendWhitelistedEvent forwards caller-supplied params, but only for
 * names in EventWhitelist. Both log through the shared AppLogger when its minimum severity allows.
 */
package newhome;

import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;

public final class GenflowEventSender {
    public final FunctionInvoker channel;

    public GenflowEventSender(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    /**
     * Kotlin default-argument bridge: mask bit 4 clears replyId and bit 8 clears messageId. For
     * example, mask 12 sends neither id. marker is ignored.
     */
    public static boolean sendEvent$default(GenflowEventSender genflowEventSender, String eventName, String sessionId, String replyId, String messageId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            replyId = null;
        }
        if ((mask & 8) != 0) {
            messageId = null;
        }
        return genflowEventSender.sendEvent(eventName, sessionId, replyId, messageId);
    }

    /**
     * Sends {eventName, params:{session_id, message_id?, reply_id?}} to the host-notify call and
     * returns true. Note that replyId comes before messageId. A blank eventName or
     * sessionId sends nothing, logs a warning and returns false.
     */
    public final boolean sendEvent(String eventName, String sessionId, String replyId, String messageId) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String callName = CallNames.hostNotify();
        // Uses isBlank, so whitespace-only strings such as "  " are rejected as well as "".
        if (!StringsKt.isBlank(eventName) && !StringsKt.isBlank(sessionId)) {
            JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(eventBuilder, "eventName", eventName);
            JsonObjectBuilder paramsBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(paramsBuilder, "session_id", sessionId);
            // Optional ids are written only when they are non-null and not blank. Otherwise the
            // key is left out rather than sent as null.
            if (messageId != null && (!StringsKt.isBlank(messageId))) {
                JsonElementBuildersKt.put(paramsBuilder, "message_id", messageId);
            }
            if (replyId != null && (!StringsKt.isBlank(replyId))) {
                JsonElementBuildersKt.put(paramsBuilder, "reply_id", replyId);
            }
            eventBuilder.put("params", paramsBuilder.build());
            JsonObject payload = eventBuilder.build();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The Info line is built and logged only when the configured minimum severity is at or
            // below Info.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowNativeEvent", null, "下发 " + StringHelpers.unwrap(callName) + " data=" + payload);
            }
            // The three false flags are passed explicitly, and 24 with null are the
            // default-argument mask and marker of invokeDefaults.
            FunctionInvoker.invokeDefaults(this.channel, callName, payload, false, false, false, 24, null);
            // True means only that the payload was handed to the invoker; the invoker's outcome is
            // not inspected.
            return true;
        }
        AppLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Warn;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            // The warning states which input was blank, for example "eventNameBlank=false
            // sessionIdBlank=true".
            logger2.log(severity2, "GenflowNativeEvent", null, StringHelpers.unwrap(callName) + " 参数无效: eventNameBlank=" + StringsKt.isBlank(eventName) + " sessionIdBlank=" + StringsKt.isBlank(sessionId));
        }
        return false;
    }

    public final void sendWhitelistedEvent(String eventName, JsonObject params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        // Names outside the whitelist return silently, with nothing sent and nothing logged.
        if (!EventWhitelist.names().contains(eventName)) {
            return;
        }
        FunctionInvoker functionInvoker = this.channel;
        String callName = CallNames.hostNotify();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "eventName", eventName);
        // The caller's params are inserted as given, without the blank checks that sendEvent
        // applies.
        builder.put("params", params);
        JsonObject payload = builder.build();
        // Here the invoke happens before the log line, the reverse of sendEvent's order.
        FunctionInvoker.invokeDefaults(functionInvoker, callName, payload, false, false, false, 24, null);
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowNativeEvent", null, "\u4e0b\u53d1\u7f51\u7ad9\u5361\u7247\u72b6\u6001 event=" + eventName + " dataKeys=" + params.keySet());
        }
    }
}
