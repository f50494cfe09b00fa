package newhome;

import kotlin.jvm.functions.Function0;
import co.touchlab.kermit.Severity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each action invokes its supplier again, so the opener and chat sender are fetched fresh on every
 * call rather than captured once.
 */
public final class HomeSessionController {
    public final Function0 sessionOpener;
    public final Function0 onClearComposerInput;
    public final Function0 chatFlowSender;

    public HomeSessionController(Function0 sessionOpener, Function0 onClearComposerInput, Function0 chatFlowSender) {
        Intrinsics.checkNotNullParameter(sessionOpener, "sessionOpener");
        Intrinsics.checkNotNullParameter(onClearComposerInput, "onClearComposerInput");
        Intrinsics.checkNotNullParameter(chatFlowSender, "chatFlowSender");
        this.sessionOpener = sessionOpener;
        this.onClearComposerInput = onClearComposerInput;
        this.chatFlowSender = chatFlowSender;
    }

    /**
     * Activates a new task but keeps the composer text. When no opener is available, it only logs.
     */
    public final void openNewTaskOnly() {
        OpenedSession opener = (OpenedSession) this.sessionOpener.invoke();
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "HomeSession", null, "openNewTaskOnly openerReady=" + (opener != null));
        }
        if (opener != null) {
            opener.activate();
        }
    }

    /**
     * Unlike openNewTaskOnly, this clears the composer input even when no opener is available and
     * nothing is activated.
     */
    public final void createNewSession() {
        OpenedSession opener = (OpenedSession) this.sessionOpener.invoke();
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "HomeSession", null, "createNewSession openerReady=" + (opener != null));
        }
        if (opener != null) {
            opener.activate();
        }
        this.onClearComposerInput.invoke();
    }

    public final void openArtifactInSession(String sessionId, String messageId, String projectId, String artifactId) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(artifactId, "artifactId");
        // An empty session id is a no-op, and the opener is not even requested.
        if (!(sessionId == null || sessionId.length() == 0)) {
            OpenedSession opener = (OpenedSession) this.sessionOpener.invoke();
            if (opener != null) {
                opener.openArtifact(sessionId, projectId, messageId, artifactId);
            }
        }
    }

    /**
     * Bits 2, 4 and 8 of mask substitute an empty string for messageId, projectId and artifactId.
     * sessionId has no default.
     */
    public static void openArtifactInSession$default(HomeSessionController controller, String sessionId, String messageId, String projectId, String artifactId, int mask, Object marker) {
        controller.openArtifactInSession(sessionId, (mask & 2) != 0 ? "" : messageId, (mask & 4) != 0 ? "" : projectId, (mask & 8) != 0 ? "" : artifactId);
    }

    /**
     * Returns whatever the supplier yields at call time, which may differ between calls.
     */
    public final SessionCommandSender getChatFlow() {
        return (SessionCommandSender) this.chatFlowSender.invoke();
    }
}
