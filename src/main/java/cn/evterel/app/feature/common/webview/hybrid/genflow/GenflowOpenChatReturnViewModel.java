/*
 * Holds at most one chat session id handed back from the web flow until the home screen can open
 * it. request validates and stores the id, resolveOpenRequest turns it into an open request only
 * when opening is allowed and the home screen is visible, and consume clears it when given the
 * matching id. resolveOpenRequest never clears the id itself, so the same session is offered again
 * on later calls until consume runs with that id.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow;

import newhome.AppGraph;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import co.touchlab.kermit.Severity;

import newhome.GenflowOpenChatRequest;
import kotlin.jvm.internal.Intrinsics;
import newhome.AppLogger;
import newhome.Sha1Patterns;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class GenflowOpenChatReturnViewModel extends ViewModel {
    public static final int $stable = 8;
    /**
     * Holds the trimmed id that passed the SHA-1 pattern check, or null when nothing is pending; a
     * newer valid request overwrites it.
     */
    public String pendingSessionId;

    public final void request(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String str = StringsKt.trim(sessionId).toString();
        // The id is trimmed before matching, so surrounding whitespace is tolerated; anything
        // failing the SHA-1 regex is logged at Warn and dropped, leaving any earlier pending id
        // unchanged.
        if (!Sha1Patterns.getSha1Regex().matches(str)) {
            AppLogger e = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Only the logging depends on the configured minimum severity; the method returns on
            // both paths either way.
            if (e.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                e.log(severity, "GenflowOpenChat", null, "忽略非法历史会话回传: sessionId=" + str);
                return;
            }
            return;
        }
        AppLogger e2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (e2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            e2.log(severity2, "GenflowOpenChat", null, "收到历史会话回传: sessionId=" + str);
        }
        this.pendingSessionId = str;
    }

    public final GenflowOpenChatRequest resolveOpenRequest(boolean homeVisible, boolean allowOpen, String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        String str = this.pendingSessionId;
        // Trimmed again even though request already trims, so a value written directly to the
        // public field is treated the same way.
        String trim = str != null ? StringsKt.trim(str).toString() : null;
        if (trim == null) {
            trim = "";
        }
        // With nothing pending, or with opening disallowed, the method returns null silently and
        // the id stays pending for a later call.
        if (trim.length() == 0 || !allowOpen) {
            return null;
        }
        // When the home screen is hidden the open is deferred: the method logs and returns null
        // but keeps the id, so a later call with homeVisible true can deliver it.
        if (!homeVisible) {
            AppLogger e = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (e.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                e.log(severity, "GenflowOpenChat", null, "收到历史会话回传但首页未可见，暂缓下发 sessionId=" + trim);
            }
            return null;
        }
        AppLogger e2 = AppGraph.INSTANCE.getLogger();
        Severity severity2 = Severity.Info;
        if (e2.getConfig().getMinSeverity().compareTo(severity2) <= 0) {
            e2.log(severity2, "GenflowOpenChat", null, "准备打开历史会话 sessionId=" + trim + " projectId=" + projectId);
        }
        return new GenflowOpenChatRequest(trim, projectId);
    }

    public final void consume(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        String str = StringsKt.trim(sessionId).toString();
        // Clears only when the trimmed argument equals the pending id exactly; for example,
        // consuming A while B is pending does nothing, and a blank argument is ignored.
        if (str.length() == 0 || !Intrinsics.areEqual(this.pendingSessionId, str)) {
            return;
        }
        AppLogger e = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (e.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            e.log(severity, "GenflowOpenChat", null, "消费历史会话回传: sessionId=" + str);
        }
        this.pendingSessionId = null;
    }
}
