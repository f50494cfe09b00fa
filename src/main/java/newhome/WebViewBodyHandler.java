/*
 * Receives request-body messages from page JavaScript, parses each one as a JSON object holding an
 * id and a body, and saves the body in RequestBodyStore under that id. Malformed JSON is logged as
 * a warning, a message with an empty id is logged and dropped, and a stored body produces a debug
 * line giving its length.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import kotlin.jvm.functions.Function1;
import co.touchlab.kermit.Severity;

import com.multiplatform.webview.jsbridge.JsMessage;
import com.multiplatform.webview.web.WebViewNavigator;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/**
 * 请求体注入处理器：处理 JS 端推送的请求体数据
 */
public final class WebViewBodyHandler implements WebScriptInjector {

    @Override
    public String getScript() {
        return "kukuRequestBody";
    }

    @Override
    public void inject(JsMessage message, WebViewNavigator navigator, Function1 callback) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Object data;
        String body;
        try {
            Result.Companion companion = Result.Companion;
            // getJsonObject throws when the parsed JSON is not an object, so a valid array or
            // string also ends up in the failure branch.
            data = kotlinx.serialization.json.JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(message.getBody()));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            data = ResultKt.createFailure(th);
        }

        Throwable error = (data instanceof Result.Failure ? ((Result.Failure) data).exception : null);
        if (error != null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Each log call first checks the configured minimum severity, so a message is only
            // processed when Warn would be written.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "WebViewBody", error, "请求体中继参数解析失败");
            }
        }
        JsonObject job = (JsonObject) ((data instanceof Result.Failure) ? null : data);
        if (job != null) {
            String trim = ArgumentsKt.getString(job, "id");
            body = ArgumentsKt.getString(job, "body");
            // Only a zero-length id is rejected; the id is used as received, without trimming.
            if (trim.length() == 0) {
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, "WebViewBody", null, "请求体中继缺少 id，丢弃");
                }
                return;
            }
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Debug;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "WebViewBody", null, "收到 JS 请求体 id=" + trim + ", " + body.length() + " 字符");
            }
            // Stored only after the id check passes; the body itself is not checked and may be
            // empty.
            RequestBodyStore.put(trim, body);
        }
    }
}
