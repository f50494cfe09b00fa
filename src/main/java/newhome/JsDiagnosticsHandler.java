/*
 * Receives diagnostic messages from a web view script bridge and writes them to the app logger.
 * The body is parsed as a JSON object, and a body that fails to parse is only logged as a warning
 * with the raw text. A parsed payload supplies kind, message and detail strings that become one
 * log line.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import co.touchlab.kermit.Severity;

import com.multiplatform.webview.jsbridge.JsMessage;
import com.multiplatform.webview.web.WebViewNavigator;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public final class JsDiagnosticsHandler implements WebScriptInjector {
    @Override
    public String getScript() {
        return "kukuJsDiagnostics";
    }

    @Override
    public void inject(JsMessage message, WebViewNavigator navigator, Function1 callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Object parsed;
        // Both malformed JSON and valid JSON that is not an object end up as a failure value here
        // instead of escaping the handler.
        try {
            Result.Companion companion = Result.Companion;
            parsed = kotlinx.serialization.json.JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(message.getBody()));
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            parsed = kotlin.ResultKt.createFailure(throwable);
        }
        Throwable parseError = (parsed instanceof Result.Failure ? ((Result.Failure) parsed).exception : null);
        if (parseError != null) {
            AppGraph appGraph = AppGraph.INSTANCE;
            Severity severity = Severity.Warn;
            AppLogger logger = appGraph.getLogger();
            // Each log call is guarded against the configured minimum severity, so a Warn entry is
            // built only when that minimum is Warn or lower.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebViewJs", parseError, "报错桥参数解析失败: " + message.getBody());
            }
        }
        JsonObject payload = (JsonObject) ((parsed instanceof Result.Failure) ? null : parsed);
        if (payload != null) {
            String kind = ArgumentsKt.getStringArgument(payload, "kind");
            String text = ArgumentsKt.getStringArgument(payload, "message");
            String detail = ArgumentsKt.getStringArgument(payload, "detail");
            // A non-empty detail goes on its own line after the text; for kind "error", message
            // "x" and an empty detail the line is "[error] x".
            String suffix = detail.length() == 0 ? "" : "\n" + detail;
            // Kind "console" is logged at Info with a fixed console.error prefix; every other
            // kind, including an empty one, is logged at Warn with the kind in brackets.
            if (Intrinsics.areEqual(kind, "console")) {
                AppGraph appGraph2 = AppGraph.INSTANCE;
                Severity severity2 = Severity.Info;
                AppLogger logger2 = appGraph2.getLogger();
                if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                    logger2.log(severity2, "WebViewJs", null, "[console.error] " + text + suffix);
                    return;
                }
                return;
            }
            AppGraph appGraph3 = AppGraph.INSTANCE;
            Severity severity3 = Severity.Warn;
            AppLogger logger3 = appGraph3.getLogger();
            if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger3.log(severity3, "WebViewJs", null, "[" + kind + "] " + text + suffix);
            }
        }
    }
}
