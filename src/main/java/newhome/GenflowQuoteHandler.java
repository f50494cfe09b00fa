/*
 * items lists the one ProtocolId this handler answers. resolve reads sessionId, selectedText,
 * quoteType and messageId from the request params with ArgumentsKt.getString. A missing required
 * value produces an error response and a warning log. Otherwise an info log records the fields,
 * with selectedText given only by length, before the payload goes to QuoteEventBus.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * 处理引用事件：校验 sessionId 与 selectedText 后广播引用消息，并返回 accepted=true。
 */
public final class GenflowQuoteHandler implements ResultProvider {
    /**
     * Holds only the add-quote id, the same id that resolve uses as the prefix of its log lines.
     */
    public final List<ProtocolId> items = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getAddQuoteWpjs());

    @Override
    public List<ProtocolId> getItems() {
        return items;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        String str;
        Intrinsics.checkNotNullParameter(context, "context");
        ProtocolId pid = JsBridgeEvents.INSTANCE.getAddQuoteWpjs();
        JsonObject job = context.getParams();
        // The length checks below call length() directly on these results, so getString must not
        // return null.
        String sessionId = ArgumentsKt.getString(job, "sessionId");
        String selectedText = ArgumentsKt.getString(job, "selectedText");
        // An empty sessionId or an empty selectedText rejects the call. For example, selectedText
        // "" with any sessionId returns error code 10017.
        if ((sessionId.length() == 0) || selectedText.length() == 0) {
            BaseLogger warnLogger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Builds and writes the message only when Warn is at or above the logger's minimum
            // severity.
            if (warnLogger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                warnLogger.log(severity, "GenflowChatFlow", null, pid + " 参数不完整，已拒绝：sessionId=" + sessionId + " selectedTextLength=" + selectedText.length());
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10017, "sessionId 与 selectedText 不能为空"));
        }
        // quoteType and messageId are not validated and are passed on exactly as read, even when
        // empty.
        String quoteType = ArgumentsKt.getString(job, "quoteType");
        String messageId = ArgumentsKt.getString(job, "messageId");
        BaseLogger infoLogger = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (infoLogger.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            str = messageId;
            int selectedTextLength = selectedText.length();
            infoLogger.log(severity2, "GenflowChatFlow", null, pid + " sessionId=" + sessionId + " quoteType=" + quoteType + " messageId=" + str + " selectedTextLength=" + selectedTextLength);
        } else {
            str = messageId;
        }
        // Posts the event before the reply is built, so listeners receive the quote even though
        // the caller only gets an acknowledgement.
        QuoteEventBus.instance.emit(SessionParams.withParams(job, sessionId, selectedText, quoteType, str));
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
        // Code 0 carries {"accepted": true} as the response data.
        return context.respond(new NetdiskHybridResponse(0, null, builder.build(), 3, null));
    }
}
