/*
 * Handles the bridge's open-file calls under three protocol ids by turning call parameters into
 * one FilePreviewEvent for the PushCallbacks listener. Values are looked up with firstNonBlank,
 * given the top-level params, an optional nested "file" object and several spellings of each key.
 * An empty string result means the value was not found. The handler always answers with a success
 * response whose result is empty, whatever was or was not found.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import co.touchlab.kermit.Logger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class OpenFileHandler implements ResultProvider {
    public final PushCallbacks events;
    /**
     * Protocol ids this handler answers for, exposed through getItems.
     */
    public final List<ProtocolId> items;

    public OpenFileHandler(PushCallbacks events) {
        Intrinsics.checkNotNullParameter(events, "events");
        this.events = events;
        this.items = CollectionsKt.listOf(new ProtocolId[]{JsBridgeEvents.INSTANCE.getOpenFileNa(), JsBridgeEvents.INSTANCE.getOpenFileChat(), JsBridgeEvents.INSTANCE.getOpenFileWpjs()});
    }

    @Override
    public List<ProtocolId> getItems() {
        return this.items;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        JsonObject jsonObject;
        Intrinsics.checkNotNullParameter(context, "context");
        JsonObject params = context.getParams();
        // "file" is used as a nested source only when it is a JSON object. Any other value is
        // ignored.
        Object obj = params.get("file");
        if (obj instanceof JsonObject) {
            jsonObject = (JsonObject) obj;
        } else {
            jsonObject = null;
        }
        String passedSessionId = GenflowProtocolHandlersKt.firstNonBlank(params, jsonObject, "sessionId");
        // A missing sessionId is only logged as a warning. The event is still sent, carrying an
        // empty session id.
        if (passedSessionId.length() == 0) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // The severity check skips building the message when the logger's minimum severity is
            // above this level.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "GenflowHybrid", null, "openFile 缺少 sessionId，继续转交文件预览事件");
            }
        }
        String fsId = GenflowProtocolHandlersKt.firstNonBlank(params, jsonObject, "fsid", "fs_id", "fsId", "fileId", "file_id");
        String filename = GenflowProtocolHandlersKt.firstNonBlank(params, jsonObject, "filename", "fileName", "name", "server_filename");
        Logger logger2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            // Logs only whether sessionId, fsid and artifactId are present, not their values,
            // while filename is logged as is. The artifactId flag here reads only the top-level
            // params, so it can differ from the value the event receives.
            logger2.log(severity2, "GenflowHybrid", null, "openFile 参数: sessionId=" + (passedSessionId.length() > 0) + ", fsid=" + (fsId.length() > 0) + ", filename=" + filename + ", artifactId=" + (ArgumentsKt.getString(params, "artifactId").length() > 0) + ", nestedFile=" + (jsonObject != null));
        }
        PushCallbacks pushCallbacks = this.events;
        String replyId = GenflowProtocolHandlersKt.firstNonBlank(params, jsonObject, "replyId");
        // Optional fields are passed to the event as null rather than empty strings. sessionId is
        // the only string left as possibly empty.
        if (replyId.length() == 0) {
            replyId = null;
        }
        String artifactIdValue = GenflowProtocolHandlersKt.firstNonBlank(params, jsonObject, "artifactId");
        String artifactId = artifactIdValue.length() == 0 ? null : artifactIdValue;
        if (fsId.length() == 0) {
            fsId = null;
        }
        if (filename.length() == 0) {
            filename = null;
        }
        pushCallbacks.onFilePreviewEvent(new FilePreviewEvent(passedSessionId, replyId, artifactId, fsId, filename));
        return context.respond(NetdiskHybridResponse.Companion.success(NetdiskHybridResponse.Companion.emptyResult()));
    }
}
