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
     * Mask bit 4 sets the reply id to null and bit 8 sets the message id to null.
     */
    public static boolean sendEvent$default(GenflowEventSender genflowEventSender, String str, String str2, String str3, String str4, int i, Object obj) {
        if ((i & 4) != 0) {
            str3 = null;
        }
        if ((i & 8) != 0) {
            str4 = null;
        }
        return genflowEventSender.sendEvent(str, str2, str3, str4);
    }

    /**
     * Sends {eventName, params:{session_id, message_id?, reply_id?}} to the host-notify call and
     * returns true. Note that str is the reply id and str2 the message id. A blank eventName or
     * sessionId sends nothing, logs a warning and returns false.
     */
    public final boolean sendEvent(String eventName, String sessionId, String str, String str2) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String str3 = CallNames.hostNotify();
        if (!StringsKt.isBlank(eventName) && !StringsKt.isBlank(sessionId)) {
            JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(eventBuilder, "eventName", eventName);
            JsonObjectBuilder paramsBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(paramsBuilder, "session_id", sessionId);
            // Optional ids are added only when they are non-null and non-blank.
            if (str2 != null && (!StringsKt.isBlank(str2))) {
                JsonElementBuildersKt.put(paramsBuilder, "message_id", str2);
            }
            if (str != null && (!StringsKt.isBlank(str))) {
                JsonElementBuildersKt.put(paramsBuilder, "reply_id", str);
            }
            String str4 = "params";
            eventBuilder.put(str4, paramsBuilder.build());
            JsonObject payload = eventBuilder.build();
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            // The severity is checked first, so the message string is built only when it will be
            // logged.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowNativeEvent", null, "下发 " + StringHelpers.unwrap(str3) + " data=" + payload);
            }
            FunctionInvoker.invokeDefaults(this.channel, str3, payload, false, false, false, 24, null);
            return true;
        }
        AppLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Warn;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "GenflowNativeEvent", null, StringHelpers.unwrap(str3) + " 参数无效: eventNameBlank=" + StringsKt.isBlank(eventName) + " sessionIdBlank=" + StringsKt.isBlank(sessionId));
        }
        return false;
    }

    /**
     * Names outside EventWhitelist are dropped with no log. params is sent as given, and the log
     * lists only its keys.
     */
    public final void sendWhitelistedEvent(String eventName, JsonObject params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(params, "params");
        if (!EventWhitelist.names().contains(eventName)) {
            return;
        }
        FunctionInvoker functionInvoker = this.channel;
        String str = CallNames.hostNotify();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "eventName", eventName);
        builder.put("params", params);
        JsonObject payload = builder.build();
        FunctionInvoker.invokeDefaults(functionInvoker, str, payload, false, false, false, 24, null);
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "GenflowNativeEvent", null, "\u4e0b\u53d1\u7f51\u7ad9\u5361\u7247\u72b6\u6001 event=" + eventName + " dataKeys=" + params.keySet());
        }
    }
}
