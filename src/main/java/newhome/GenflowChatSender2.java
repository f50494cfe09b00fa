/*
 * Sends a chat request by parsing a JSON string into an object, optionally adding a mode entry,
 * logging a summary and handing the result to the channel under the current action name. send
 * returns false without invoking the channel when the text is not a JSON object, and true once the
 * channel call returns. sendWithDefault bridges callers that omit mode.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;

import java.util.Set;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public final class GenflowChatSender2 {
    public final FunctionInvoker channel;

    public GenflowChatSender2(FunctionInvoker channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    /**
     * Any exception from parsing, or from a top-level value that is not an object, is captured as
     * a Result failure and turned into null.
     */
    public final JsonObject parseParams(String paramsJson) {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = kotlinx.serialization.json.JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(paramsJson));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        return (JsonObject) ((obj instanceof Result.Failure) ? null : obj);
    }

    /**
     * A null mode returns params unchanged; otherwise a new object is built with mode added,
     * replacing any existing mode entry, so {"a":1} with mode x becomes {"a":1,"mode":"x"}.
     */
    public final JsonObject withMode(JsonObject params, String mode) {
        if (mode == null) {
            return params;
        }
        return new JsonObject(MapsKt.plus(params, TuplesKt.to("mode", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(mode))));
    }

    public final boolean send(String paramsJson, String mode) {
        Intrinsics.checkNotNullParameter(paramsJson, "paramsJson");
        JsonObject optionsWithMode = parseParams(paramsJson);
        // Read before the null check so the warning can name the action.
        String action = ActionNameProvider.current();
        if (optionsWithMode == null) {
            BaseLogger f = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Logs only when the configured minimum severity is Warn or lower.
            if (f.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                // Only the length of the rejected text is logged, not its content.
                f.log(severity, "GenflowChatFlow", null, Severities.identity(action) + " 报文体不是 JSON 对象，已忽略：len=" + paramsJson.length());
            }
            return false;
        }
        JsonObject finalOptions = withMode(optionsWithMode, mode);
        BaseLogger f = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs the mode, the key set and the total text length from TextLengths rather than the
        // full options.
        if (f.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            String identity = Severities.identity(action);
            Set keys = finalOptions.keySet();
            int fastSumOfLength = TextLengths.totalLength(finalOptions);
            f.log(severity, "GenflowChatFlow", null, "下发 " + identity + " mode=" + mode + " keys=" + keys + " textLen=" + fastSumOfLength);
        }
        // The channel receives the options that include mode, not the parsed input.
        FunctionInvoker.invokeDefaults(this.channel, action, finalOptions, false, false, false, 24, null);
        return true;
    }

    public static boolean sendWithDefault(GenflowChatSender2 sender, String paramsJson, String mode, int defaultsMask, Object marker) {
        // Bit 2 of defaultsMask means mode was omitted, so mask 2 sends with mode null.
        if ((defaultsMask & 2) != 0) {
            mode = null;
        }
        return sender.send(paramsJson, mode);
    }
}
