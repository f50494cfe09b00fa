/*
 * Handles clipboard-copy calls that arrive from a web bridge. It checks each request's source,
 * passes the request through a chunk assembler and, once the assembler reports completed data,
 * writes that text to the clipboard and may show a toast. The four clipboard events it answers are
 * fixed at construction. One assembler instance serves every resolve call on this handler, so
 * chunks from separate calls meet in the same place. Host capabilities decide whether the
 * clipboard write and the toast go through the host or run locally.
 */
package newhome;

import cn.evterel.app.feature.common.inputeditor.Segment;
import cn.evterel.app.feature.common.inputeditor.SegmentCodec;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowProtocolHandlersKt;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastDuration;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastIcon;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastPosition;
import co.touchlab.kermit.Logger;

import co.touchlab.kermit.Severity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GenflowHybridHandler implements ResultProvider {
    /**
     * Created once in the constructor and reused by every resolve call; its state is what links
     * chunked requests together.
     */
    public final ChunkAssembler cache;
    public final List handlers;
    public final FeatureHooks services;

    public GenflowHybridHandler(FeatureHooks services) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
        this.cache = new ChunkAssembler();
        // Registers the four clipboard event variants that getItems reports as handled.
        this.handlers = CollectionsKt.listOf(JsBridgeEvents.INSTANCE.getClipboardCopyTextWpjs(), JsBridgeEvents.INSTANCE.getClipboardCopyText(), JsBridgeEvents.INSTANCE.getClipboardWriteText(), JsBridgeEvents.INSTANCE.getClipboardWpjs());
    }

    @Override
    public List getItems() {
        return this.handlers;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ClipboardCopyRequest clipboardCopyRequest = GenflowProtocolHandlersKt.toCard(context);
        // Rejects with code 10014 only when the module is a clipboard type and the source is not
        // one of the message types; requests for other modules skip this check.
        if (GenflowProtocolHandlersKt.getClipboardTypes().contains(context.getRequest().getModule()) && !GenflowProtocolHandlersKt.getMessageTypes().contains(clipboardCopyRequest.getSource())) {
            return context.respond(NetdiskHybridResponse.Companion.ofError(10014, "source 必须是 user_message 或 assistant_message"));
        }
        Logger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // The message is built only when the logger's minimum severity is Info or lower. The same
        // guard wraps every log call below.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            String toast = clipboardCopyRequest.getToast();
            // The uuid itself is not logged, only whether it is non-blank, and text and toast are
            // reported only by their lengths.
            logger.processLog(severity, "GenflowHybrid", null, "收到 " + context.getRequest().getModule() + "." + context.getRequest().getName() + ": source=" + clipboardCopyRequest.getSource() + ", status=" + clipboardCopyRequest.getStatus() + ", uuid=" + !StringsKt.isBlank(clipboardCopyRequest.getUuid()) + ", textLength=" + clipboardCopyRequest.getText().length() + ", toastLength=" + (toast != null ? toast.length() : 0) + ", shouldShowToast=" + clipboardCopyRequest.getShouldShowToast());
        }
        // Clipboard text may arrive in chunks; only a completed chunk sequence is copied.
        ChunkResult chunkResult = this.cache.handleRequest(clipboardCopyRequest);
        // Data means the sequence is complete, so the assembled text is copied rather than the
        // request's own text; showText, toast and the toast flag still come from the current
        // request.
        if (chunkResult instanceof ChunkResult.Data) {
            writeClipboard(((ChunkResult.Data) chunkResult).getText(), clipboardCopyRequest.getShowText(), clipboardCopyRequest.getToast(), clipboardCopyRequest.getShouldShowToast());
        } else if (Intrinsics.areEqual(chunkResult, ChunkResult.Appended.INSTANCE)) {
            Logger logger2 = AppGraph.INSTANCE.getLogger();
            Severity severity2 = Severity.Info;
            if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger2.processLog(severity2, "GenflowHybrid", null, "剪贴板分片已缓存，等待完成状态");
            }
        } else if (Intrinsics.areEqual(chunkResult, ChunkResult.Discarded.INSTANCE)) {
            Logger logger3 = AppGraph.INSTANCE.getLogger();
            Severity severity3 = Severity.Info;
            if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger3.processLog(severity3, "GenflowHybrid", null, "剪贴板分片已清理，未执行复制");
            }
        } else {
            if (!(chunkResult instanceof ChunkResult.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            // Assembler errors are forwarded with code 10017 and the assembler's own message.
            return context.respond(NetdiskHybridResponse.Companion.ofError(10017, ((ChunkResult.Error) chunkResult).getMessage()));
        }
        // An appended chunk receives the same reply as a finished copy.
        return context.respond(new NetdiskHybridResponse(0, null, null, 7, null));
    }

    // Tries the rich-text clipboard first, then falls back to plain text via the host or locally.
    public final void writeClipboard(String text, String showText, String toast, boolean shouldShowToast) {
        boolean copied;
        // Nothing is written only when both text and showText are blank; if either has content,
        // the copy goes ahead.
        if (StringsKt.isBlank(text) && StringsKt.isBlank(showText)) {
            Logger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, "GenflowHybrid", null, "text 与 show_text 都为空，不写剪贴板");
                // Both branches return; the guard only decides whether the warning is logged.
                return;
            }
            return;
        }
        // parseRichInput may return null, in which case the rich-text path is skipped.
        List segments = RichInputJsonKt.parseRichInput(showText);
        // A blank text is passed as null alongside the segments. If parsing gave null or the copy
        // returns false, control falls through to plain-text copying.
        if (segments != null && ClipboardHelperKt.copyToClipboard(segments, new SegmentCodec(), StringsKt.isBlank(text) ? null : text)) {
            Logger logger2 = AppGraph.INSTANCE.getLogger();
            Severity severity2 = Severity.Info;
            if (logger2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
                logger2.processLog(severity2, "GenflowHybrid", null, "已写入富文本剪贴板: segments=" + segments.size());
            }
            showCopyToast(toast, shouldShowToast);
            return;
        }
        // When the host supports clipboard writes, the plain text goes to the host and the host's
        // result decides the toast. Otherwise the text is wrapped in a single Text segment and
        // copied locally.
        if (this.services.supports(GenflowCapability.Clipboard)) {
            Logger logger3 = AppGraph.INSTANCE.getLogger();
            Severity severity3 = Severity.Info;
            if (logger3.getConfig().getMinSeverity().compareTo(severity3) <= 0) {
                logger3.processLog(severity3, "GenflowHybrid", null, "show_text 里没有可还原的胶囊，交回宿主按纯文本复制: textLength=" + text.length());
            }
            boolean hostSuccess = this.services.writeClipboard(text);
            Logger logger4 = AppGraph.INSTANCE.getLogger();
            Severity severity4 = Severity.Info;
            if (logger4.getConfig().getMinSeverity().compareTo(severity4) <= 0) {
                logger4.processLog(severity4, "GenflowHybrid", null, "宿主写入纯文本剪贴板: success=" + hostSuccess);
            }
            copied = hostSuccess;
        } else {
            boolean localSuccess = ClipboardHelperKt.copyToClipboard(CollectionsKt.listOf(new Segment.Text(text)), null);
            Logger logger5 = AppGraph.INSTANCE.getLogger();
            Severity severity5 = Severity.Info;
            if (logger5.getConfig().getMinSeverity().compareTo(severity5) <= 0) {
                logger5.processLog(severity5, "GenflowHybrid", null, "宿主未接剪贴板，按纯文本写入: success=" + localSuccess);
            }
            copied = localSuccess;
        }
        // A failed plain-text copy shows no toast.
        if (copied) {
            showCopyToast(toast, shouldShowToast);
        }
    }

    public final void showCopyToast(String text, boolean shouldShowToast) {
        // A toast is shown only when the request's flag and the host's Toast capability both hold.
        if (shouldShowToast && this.services.supports(GenflowCapability.Toast)) {
            // A null or blank toast text is replaced by the built-in success message; the toast is
            // short, centered and uses the success icon.
            this.services.showToast(new GenflowToastRequest(text == null || StringsKt.isBlank(text) ? "复制成功" : text, GenflowToastDuration.Short, GenflowToastPosition.Center, GenflowToastIcon.Success, false, false, 48, null));
        }
    }
}
