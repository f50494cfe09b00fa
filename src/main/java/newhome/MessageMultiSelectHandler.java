/*
 * Handles bridge requests that enter or leave message multi-select for the listed protocol ids.
 * resolve reads sessionId, messageId and mode from the params and takes from the request name
 * whether the call enters. Mode edit goes to handleEditMode; modes in the delete-or-share set
 * update the shared RequestTracker and notify PushCallbacks; invalid params get error 10015. Every
 * successful path answers with a payload whose accepted field is true.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;

public final class MessageMultiSelectHandler implements ResultProvider {
    /**
     * Protocol ids this handler answers, returned by getItems: enter and exit for chat and wpjs,
     * each in two spellings.
     */
    public final List<ProtocolId> handlers;
    public final PushCallbacks events;
    public final RequestTracker state;

    public MessageMultiSelectHandler(PushCallbacks events, RequestTracker state) {
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(state, "state");
        this.events = events;
        this.state = state;
        this.handlers = CollectionsKt.listOf(new ProtocolId[]{JsBridgeEvents.INSTANCE.getSelectionEnterChat(), JsBridgeEvents.INSTANCE.getSelectionExitChat(), JsBridgeEvents.INSTANCE.getSelectionEnterWpjs(), JsBridgeEvents.INSTANCE.getSelectionExitWpjs(), JsBridgeEvents.INSTANCE.getSelectionEnterChatCamel(), JsBridgeEvents.INSTANCE.getSelectionExitChatCamel(), JsBridgeEvents.INSTANCE.getSelectionEnterWpjsCamel(), JsBridgeEvents.INSTANCE.getSelectionExitWpjsCamel()});
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.handlers;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String sessionId = ArgumentsKt.getString(context.getParams(), "sessionId");
        String messageId = ArgumentsKt.getString(context.getParams(), "messageId");
        String mode = ArgumentsKt.getString(context.getParams(), "mode");
        // Any listed name not in the enter-type set is treated as an exit.
        boolean entering = GenflowProtocolHandlersKt.getEnterTypes().contains(context.getRequest().getName());
        // Edit mode is routed before the general validation, so its own required-field rules apply
        // instead.
        if (Intrinsics.areEqual(mode, "edit")) {
            return handleEditMode(context, sessionId, messageId, entering);
        }
        // Rejects a blank sessionId, a blank messageId when entering (exits may omit it), or a
        // mode outside the delete-or-share set; the warning logs which of these held.
        if (StringsKt.isBlank(sessionId) || ((entering && StringsKt.isBlank(messageId)) || !GenflowProtocolHandlersKt.getDeleteOrShareTypes().contains(mode))) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // The severity check skips building the log text when warnings are filtered out.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowHybrid", null, "消息多选参数无效: sessionIdBlank=" + StringsKt.isBlank(sessionId) + ", messageIdBlank=" + StringsKt.isBlank(messageId) + ", mode=" + mode);
            }
            return context.respond(NetdiskHybridResponse.Companion.ofError(10015, "sessionId 不能为空，进入时 messageId 不能为空，mode 必须是 delete、share 或 edit"));
        }
        SelectionRequest selectionRequest = new SelectionRequest(messageId, sessionId, mode, entering);
        // Enter starts the request in the tracker and exit finishes it; this runs before the log
        // reads the tracker's active state, so the log shows the state after this call.
        if (selectionRequest.getEntering()) {
            this.state.startRequest(selectionRequest);
        } else {
            this.state.finishRequest(selectionRequest);
        }
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "GenflowHybrid", null, "消息多选已" + (selectionRequest.getEntering() ? "进入" : "退出") + ": sessionId=" + sessionId + ", messageId=" + messageId + ", mode=" + mode + ", active=" + this.state.getState().getActive());
        }
        // Callbacks are notified only after the tracker has been updated.
        this.events.onSelectionRequest(selectionRequest);
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
        Unit unit = Unit.INSTANCE;
        JsonObject payload = builder.build();
        return context.respond(new NetdiskHybridResponse(0, null, payload, 3, null));
    }

    public final CallResult handleEditMode(BridgeContext context, String sessionId, String messageId, boolean entering) {
        // Exiting edit mode changes no state and only acknowledges the call.
        if (!entering) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowHybrid", null, "selectionExit mode=edit 无退出语义，只回执 sessionId=" + sessionId);
            }
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
            Unit unit = Unit.INSTANCE;
            JsonObject payload = builder.build();
            return context.respond(new NetdiskHybridResponse(0, null, payload, 3, null));
        }
        String text = ArgumentsKt.getString(context.getParams(), "text");
        // Entering edit mode requires non-blank sessionId, messageId and text; otherwise the call
        // answers with error 10015 and nothing is posted.
        if (StringsKt.isBlank(sessionId) || StringsKt.isBlank(messageId) || StringsKt.isBlank(text)) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10015, "mode=edit 时 sessionId、messageId、text 都不能为空"));
        }
        String replyIdParam = ArgumentsKt.getString(context.getParams(), "replyId");
        // Blank replyId and showText become null, so receivers see an absent value rather than an
        // empty string.
        String replyId = StringsKt.isBlank(replyIdParam) ? null : replyIdParam;
        String showTextParam = ArgumentsKt.getString(context.getParams(), "showText");
        String showText = StringsKt.isBlank(showTextParam) ? null : showTextParam;
        SelectionEditRequest selectionEditRequest = new SelectionEditRequest(sessionId, messageId, replyId, text, showText, GenflowProtocolHandlersKt.parseAttachments(context.getParams()));
        BaseLogger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            logger2.log(severity2, "GenflowHybrid", null, "selectionEnter mode=edit sessionId=" + sessionId + " messageId=" + messageId + " replyId=" + selectionEditRequest.getReplyId() + " textLen=" + text.length() + " attachments=" + selectionEditRequest.getAttachments().size());
        }
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "accepted", Boolean.TRUE);
        Unit unit = Unit.INSTANCE;
        JsonObject payload = builder.build();
        // The reply is created first; then the request params merged with the edit request are
        // posted to the event bus and the callback is notified, and the reply is returned.
        CallResult result = context.respond(new NetdiskHybridResponse(0, null, payload, 3, null));
        SelectionEditEventBus.INSTANCE.tryPost(GenflowProtocolHandlersKt.mergeMessageParams(context.getParams(), selectionEditRequest));
        this.events.onSelectionEditRequest(selectionEditRequest);
        return result;
    }
}
