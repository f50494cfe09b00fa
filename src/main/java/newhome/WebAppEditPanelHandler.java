/*
 * Answers a hybrid bridge call that opens an edit panel on the web app preview page that is
 * currently open. resolve checks its inputs in a fixed order: a non-blank siteId, a known type, an
 * open preview, and then whether that preview accepts the siteId. It stops at the first failure
 * and responds with a distinct error code: 10005, 10007, 10004 or 10006. Failures after the siteId
 * check are logged at Warn. A panel that opens is logged at Info and answered with the standard
 * success response. The singleton keeps no state of its own; the preview comes from a shared
 * registry on each call.
 */
package newhome;

import cn.evterel.app.feature.webapp.hybrid.WebAppEditType;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebAppEditPanelHandler implements ResultProvider {
    public static final WebAppEditPanelHandler INSTANCE = new WebAppEditPanelHandler();

    /**
     * Computed once at class load; getItems returns the same list on every call.
     */
    public static final List SUPPORTED_TYPES = EditPanelMethods.INSTANCE.names();

    @Override
    public List getItems() {
        return SUPPORTED_TYPES;
    }

    @Override
    public CallResult resolve(BridgeContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The value is trimmed first, so a whitespace-only siteId such as "  " becomes empty and
        // is rejected with 10005.
        String siteId = StringsKt.trim(ArgumentsKt.optString(context.getParams(), "siteId")).toString();
        if (siteId.length() == 0) {
            return context.respond(new NetdiskHybridResponse(10005, "siteId 不能为空", null, 4, null));
        }

        String rawType = StringsKt.trim(ArgumentsKt.optString(context.getParams(), "type")).toString();
        WebAppEditType type;
        // Matching is exact and case-sensitive after trimming. For example, "Name" falls to the
        // default branch and gets 10007.
        switch (rawType) {
            case "name":
                type = WebAppEditType.Name;
                break;
            case "visibility":
                type = WebAppEditType.Visibility;
                break;
            case "domain":
                type = WebAppEditType.Domain;
                break;
            default:
                BaseLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Warn;
                // The level check runs before the message string is built, so rejected requests
                // cost no formatting when Warn logging is off.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "WebAppHybrid", null, "openWebAppEditPanel rejected: unknown type (" + rawType + ")");
                }
                return context.respond(new NetdiskHybridResponse(10007, "type 不合法", null, 4, null));
        }

        // A null result means no preview page is registered, and the call is rejected with 10004
        // before openEditPanel is tried.
        WebAppPreview previewPage = WebAppPreviewRegistry.INSTANCE.current();
        if (previewPage == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebAppHybrid", null, "openWebAppEditPanel rejected: preview page not open");
            }
            return context.respond(new NetdiskHybridResponse(10004, "网页应用预览页未打开", null, 4, null));
        }
        // A false result from the preview is reported as 10006 and logged as a siteId mismatch.
        if (!previewPage.openEditPanel(siteId, type)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebAppHybrid", null, "openWebAppEditPanel rejected: siteId mismatch (" + siteId + ")");
            }
            return context.respond(new NetdiskHybridResponse(10006, "siteId 与当前预览页不一致", null, 4, null));
        }

        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "WebAppHybrid", null, "openWebAppEditPanel id=" + siteId + " type=" + rawType + " -> shown");
        }
        // Reached only after openEditPanel returned true, so success means the panel was shown for
        // this siteId and type.
        return context.respond(NetdiskHybridResponse.ResponseFactory.success$default(NetdiskHybridResponse.Companion, null, 1, null));
    }
}
